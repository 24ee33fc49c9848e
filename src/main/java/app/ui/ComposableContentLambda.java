/*
 * Holds two composable bodies over a ChatListViewModel, picked by kind. Kind 0 draws a
 * notifications icon in a box, adding a badge while showNotificationBadge is true. Any other kind
 * remembers a boolean state starting at false and hands it, the view model and the current Context
 * to a ViewModelContextLambda (kind 10) and a MultiSlotLambda (kind 2) passed into Z.q_2.c. Both
 * bodies skip their work when the flags masked with 11 equal 2 and composer.z() holds, and both
 * return Unit.
 */
package app.ui;

import app.player.ChatListViewModel;
import app.screen.ViewModelContextLambda;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ComposableContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ChatListViewModel viewModel;

    public ComposableContentLambda(ChatListViewModel chatListViewModel, int kind) {
        super(2);
        this.kind = kind;
        this.viewModel = chatListViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ChatListViewModel chatListViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                c0.q_2 composer = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    o0.o modifier = o0.o.a;
                    // The box node is set up in the same order as elsewhere here: the node is
                    // built only when composer.O is set, then come the measure policy, the local
                    // map, the key hash when it differs, and the modifier.
                    L0.H_2 measurePolicy = I.o.e(o0.b_2.x, false);
                    int compositeKeyHash = composer.P;
                    c0.g0_2 localMap = composer.m();
                    o0.r_2 materializedModifier = o0.a_2.d(composer, modifier);
                    N0.n_2 nodeConstructor = N0.i_2.b;
                    composer.W();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.f0();
                    }
                    c0.d_2.S(N0.i_2.f, composer, measurePolicy);
                    c0.d_2.S(N0.i_2.e, composer, localMap);
                    N0.h_2 setCompositeKeyHash = N0.i_2.i;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                        B.a_2.A(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    c0.d_2.S(N0.i_2.c, composer, materializedModifier);
                    androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                    // Notifications icon, built once and cached
                    B0.f_2 icon = t8.a_2.f;
                    // t8.a_2.f is a static field shared by every instance. It is null only before
                    // the first build; after that, the same vector is reused.
                    if (icon == null) {
                        // A 24 by 24 vector named Filled.Notifications, filled with v0.t_2.b; the
                        // path commands below are drawn in that space.
                        B0.e_2 iconBuilder = new B0.e_2("Filled.Notifications", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = B0.J_2.a;
                        app.ui.graphics.Q_2 fill = new app.ui.graphics.Q_2(v0.t_2.b);
                        B0.g_2 path = new B0.g_2(0);
                        path.r(12.0F, 22.0F);
                        path.l(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.o(-4.0F);
                        path.l(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.j();
                        path.r(18.0F, 16.0F);
                        path.v(-5.0F);
                        path.l(0.0F, -3.07F, -1.64F, -5.64F, -4.5F, -6.32F);
                        path.p(13.5F, 4.0F);
                        path.l(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                        path.t(-1.5F, 0.67F, -1.5F, 1.5F);
                        path.v(0.68F);
                        path.k(7.63F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                        path.v(5.0F);
                        path.q(-2.0F, 2.0F);
                        path.v(1.0F);
                        path.o(16.0F);
                        path.v(-1.0F);
                        path.q(-2.0F, -2.0F);
                        path.j();
                        B0.e_2.a(iconBuilder, path.x, fill);
                        icon = t8.a_2.f = iconBuilder.b();
                    }
                    // The content description is the literal text Localized description.
                    Z.t0_2.b(icon, "Localized description", null, 0L, composer, 48, 12);
                    // S(2109045741) and q(false) bracket the conditional badge, so both run
                    // whether or not the badge is drawn.
                    composer.S(2109045741);
                    // Badge over the icon while the state is set
                    if ((Boolean) chatListViewModel.showNotificationBadge.getValue()) {
                        // The badge is placed in the box with alignment o0.b_2.z.
                        Z.s_2.a(boxScope.a(modifier, o0.b_2.z), 0L, 0L, null, composer, 0);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                return unit;
            }
            default: {
                c0.q_2 composer = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                    composer.S(568022691);
                    Object remembered = composer.I();
                    // An empty slot holds c0.l.a, and only then is the state created. Later runs
                    // reuse the same object and keep its value.
                    if (remembered == c0.l.a) {
                        remembered = c0.d_2.L(Boolean.FALSE, c0.Q_2.D);
                        composer.c0(remembered);
                    }
                    // The same state object goes to MultiSlotLambda, which shares the expanded flag
                    // with this lambda.
                    c0.W expandedState = (c0.W) remembered;
                    composer.q(false);
                    Z.q_2.c(k0.f_2.c(-598755386, new ViewModelContextLambda(chatListViewModel, 10, context), composer), null, null, k0.f_2.c(131843515, new MultiSlotLambda(chatListViewModel, context, expandedState, 2), composer), 0.0F, null, null, null, composer, 3078, 246);
                }
                return unit;
            }
        }
    }
}
