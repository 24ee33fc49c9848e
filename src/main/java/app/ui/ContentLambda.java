/*
 * Supplies composable content chosen by type. Case 0 lays out a full-width row with the localized
 * chat title and, while visibilityState holds true, an extra Z.J1_2.a element. Any other type
 * wraps a case-0 instance under a fixed key as the content of Z.q_2.c. Both branches skip when the
 * changed argument masked with 11 equals 2 and composer.z() is true.
 */
package app.ui;

import net.caltario.R;

import Z.j2_2;

import androidx.compose.foundation.layout.FillElement;

public final class ContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int type;
    public final ChatViewModel viewModel;

    /**
     * Only 0 is matched; every other type value takes the default branch.
     */
    public ContentLambda(ChatViewModel viewModel, int type) {
        super(2);
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.type;
        ChatViewModel chatViewModel = this.viewModel;
        switch (i) {
            case 0:
                c0.q_2 composer = (c0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // Row holding the title text and, while the flag is set, a small progress indicator.
                    o0.o base = o0.o.a;
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    o0.h_2 alignment = o0.b_2.P;
                    I.W rowPolicy = I.U.a(I.j_2.a, alignment, composer, 48);
                    int hashCode = composer.P;
                    c0.g0_2 locals = composer.m();
                    o0.r_2 materialized = o0.a_2.d(composer, fillWidth);
                    N0.j_2.a_3.getClass();
                    N0.n_2 constructor = N0.i_2.b;
                    composer.W();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.f0();
                    }
                    c0.d_2.S(N0.i_2.f, composer, rowPolicy);
                    c0.d_2.S(N0.i_2.e, composer, locals);
                    N0.h_2 setKey = N0.i_2.i;
                    // The hash from composer.P is applied again only when composer.O is set or
                    // composer.I() holds a different value.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), hashCode)) {
                        B.a_2.A(hashCode, composer, hashCode, setKey);
                    }
                    c0.d_2.S(N0.i_2.c, composer, materialized);
                    j2_2.b(K5.b_2.Q(R.string.chat_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    I.c_2.a(composer, B.a_2.F(base));
                    composer.S(947779109);
                    // The cast unboxes the state value, so a null value would throw a
                    // NullPointerException.
                    if ((Boolean) chatViewModel.visibilityState.getValue()) {
                        Z.J1_2.a(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.b_2.k(base, 0.0f, 0.0f, 5, 0.0f, 11), 25), 0L, 0.0f, 0L, 0, composer, 6, 30);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                return kotlin.Unit.INSTANCE;
            default:
                c0.q_2 composer2 = (c0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    Z.q_2.c(k0.f_2.c(989979581, new ContentLambda(chatViewModel, 0), composer2), null, null, null, 0.0f, null, null, null, composer2, 6, 254);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
