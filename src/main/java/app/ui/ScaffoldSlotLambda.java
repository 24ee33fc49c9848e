/*
 * Fills one of two three-argument slots, chosen by mode. Mode 0 takes a receiver checked as
 * $this$TopAppBar and adds three buttons, then a box holding a menu that reads a Ref.ObjectRef
 * state shared with the caller. Any other mode takes a receiver checked as $this$Card and adds an
 * image, a name and a row of buttons. The Serializable and Lambda fields are loosely typed and are
 * cast inside invoke, so each mode needs its own argument types.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import java.io.Serializable;

public final class ScaffoldSlotLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Mode 0 expects primary and secondary as ChatActionLambda, tertiary as a Ref.ObjectRef whose
     * element is a c0.W holding a Boolean, and both handlers as ChatActionLambda. Other modes
     * expect primary and secondary as String, tertiary and leadingHandler as FriendRequestHandler,
     * and trailingHandler as C.f_2. A mismatch throws ClassCastException in invoke.
     */
    public final int mode;
    public final Serializable primary;
    public final Serializable secondary;
    public final Serializable tertiary;
    public final kotlin.jvm.internal.Lambda leadingHandler;
    public final kotlin.jvm.internal.Lambda trailingHandler;

    /**
     * mode is the last parameter even though it is the first field; ViewHelper.showScreen passes 0
     * after its two actions, the credits ref and its two menu actions.
     */
    public ScaffoldSlotLambda(Serializable primary, Serializable secondary, Serializable tertiary, kotlin.jvm.internal.Lambda leadingHandler, kotlin.jvm.internal.Lambda trailingHandler, int mode) {
        super(3);
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.leadingHandler = leadingHandler;
        this.trailingHandler = trailingHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.internal.Lambda trailing = this.trailingHandler;
        kotlin.jvm.internal.Lambda leading = this.leadingHandler;
        Serializable third = this.tertiary;
        Serializable first = this.primary;
        Serializable second = this.secondary;
        switch (this.mode) {
            case 0:
                I.X rowScope = (I.X) obj;
                c0.q_2 composer = (c0.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                // 0x51 keeps bits 0, 4 and 6 of the flags, and the test holds only when bit 4 is
                // the only one of those set: 16 or 18 passes, but 17 or 80 does not. composer.z()
                // must also return true before N() is called in place of any content.
                if ((intValue & 0x51) == 16 && composer.z()) {
                    composer.N();
                    return unit;
                }
                Z.E0_2.d((app.chat.ui2.ChatActionLambda) first, null, false, null, null, ComposableCacheB.cachedLambda6, composer, 196608, 30);
                Z.E0_2.d((app.chat.ui2.ChatActionLambda) second, null, false, null, null, ComposableCacheB.cachedLambda7, composer, 196608, 30);
                // The third button's MenuExpandedSetter (0), the menu's Boolean, its
                // MenuExpandedSetter (1) and MultiSlotLambda all get this same ref, so they share
                // the single state object the caller created.
                kotlin.jvm.internal.Ref.ObjectRef menuExpanded = (kotlin.jvm.internal.Ref.ObjectRef) third;
                Z.E0_2.d(new MenuExpandedSetter(menuExpanded, 0), null, false, null, null, ComposableCacheB.cachedLambda8, composer, 196608, 30);
                // Box that hosts the overflow menu
                o0.o boxModifier = o0.o.a;
                L0.H_2 boxPolicy = I.o.e(o0.b_2.x, false);
                // Every node in this class is opened the same way: read composer.P, m() and the
                // materialized modifier, call W(), then call l(factory) if O is true or f0() if it
                // is false. Each node opened this way is closed by one q(true) further down.
                int boxKeyHash = composer.P;
                c0.g0_2 boxLocals = composer.m();
                o0.r_2 boxMaterialized = o0.a_2.d(composer, boxModifier);
                N0.n_2 nodeFactory = N0.i_2.b;
                composer.W();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.f0();
                }
                c0.d_2.S(N0.i_2.f, composer, boxPolicy);
                c0.d_2.S(N0.i_2.e, composer, boxLocals);
                N0.h_2 setKeyHash = N0.i_2.i;
                // The key-hash setter runs only when O is true or composer.I() differs from
                // boxKeyHash, so an unchanged hash is not written again.
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), boxKeyHash)) {
                    B.a_2.A(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                c0.d_2.S(N0.i_2.c, composer, boxMaterialized);
                // The Boolean is read from the shared ref's element at this moment. The last slot
                // is a k0.f_2.c wrapper with key -621010935 around MultiSlotLambda, built from the
                // ref, leadingHandler and trailingHandler.
                Z.e_2.a((Boolean) ((c0.W) menuExpanded.element).getValue(), new MenuExpandedSetter(menuExpanded, 1), null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, k0.f_2.c(-621010935, new MultiSlotLambda(menuExpanded, (app.chat.ui2.ChatActionLambda) leading, (app.chat.ui2.ChatActionLambda) trailing, 0), composer), composer, 0, 48);
                // Closes the box node; it is the only node mode 0 opens.
                composer.q(true);
                return unit;
            default:
                I.v_2 columnScope = (I.v_2) obj;
                c0.q_2 composer2 = (c0.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                // Same flag test as in mode 0, but here the else branch falls through to the
                // single return at the end.
                if ((intValue2 & 0x51) == 16 && composer2.z()) {
                    composer2.N();
                } else {
                    o0.o modifier = o0.o.a;
                    o0.r_2 padded = androidx.compose.foundation.layout.b_2.g(modifier, 5);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    // fillElement is appended to the padded modifier for the outer row;
                    // fillElement on its own is reused later for the button row.
                    o0.r_2 rowModifier = padded.d(fillElement);
                    o0.h_2 centerVertically = o0.b_2.P;
                    // Outer row: avatar and details
                    I.W rowPolicy = I.U.a(I.j_2.a, centerVertically, composer2, 48);
                    int rowKeyHash = composer2.P;
                    c0.g0_2 rowLocals = composer2.m();
                    o0.r_2 rowMaterialized = o0.a_2.d(composer2, rowModifier);
                    N0.n_2 nodeFactory2 = N0.i_2.b;
                    composer2.W();
                    if (composer2.O) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.f0();
                    }
                    N0.h_2 setPolicy = N0.i_2.f;
                    c0.d_2.S(setPolicy, composer2, rowPolicy);
                    N0.h_2 setLocals = N0.i_2.e;
                    c0.d_2.S(setLocals, composer2, rowLocals);
                    N0.h_2 setKeyHash2 = N0.i_2.i;
                    if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.I(), rowKeyHash)) {
                        B.a_2.A(rowKeyHash, composer2, rowKeyHash, setKeyHash2);
                    }
                    N0.h_2 setModifier = N0.i_2.c;
                    c0.d_2.S(setModifier, composer2, rowMaterialized);
                    StringBuilder sb = new StringBuilder();
                    String name = (String) second;
                    // photoDescription is built in a fresh StringBuilder from the name and "'s
                    // photo". It is passed after primary, cast to String, as the first two
                    // arguments of t8.a_2.a.
                    String photoDescription = W2.h_2.m(name, "'s photo", sb);
                    o0.r_2 avatarModifier = ModifierUtils.clip(androidx.compose.foundation.layout.c_2.g(modifier, 64), O.e_2.a);
                    L0.K_2 contentScale = L0.i_2.a;
                    t8.a_2.a((String) first, photoDescription, avatarModifier, contentScale, composer2, 1572864, 952);
                    // One spacing value of 8 feeds both gaps: through c_2.k after the image and
                    // through c_2.c after the name.
                    float spacing = 8;
                    I.c_2.a(composer2, androidx.compose.foundation.layout.c_2.k(spacing));
                    // Column: name and buttons
                    I.u_2 columnPolicy = I.s_2.a(I.j_2.c, o0.b_2.Y, composer2, 0);
                    int columnKeyHash = composer2.P;
                    c0.g0_2 columnLocals = composer2.m();
                    // The column uses the plain modifier rather than rowModifier. It reuses
                    // nodeFactory2, setPolicy, setLocals and setKeyHash2 from the outer row.
                    o0.r_2 columnMaterialized = o0.a_2.d(composer2, modifier);
                    composer2.W();
                    if (composer2.O) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.f0();
                    }
                    c0.d_2.S(setPolicy, composer2, columnPolicy);
                    c0.d_2.S(setLocals, composer2, columnLocals);
                    if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.I(), columnKeyHash)) {
                        B.a_2.A(columnKeyHash, composer2, columnKeyHash, setKeyHash2);
                    }
                    c0.d_2.S(setModifier, composer2, columnMaterialized);
                    AndroidViewHelper.ConfigurableText(modifier, 14.0f, true, "", false, name, composer2, 28086, 0);
                    I.c_2.a(composer2, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
                    // Button row
                    I.W buttonRowPolicy = I.U.a(new I.g_2(16), centerVertically, composer2, 54);
                    int buttonRowKeyHash = composer2.P;
                    c0.g0_2 buttonRowLocals = composer2.m();
                    o0.r_2 buttonRowMaterialized = o0.a_2.d(composer2, fillElement);
                    composer2.W();
                    if (composer2.O) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.f0();
                    }
                    c0.d_2.S(setPolicy, composer2, buttonRowPolicy);
                    c0.d_2.S(setLocals, composer2, buttonRowLocals);
                    if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.I(), buttonRowKeyHash)) {
                        B.a_2.A(buttonRowKeyHash, composer2, buttonRowKeyHash, setKeyHash2);
                    }
                    c0.d_2.S(setModifier, composer2, buttonRowMaterialized);
                    I.P_2 buttonPadding = Z.x_2.a;
                    Z.w_2 greenColors = Z.x_2.a(app.ui.graphics.K_2.d(4283215696L), 0L, composer2, 14);
                    // tertiary and leadingHandler are passed, in that order, as the first argument
                    // of the green and red Z.E0_2.a calls. Each call gets colors from Z.x_2.a,
                    // built from a fixed color constant.
                    Z.E0_2.a((FriendRequestHandler) third, null, false, null, greenColors, null, null, null, null, CardButtonContents.greenButtonContent, composer2, 805306368, 494);
                    Z.w_2 redColors = Z.x_2.a(app.ui.graphics.K_2.d(4293880832L), 0L, composer2, 14);
                    Z.E0_2.a((FriendRequestHandler) leading, null, false, null, redColors, null, null, null, null, CardButtonContents.redButtonContent, composer2, 805306368, 494);
                    I.c_2.a(composer2, B.a_2.F(modifier));
                    Z.E0_2.d((C.f_2) trailing, null, false, null, null, CardButtonContents.iconButtonContent, composer2, 196608, 30);
                    // The three q(true) calls close the button row, the column and the outer row,
                    // innermost first, matching the three nodes opened above.
                    composer2.q(true);
                    composer2.q(true);
                    composer2.q(true);
                }
                return unit;
        }
    }
}
