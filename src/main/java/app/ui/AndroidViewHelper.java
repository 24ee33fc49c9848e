/*
 * Static helpers for composables that embed Android views, plus resource, font-scale and
 * packed-size utilities, with abstract hooks left to subclasses. The text composables fold their
 * argument comparisons into a dirty bit set and skip their body when every comparison took its
 * lower branch and composer.z() is true. Otherwise they reuse the factory and update lambdas from
 * composer.I() unless a relevant slot shows its upper bit. Every composable hands its lambdas to
 * androidx.compose.ui.viewinterop.a_2.a and stores a lambda holding its own arguments in the d
 * field of any scope composer.s() returns.
 */
package app.ui;

import Z.e2_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.compose.LabeledTextLambda;
import app.player.PlayerViewModel;
import app.player.PlayerViewModel2;
import app.scope.ModifierRestartLambda;
import app.scope.ViewModelRestartLambda;
import app.text.TitledTextRestartLambda;
import app.widget.TextViewLambda;

import java.util.Collections;
import java.util.List;

public abstract class AndroidViewHelper {
    /**
     * Accepts a null element too; singletonList never returns null, so the check on the result
     * cannot fail.
     */
    public static List singletonOf(Object element) {
        List<Object> listOf = Collections.singletonList(element);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(listOf, "singletonList(...)");
        return listOf;
    }

    /**
     * Has no comparison or skip logic: TimelineBinding case 0 is the factory and case 1 the
     * update. The flag shifts the modifier bits of changed from mask 14 into 112 and adds 384 for
     * the constant reset. For example, changed 4 gives 32 | 384 = 416.
     */
    public static final void EmbeddedView(o0.r_2 modifier, final PlayerViewModel playerViewModel, c0.q_2 composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerViewModel, "viewModel");
        composer.U(1876162647);
        androidx.compose.ui.viewinterop.a_2.a(new TimelineBinding(playerViewModel, 0), modifier,
                EmojiViewLambda.EMBEDDED_VIEW_RESET, null, new TimelineBinding(playerViewModel, 1), composer,
                (changed << 3) & 112 | 384);
        c0.k0_2 scope = composer.s();
        // When composer.s() yields a scope, its d field gets a lambda with tag 16 that holds
        // changed and both arguments unmodified.
        if (scope != null) {
            scope.d = new ModifierRestartLambda(changed, 16, modifier, playerViewModel);
        }
    }

    /**
     * Pads a background-colored modifier with the value 5 through two nested b_2.i calls, one with
     * mask 1 and one with mask 2. RoomInfoContent case 1, wrapped by k0.f_2.c under a fixed key,
     * is the content of e2_2.a.
     */
    public static final void BannerContent(final PlayerViewModel playerViewModel, c0.q_2 composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerViewModel, "viewModel");
        composer.U(344202289);
        o0.r_2 background = androidx.compose.foundation.a_2.a(o0.o.a, app.ui.graphics.K_2.d(4282735204L), app.ui.graphics.K_2.a_3);
        float padding = 5;
        e2_2.a(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.i(background, 0.0f, padding, 1),
                padding, 0.0f, 2), null, 0L, 0L, 0.0f, 0.0f, null,
                k0.f_2.c(1258526092, new RoomInfoContent(playerViewModel, 1), composer), composer, 12582918, 126);
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ViewModelRestartLambda(playerViewModel, changed, 11);
        }
    }

    public static final void TitledText(o0.r_2 modifier, String contentText, String title, c0.q_2 composer, int changed, int defaults) {
        int dirty;
        String resolvedTitle;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentText, "contentText");
        composer.U(-1789407073);
        // Each argument owns a 3-bit slot of dirty: 14, 112 and 896. When the caller left a slot
        // at zero, the comparison sets its upper bit (4, 32, 256) or its lower bit (2, 16, 128).
        if ((changed & 14) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.f(contentText) ? 32 : 16;
        }
        int titleDefault = defaults & 4;
        // An omitted title marks its slot with both bits, 384. Because 384 & 896 is not 256, the
        // factory is then only built when the cache is empty.
        if (titleDefault != 0) {
            resolvedTitle = title;
            dirty |= 384;
        } else {
            resolvedTitle = title;
            if ((changed & 896) == 0) {
                dirty |= composer.f(resolvedTitle) ? 256 : 128;
            }
        }
        // 731 keeps bit 0 plus each slot's lower bit, and 146 = 2 + 16 + 128. For example, changed
        // 0 with all three comparisons false gives dirty 146 and permits the skip.
        if ((dirty & 731) == 146 && composer.z()) {
            composer.N();
        } else {
            String effectiveTitle = titleDefault != 0 ? "" : resolvedTitle;
            composer.S(882854683);
            boolean titleChanged = (dirty & 896) == 256;
            Object cached = composer.I();
            c0.Q_2 empty = c0.l.a;
            // The TextViewLambda with tag 7 is replaced and passed to composer.c0 only when the
            // title slot shows 256 or composer.I() returned the c0.l.a marker.
            if (titleChanged || cached == empty) {
                cached = new TextViewLambda(effectiveTitle, 7);
                composer.c0(cached);
            }
            kotlin.jvm.functions.Function1 factory = (kotlin.jvm.functions.Function1) cached;
            composer.q(false);
            EmojiViewLambda reset = EmojiViewLambda.TITLED_TEXT_RESET;
            composer.S(882869208);
            boolean contentChanged = (dirty & 112) == 32;
            Object cachedUpdate = composer.I();
            if (contentChanged || cachedUpdate == empty) {
                cachedUpdate = new TextViewLambda(contentText, 8);
                composer.c0(cachedUpdate);
            }
            kotlin.jvm.functions.Function1 update = (kotlin.jvm.functions.Function1) cachedUpdate;
            composer.q(false);
            // Same flag as in EmbeddedView, computed from dirty instead of changed.
            androidx.compose.ui.viewinterop.a_2.a(factory, modifier, reset, null, update, composer, ((dirty << 3) & 112) | 384);
            // The captured lambda below therefore gets the empty title when the default applied;
            // on the skip path it gets the title as passed.
            resolvedTitle = effectiveTitle;
        }
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new TitledTextRestartLambda(modifier, contentText, resolvedTitle, changed, defaults);
        }
    }

    /**
     * Matches ConfigurableText with the size fixed at 14.0f and selectable at false. Both
     * constants still fill slots 112 and 57344, which take part in the skip test and the rebuild
     * tests, although the factory captures only emphasized.
     */
    public static final void ToggleText(o0.r_2 modifier, final boolean emphasized, final String label, final String contentText, c0.q_2 composer, final int changed) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentText, "contentText");
        composer.U(-1059373386);
        if ((changed & 14) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.c(14.0f) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.g(emphasized) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.f(label) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composer.g(false) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= composer.f(contentText) ? 131072 : 65536;
        }
        // 374491 keeps bit 0 and the lower bit of all six slots. 74898 = 2 + 16 + 128 + 1024 +
        // 8192 + 65536 is the value when every comparison took its lower branch.
        if ((dirty & 374491) == 74898 && composer.z()) {
            composer.N();
        } else {
            composer.S(-1015284400);
            boolean sizeChanged = (dirty & 112) == 32;
            boolean emphasizedChanged = (dirty & 896) == 256;
            boolean selectableChanged = (57344 & dirty) == 16384;
            Object cached = composer.I();
            c0.Q_2 empty = c0.l.a;
            // The non-short-circuit OR evaluates all three slot tests, for size (32), emphasized
            // (256) and selectable (16384).
            if ((sizeChanged | emphasizedChanged | selectableChanged) || cached == empty) {
                cached = new EmojiStyleLambda(emphasized);
                composer.c0(cached);
            }
            kotlin.jvm.functions.Function1 factory = (kotlin.jvm.functions.Function1) cached;
            composer.q(false);
            EmojiViewLambda reset = EmojiViewLambda.TOGGLE_TEXT_RESET;
            composer.S(-1015261213);
            boolean contentChanged = (458752 & dirty) == 131072;
            boolean labelChanged = (7168 & dirty) == 2048;
            Object cachedUpdate = composer.I();
            // LabeledTextLambda with tag 22 is rebuilt on a change to contentText (131072), label
            // (2048) or selectable.
            if ((contentChanged | labelChanged | selectableChanged) || cachedUpdate == empty) {
                cachedUpdate = new LabeledTextLambda(contentText, 22, label);
                composer.c0(cachedUpdate);
            }
            kotlin.jvm.functions.Function1 update = (kotlin.jvm.functions.Function1) cachedUpdate;
            composer.q(false);
            androidx.compose.ui.viewinterop.a_2.a(factory, modifier, reset, null, update, composer, ((dirty << 3) & 112) | 384);
        }
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ParamsLambda(modifier, emphasized, label, contentText, changed);
        }
    }

    /**
     * Defaults bit 4 turns emphasized to false and bit 8 turns label to the empty string; each
     * marks its slot with both bits, 384 or 3072.
     */
    public static final void ConfigurableText(o0.r_2 modifier, float textSize, boolean emphasized, String label, boolean selectable, String contentText, c0.q_2 composer, int changed, int defaults) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentText, "contentText");
        composer.U(-2109184998);
        if ((changed & 14) == 0) {
            dirty = ((!composer.f(modifier) ? 2 : 4) | changed);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.c(textSize) ? 32 : 16;
        }
        boolean selectableChanged = true;
        int emphasizedDefault = defaults & 4;
        if (emphasizedDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.g(emphasized) ? 256 : 128;
        }
        int labelDefault = defaults & 8;
        if (labelDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.f(label) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composer.g(selectable) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= composer.f(contentText) ? 131072 : 65536;
        }
        if ((374491 & dirty) == 74898 && composer.z()) {
            composer.N();
        } else {
            // Defaults resolve only when the body runs. For example, defaults 12 gives emphasized
            // false and an empty label, and both are written back at the end so the captured
            // lambda receives them.
            boolean resolvedEmphasized = emphasizedDefault != 0 ? false : emphasized;
            String resolvedLabel = labelDefault != 0 ? "" : label;
            composer.S(-1152552158);
            boolean sizeChanged = (dirty & 112) == 32;
            boolean emphasizedChanged = (dirty & 896) == 256;
            boolean selectableDirty = (57344 & dirty) == 16384;
            Object cached = composer.I();
            c0.Q_2 empty = c0.l.a;
            if ((sizeChanged | emphasizedChanged | selectableDirty) || cached == empty) {
                cached = new EmojiSizedLambda(textSize, resolvedEmphasized, selectable);
                composer.c0(cached);
            }
            kotlin.jvm.functions.Function1 factory = (kotlin.jvm.functions.Function1) cached;
            composer.q(false);
            EmojiViewLambda reset = EmojiViewLambda.CONFIGURABLE_TEXT_RESET;
            composer.S(-1152529086);
            // Starting true and clearing unless the slot holds 16384 leaves this equal to
            // selectableDirty.
            if ((57344 & dirty) != 16384) {
                selectableChanged = false;
            }
            boolean contentChanged = (458752 & dirty) == 131072;
            boolean labelChanged = (7168 & dirty) == 2048;
            Object cachedUpdate = composer.I();
            if (selectableChanged || contentChanged || labelChanged || cachedUpdate == empty) {
                cachedUpdate = new ConfigurableTextUpdate(contentText, resolvedLabel, selectable);
                composer.c0(cachedUpdate);
            }
            composer.q(false);
            androidx.compose.ui.viewinterop.a_2.a(factory, modifier, reset, null, (kotlin.jvm.functions.Function1) cachedUpdate, composer, ((dirty << 3) & 112) | 384);
            emphasized = resolvedEmphasized;
            label = resolvedLabel;
        }
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ConfigurableTextRestartLambda(modifier, textSize, emphasized, label, selectable, contentText, changed, defaults);
        }
    }

    /**
     * The factory and reset are constants; only TextViewLambda tag 9 depends on contentText.
     */
    public static final void SimpleText(o0.r_2 modifier, String contentText, c0.q_2 composer, int changed) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentText, "contentText");
        composer.U(1706315704);
        if ((changed & 14) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.f(contentText) ? 32 : 16;
        }
        // 91 = 1 + 2 + 8 + 16 + 64 covers bit 0 and both lower bits, and 18 = 2 + 16.
        if ((dirty & 91) == 18 && composer.z()) {
            composer.N();
        } else {
            EmojiViewLambda factory = EmojiViewLambda.SIMPLE_TEXT_FACTORY;
            EmojiViewLambda reset = EmojiViewLambda.SIMPLE_TEXT_RESET;
            composer.S(454948685);
            boolean contentChanged = (dirty & 112) == 32;
            Object cached = composer.I();
            if (contentChanged || cached == c0.l.a) {
                cached = new TextViewLambda(contentText, 9);
                composer.c0(cached);
            }
            kotlin.jvm.functions.Function1 update = (kotlin.jvm.functions.Function1) cached;
            composer.q(false);
            // 390 = 384 + 6, so the first slot, holding the constant factory, is marked as well as
            // the reset slot.
            androidx.compose.ui.viewinterop.a_2.a(factory, modifier, reset, null, update, composer, ((dirty << 3) & 112) | 390);
        }
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ModifierRestartLambda(changed, 13, modifier, contentText);
        }
    }

    /**
     * Same shape as EmbeddedView, using ProgressBinding cases 0 and 1 and captured-lambda tag 17.
     */
    public static final void ViewModelContent(o0.r_2 modifier, PlayerViewModel2 playerViewModel2, c0.q_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerViewModel2, "viewModel");
        composer.U(1194477393);
        androidx.compose.ui.viewinterop.a_2.a(new ProgressBinding(playerViewModel2, 0), modifier,
                EmojiViewLambda.PROGRESS_VIEW_RESET, null, new ProgressBinding(playerViewModel2, 1), composer,
                (changed << 3) & 112 | 384);
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ModifierRestartLambda(changed, 17, modifier, playerViewModel2);
        }
    }

    /**
     * Same layout, color and padding as BannerContent, with ChatControlsContent case 5 as content.
     */
    public static final void ViewModelFooter(final PlayerViewModel2 playerViewModel2, c0.q_2 composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerViewModel2, "viewModel");
        composer.U(-955430037);
        o0.r_2 background = androidx.compose.foundation.a_2.a(o0.o.a, app.ui.graphics.K_2.d(4282735204L), app.ui.graphics.K_2.a_3);
        float padding = 5;
        e2_2.a(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.i(background, 0.0f, padding, 1),
                padding, 0.0f, 2), null, 0L, 0L, 0.0f, 0.0f, null,
                k0.f_2.c(-41106234, new ChatControlsContent(playerViewModel2, 5), composer), composer, 12582918, 126);
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new FooterRestartLambda(playerViewModel2, changed, 2);
        }
    }

    // Packs the raw bits of two floats into one long, the first in the high half.
    public static final long packSize(float f, float f5) {
        // Masking f5 stops a negative float's negative raw int from sign-extending over the high
        // half. The shift by 32 pushes f's extension bits out on its own.
        long high = Float.floatToRawIntBits(f);
        return (Float.floatToRawIntBits(f5) & 4294967295L) | high << 32;
    }

    /**
     * After builder.h(8, 16), builder.b drops by 8 for longValue and by 1 for each of four zero
     * bytes, so writes go downward. The int cast keeps only intValue's low 32 bits.
     */
    public static int writeSizeLongs(p7.a_2 builder, long intValue, long longValue) {
        builder.h(8, 16);
        builder.a.putLong(builder.b -= 8, longValue);
        for (int i = 0; i < 4; i++) {
            builder.a.put(--builder.b, (byte) 0);
        }
        builder.i((int) intValue);
        return builder.g();
    }

    // 9205357640488583168L is the packed marker of an unspecified size.
    public static final long halfSize(long packed) {
        if (packed == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        // Reverses packSize's layout, high half first, and halves each float; for example, 10.0f
        // and 4.0f become 5.0f and 2.0f.
        return n1.a_2.a(Float.intBitsToFloat((int) (packed >> 32)) / 2.0f, Float.intBitsToFloat((int) (packed & 4294967295L)) / 2.0f);
    }

    /**
     * ContextCompat resolves the id against the context's theme. The TypedArray value is used
     * instead when the attribute is absent, the id is 0 as for a literal color, or the lookup
     * returns null.
     */
    public static android.content.res.ColorStateList resolveColorStateList(Context context, TypedArray ta, int index) {
        if (ta.hasValue(index)) {
            int resourceId = ta.getResourceId(index, 0);
            if (resourceId != 0) {
                android.content.res.ColorStateList colorStateList = androidx.core.content.ContextCompat.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        // Null when the attribute is not set at all.
        return ta.getColorStateList(index);
    }

    /**
     * Same lookup order as resolveColorStateList, reading the TypedArray wrapped by tintArray and
     * falling back to tintArray.getColorStateList.
     */
    public static android.content.res.ColorStateList resolveColorStateListFrom(Context context, androidx.appcompat.widget.TintTypedArray tintArray, int index) {
        TypedArray typedArray = (TypedArray) tintArray.getWrappedTypeArray();
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                android.content.res.ColorStateList colorStateList = androidx.core.content.ContextCompat.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return tintArray.getColorStateList(index);
    }

    /**
     * Same fallback order as resolveColorStateList, loading by id through AppCompatResources,
     * which also inflates vector drawables.
     */
    public static Drawable resolveDrawable(Context context, TypedArray ta, int index) {
        if (ta.hasValue(index)) {
            int resourceId = ta.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return ta.getDrawable(index);
    }

    /**
     * The boundary is inclusive: 1.3 counts as large, 1.15 does not.
     */
    public static boolean isLargeFont(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * None of the static helpers above calls these hooks.
     */
    public abstract boolean checkView(View view);

    public abstract boolean checkMotion(float first, float second);

    public abstract boolean checkViewAt(View view, float value);

    public abstract void setMargin(ViewGroup.MarginLayoutParams params, int margin);

    public abstract void setMargins(ViewGroup.MarginLayoutParams params, int first, int second);

    public abstract int getMargin(ViewGroup.MarginLayoutParams params);

    public abstract float getFraction(int value);

    public abstract int getOuterMargin(ViewGroup.MarginLayoutParams params);

    public abstract int getMinOffset();

    public abstract int getMaxOffset();

    public abstract int getHiddenOffset();

    public abstract int getExpandedOffset();

    public abstract int getViewEdge(View view);

    public abstract int getParentSize(CoordinatorLayout parent);

    public abstract int getEdge();

    public abstract boolean checkValue(float value);
}
