/*
 * Builds the picker UI for a tab bar. optionPicker finds the HomeTab whose id matches the view
 * model's selected tab and hands it, with a cached id list, to TabBarContent inside a container
 * drawn with scheme colors. selectableRow derives a progress from its selected flag and feeds it
 * to iconTextRow, which lays out an icon box tagged "icon" and a text box tagged "text" under
 * RowMeasurePolicy. borderedBox and pageIndicator stand alone. The static highlightColor is shared
 * mutable state: optionPicker rewrites it, and selectableRow and borderedBox read whatever value
 * it holds when they run.
 */
package app.ui;

import Z.e2_2;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.player.ChatListViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class PickerComposables {
    public static final float ITEM_PADDING;
    public static final float ROW_HEIGHT;
    public static final long CENTER_START_ORIGIN;
    public static final O.d_2 ROUNDED_SHAPE;
    /**
     * Padding values 16 and 8, applied in borderedBox before the border is added.
     */
    public static final o0.r_2 OUTLINE_PADDING;
    /**
     * Starts as v0.t_2.e at half alpha. Each optionPicker call that does not take the composer.N()
     * path replaces it.
     */
    public static long highlightColor;

    static {
        ITEM_PADDING = 2;
        ROW_HEIGHT = 56;
        CENTER_START_ORIGIN = app.ui.graphics.K_2.i(0.0F, 0.5F);
        O.c_2 corner = new O.c_2(50);
        // One corner object with the value 50 is reused for all four corners.
        ROUNDED_SHAPE = new O.d_2(corner, corner, corner, corner);
        OUTLINE_PADDING = androidx.compose.foundation.layout.b_2.h(o0.o.a, 16, 8);
        highlightColor = v0.t_2.b(v0.t_2.e, 0.5F);
    }

    /**
     * Throws NoSuchElementException when no HomeTab id equals viewModel.selectedTab's value, so
     * the view model must hold one of the enum's ids.
     */
    public static final void optionPicker(ChatListViewModel viewModel, app.lambda.SwitchLambda pickerState, c0.q_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.U(1211295157);
        int dirty;
        // Each parameter owns a bit field of changed. When the caller left viewModel's bits at
        // zero, composer.f picks 4 or 2 for them.
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Worked case: changed 0, with composer.f and composer.h both false, gives dirty 2|16 =
        // 18, and 18 & 0x5b is 18. Only then, and only if composer.z() is also true, does the else
        // branch run composer.N() and leave highlightColor as it was.
        if ((((changed & 0x70) == 0 ? dirty | (composer.h(pickerState) ? 32 : 16) : dirty) & 0x5b) != 18 || !composer.z()) {
            // The highlight is lighter on a dark theme.
            long baseColor;
            float alpha;
            if (N8.l.b0(composer)) {
                baseColor = v0.t_2.d;
                alpha = 0.2F;
            } else {
                baseColor = v0.t_2.e;
                alpha = 0.4F;
            }
            highlightColor = v0.t_2.b(baseColor, alpha);
            kotlin.enums.EnumEntries entries = HomeTab.entries;
            int index = 0;
            HomeTab[] empty = new HomeTab[0];
            entries.getClass();
            HomeTab[] options = (HomeTab[]) kotlin.jvm.internal.CollectionToArray.toArray(entries, empty);
            composer.S(794789082);
            Object cached = composer.I();
            // The id list is built only when the slot holds the c0.l.a marker and is reused
            // afterwards. Its order follows HomeTab.entries.
            if (cached == c0.l.a) {
                ArrayList ids = new ArrayList<>(options.length);
                cached = ids;
                for (HomeTab option : options) {
                    ids.add(option.id);
                }
                composer.c0(cached);
            }
            List ids = (List) cached;
            composer.q(false);
            int length = options.length;
            // Finds the option currently selected in the view model.
            while (true) {
                if (index >= length) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
                HomeTab option = options[index];
                // Matching is by id equality, so if two options share an id, the first one in
                // entries order wins.
                if (option.id.equals(viewModel.selectedTab.getValue())) {
                    c0.K0 colorSchemeLocal = Z.L_2.a;
                    long containerColor = ((Z.J_2) composer.k(colorSchemeLocal)).p;
                    long contentColor = ((Z.J_2) composer.k(colorSchemeLocal)).q;
                    // p and q come from the same Z.J_2 value read through Z.L_2.a and are passed
                    // as the container and content colors.
                    e2_2.a(o0.o.a, null, containerColor, contentColor, 0.0F, 0.0F, null,
                            k0.f_2.c(-1313167024, new TabBarContent(option, ids, options, viewModel, pickerState), composer), composer, 12582918, 114);
                    break;
                }
                index++;
            }
        } else {
            composer.N();
        }
        // Stores a C.q0_2 holding the original changed value, viewModel and pickerState in
        // scope.d. When composer.s() returns null, nothing is stored.
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new C.q0_2(changed, 14, viewModel, pickerState);
        }
    }

    /**
     * Has no skip check of its own and always calls iconTextRow. The progress passed down is the
     * value of the state that C.i_2.a returns for target 1 (selected) or 0, using animationSpec.
     */
    public static final void selectableRow(k0.a_2 icon, k0.a_2 text, boolean selected, kotlin.jvm.functions.Function0 onSelected, C.m_2 animationSpec, o0.r_2 modifier, c0.q_2 composer,
            int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        composer.U(1631068058);
        // Only changed & 0x7e, the icon and text bit fields, is forwarded. iconTextRow therefore
        // finds the progress and modifier bits at zero and computes them itself with composer.c
        // and composer.f. The background is highlightColor when selected and v0.t_2.j otherwise.
        iconTextRow(icon, text, ((Number) C.i_2.a(selected ? 1.0F : 0.0F, animationSpec, "animation progress", composer, 3136, 20).getValue()).floatValue(),
                androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.n(o0.a_2.b(modifier,
                new androidx.compose.foundation.selection.a_2(selected, true, null, onSelected))), selected ? highlightColor : v0.t_2.j,
                app.ui.graphics.K_2.a_3), composer, changed & 0x7e);
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new B.k_2(icon, text, selected, onSelected, animationSpec, modifier, changed);
        }
    }

    /**
     * Emits an outer node measured by RowMeasurePolicy with two box children, the icon first and
     * then the text. progress feeds both the policy and the text's graphics layer, so a changed
     * progress rebuilds both cached objects.
     */
    public static final void iconTextRow(k0.a_2 icon, k0.a_2 text, float progress, o0.r_2 modifier, c0.q_2 composer, int changed) {
        composer.U(1360419483);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.h(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(text) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.c(progress) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // The bit fields in dirty are icon 0x6 (4 or 2), text 0x30 (32 or 16), progress 0x180 (256
        // or 128) and modifier 0xc00 (2048 or 1024). 1170 is 2+16+128+1024, which means every
        // parameter is in its lower state.
        if ((dirty & 0x16db) == 1170 && composer.z()) {
            composer.N();
        } else {
            o0.o companion = o0.o.a;
            composer.S(1542899152);
            int progressChanged = dirty & 0x380;
            // Set only when progress's bits read 256, either because composer.c(progress) returned
            // true or because the caller passed 256 in those bits.
            int invalid = progressChanged == 256 ? 1 : 0;
            Object policy = composer.I();
            c0.Q_2 empty = c0.l.a;
            if (invalid != 0 || policy == empty) {
                policy = new RowMeasurePolicy(progress);
                composer.c0(policy);
            }
            L0.H_2 measurePolicy = (L0.H_2) policy;
            composer.q(false);
            int keyHash = composer.P;
            c0.g0_2 localMap = composer.m();
            o0.r_2 materialized = o0.a_2.d(composer, modifier);
            N0.j_2.a_3.getClass();
            N0.n_2 constructor = N0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            N0.h_2 setMeasurePolicy = N0.i_2.f;
            c0.d_2.S(setMeasurePolicy, composer, measurePolicy);
            N0.h_2 setLocalMap = N0.i_2.e;
            c0.d_2.S(setLocalMap, composer, localMap);
            N0.h_2 setKeyHash = N0.i_2.i;
            // The key hash is written only on first creation (composer.O) or when the stored slot
            // differs from it.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), keyHash)) {
                B.a_2.A(keyHash, composer, keyHash, setKeyHash);
            }
            N0.h_2 setModifier = N0.i_2.c;
            c0.d_2.S(setModifier, composer, materialized);
            o0.r_2 iconId = androidx.compose.ui.layout.a_2.c(companion, "icon");
            float padding = ITEM_PADDING;
            o0.r_2 iconModifier = androidx.compose.foundation.layout.b_2.i(iconId, padding, 0.0F, 2);
            // Moves the icon's bit field into position 0x30 of the argument given to icon.g. With
            // icon bits 4: 4<<9 is 0x800, >>6 gives 0x20, so icon.g gets 0x20|6 = 38.
            int iconFlags = dirty << 9 & 0x1c00 | 6;
            o0.i_2 alignment = o0.b_2.x;
            L0.H_2 iconPolicy = I.o.e(alignment, false);
            int iconKeyHash = composer.P;
            c0.g0_2 iconLocalMap = composer.m();
            o0.r_2 iconMaterialized = o0.a_2.d(composer, iconModifier);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            c0.d_2.S(setMeasurePolicy, composer, iconPolicy);
            c0.d_2.S(setLocalMap, composer, iconLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), iconKeyHash)) {
                B.a_2.A(iconKeyHash, composer, iconKeyHash, setKeyHash);
            }
            c0.d_2.S(setModifier, composer, iconMaterialized);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            icon.g(boxScope, composer, iconFlags >> 6 & 0x70 | 6);
            composer.q(true);
            // The text grows from 60% to full size with the progress.
            float textScale = a.a_2.C(0.6F, 1.0F, progress);
            o0.r_2 textModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.ui.layout.a_2.c(companion, "text"), padding,
                    0.0F, 2);
            composer.S(-161862701);
            // The single | makes composer.c(textScale) run even when the first test is already
            // true. The layer is rebuilt when either test holds; otherwise the cached
            // GraphicsLayerBlock is reused.
            boolean layerChanged = progressChanged == 256 | composer.c(textScale);
            Object layer = composer.I();
            if (layerChanged || layer == empty) {
                layer = new GraphicsLayerBlock(progress, textScale);
                composer.c0(layer);
            }
            kotlin.jvm.functions.Function1 layerBlock = (kotlin.jvm.functions.Function1) layer;
            composer.q(false);
            o0.r_2 layeredText = androidx.compose.ui.graphics.a_2.a(textModifier, layerBlock);
            // Uses the same shift as the icon, starting from the text bits 0x30. With 32: 32<<6 is
            // 0x800, so text.g gets 0x20|6 = 38.
            int textFlags = dirty << 6 & 0x1c00;
            L0.H_2 textPolicy = I.o.e(alignment, false);
            int textKeyHash = composer.P;
            c0.g0_2 textLocalMap = composer.m();
            o0.r_2 textMaterialized = o0.a_2.d(composer, layeredText);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            c0.d_2.S(setMeasurePolicy, composer, textPolicy);
            c0.d_2.S(setLocalMap, composer, textLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), textKeyHash)) {
                B.a_2.A(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            c0.d_2.S(setModifier, composer, textMaterialized);
            text.g(boxScope, composer, textFlags >> 6 & 0x70 | 6);
            // This q(true) and the next one pair with the text box's W() and the outer node's W(),
            // so three W() calls are matched by three q(true) calls.
            composer.q(true);
            composer.q(true);
        }
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new IconTextRowRestart(icon, text, progress, modifier, changed);
        }
    }

    /**
     * Draws a border of width, color and shape on a modifier that starts from c_2.c with
     * OUTLINE_PADDING applied.
     */
    public static final void borderedBox(float width, long color, app.ui.graphics.O_2 shape, c0.q_2 composer, int changed) {
        composer.U(-1063769322);
        // With changed 0: 0|0x16 = 0x16, then |0x180 = 0x196, then & 0x2db = 146. So a zero
        // changed reaches composer.N() whenever composer.z() is true.
        if (((((changed & 0x70) == 0 ? changed | 0x16 : changed | 6) | 0x180) & 0x2db) == 146 && composer.z()) {
            composer.N();
        } else {
            composer.P();
            // When bit 0x1 of changed is clear, or composer.y() is true, width, color and shape
            // become 1, the current highlightColor and ROUNDED_SHAPE before the border is built.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.N();
            } else {
                width = 1;
                color = highlightColor;
                shape = ROUNDED_SHAPE;
            }
            composer.r();
            o0.r_2 filled = androidx.compose.foundation.layout.c_2.c.d(OUTLINE_PADDING);
            app.ui.graphics.Q_2 brush = new app.ui.graphics.Q_2(color);
            I.c_2.a(composer, filled.d(new BorderModifierNodeElement(width, brush, shape)));
        }
        // Captures shape as it stands after the branches above, so the stored Z.Z_2 carries the
        // same width, color and shape the border used.
        app.ui.graphics.O_2 finalShape = shape;
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new Z.Z_2(width, color, finalShape, changed);
        }
    }

    /**
     * Emits content followed by a box tagged "indicator" that holds PickerSingletons.indicator.
     * Both are measured by IndicatorMeasurePolicy, which receives the per-page fractions and the
     * shared offset. There is no skip check, so every call emits.
     */
    public static final void pageIndicator(int selectedPage, int pageCount, C.Z_2 animationSpec, o0.r_2 modifier, k0.a_2 content, c0.q_2 composer, int changed) {
        k0.a_2 indicator = PickerSingletons.indicator;
        composer.U(1885534974);
        o0.o companion = o0.o.a;
        composer.S(-797462399);
        // When pageCount's 0x30 bits are 0, composer.d(pageCount) decides; bits equal to 32 force
        // a rebuild. A change of selectedPage alone never rebuilds the list.
        int invalid = (changed & 0x70 ^ 0x30) > 32 && composer.d(pageCount) || (changed & 0x30) == 32 ? 1 : 0;
        Object cached = composer.I();
        c0.Q_2 empty = c0.l.a;
        if (invalid != 0 || cached == empty) {
            // One animated fraction per page, full for the selected page.
            ArrayList fractions = new ArrayList<>(pageCount);
            cached = fractions;
            for (int page = 0; page < pageCount; page++) {
                // An out-of-range selectedPage leaves every entry at 0. pageCount 0 gives an empty
                // list, so no fraction animations run.
                fractions.add(C.e_2.a(page == selectedPage ? 1.0F : 0.0F));
            }
            composer.c0(cached);
        }
        List fractions = (List) cached;
        composer.q(false);
        composer.S(-797457473);
        int page = 0;
        for (Object item : fractions) {
            int nextPage = page + 1;
            // page can only go negative after int overflow, which throwIndexOverflow reports.
            if (page < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            C.d_2 fraction = (C.d_2) item;
            float target;
            if (page == selectedPage) {
                target = 1.0F;
            } else {
                target = 0.0F;
            }
            // Every call passes each fraction a FractionAnimation with target 1 for selectedPage
            // and 0 elsewhere. This is how later selection changes reach entries that the cache
            // above keeps.
            c0.d_2.g(target, animationSpec, new FractionAnimation(fraction, target, animationSpec, null), composer);
            page = nextPage;
        }
        composer.q(false);
        composer.S(-797448291);
        Object offsetCached = composer.I();
        // The offset starts at 0 and is created only once. IndicatorOffsetAnimation then gets
        // selectedPage as a float, and selectedKey is passed to c0.d_2.f.
        if (offsetCached == empty) {
            offsetCached = C.e_2.a(0.0F);
            composer.c0(offsetCached);
        }
        C.d_2 offset = (C.d_2) offsetCached;
        composer.q(false);
        float selected = selectedPage;
        Float selectedKey = selected;
        c0.d_2.f(new IndicatorOffsetAnimation(offset, selected, animationSpec, null), composer, selectedKey);
        o0.r_2 sized = androidx.compose.foundation.layout.c_2.c(modifier, ROW_HEIGHT);
        // Built fresh on each call, while fractions and offset persist in the cache between calls.
        IndicatorMeasurePolicy measurePolicy = new IndicatorMeasurePolicy(pageCount, fractions, offset);
        int keyHash = composer.P;
        c0.g0_2 localMap = composer.m();
        o0.r_2 materialized = o0.a_2.d(composer, sized);
        N0.j_2.a_3.getClass();
        N0.n_2 constructor = N0.i_2.b;
        composer.W();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.f0();
        }
        N0.h_2 setMeasurePolicy = N0.i_2.f;
        c0.d_2.S(setMeasurePolicy, composer, measurePolicy);
        N0.h_2 setLocalMap = N0.i_2.e;
        c0.d_2.S(setLocalMap, composer, localMap);
        N0.h_2 setKeyHash = N0.i_2.i;
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), keyHash)) {
            B.a_2.A(keyHash, composer, keyHash, setKeyHash);
        }
        N0.h_2 setModifier = N0.i_2.c;
        c0.d_2.S(setModifier, composer, materialized);
        // content is emitted before the indicator box, so it is the first child.
        content.i(composer, changed >> 15 & 0xe);
        o0.r_2 indicatorModifier = androidx.compose.ui.layout.a_2.c(companion, "indicator");
        // changed's 0x1c00 field lands at 0x70 of the argument to indicator.g. For example, 0x800
        // gives 0x806, >>6 is 0x20, and the argument is 0x20|6 = 38.
        int indicatorFlags = changed & 0x1c00 | 6;
        L0.H_2 boxPolicy = I.o.e(o0.b_2.x, false);
        int boxKeyHash = composer.P;
        c0.g0_2 boxLocalMap = composer.m();
        o0.r_2 boxMaterialized = o0.a_2.d(composer, indicatorModifier);
        composer.W();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.f0();
        }
        c0.d_2.S(setMeasurePolicy, composer, boxPolicy);
        c0.d_2.S(setLocalMap, composer, boxLocalMap);
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), boxKeyHash)) {
            B.a_2.A(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        c0.d_2.S(setModifier, composer, boxMaterialized);
        indicator.g(androidx.compose.foundation.layout.a_2.a, composer, indicatorFlags >> 6 & 0x70 | 6);
        composer.q(true);
        composer.q(true);
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new PageIndicatorRestart(selectedPage, pageCount, animationSpec, modifier, content, changed);
        }
    }
}
