/*
 * Compose content for the settings screen, made of three nested pieces chosen by index. The
 * default index passes an index-1 instance to ErrorSectionComposable.render; index 1 passes an
 * index-0 instance to Z.q_2.c; index 0 builds the innermost content. Each outer piece wraps its
 * child through k0.f_2.c with a fixed key. Index 0 places the string resource passed to K5.b_2.Q
 * and a HashCombiner.spacerModifier element, and calls Z.J1_2.a only while the view model's
 * busyState is true.
 */
package app.handlers;

import androidx.compose.foundation.layout.FillElement;

import app.flow.HashCombiner;

import app.theme.ErrorSectionComposable;

import net.caltario.activity.SettingsActivity;

public final class SettingsContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final SettingsActivity activity;

    public SettingsContentLambda(SettingsActivity settingsActivity, int index) {
        super(2);
        this.index = index;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SettingsActivity settingsActivity = this.activity;
        switch (this.index) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                // The content is built unless the second argument masked with 11 equals 2 and z()
                // returns true; in that case only N() runs. The same test guards all three
                // indexes.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.z()) {
                    o0.o modifier = o0.o.a;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    o0.h_2 alignment = o0.b_2.P;
                    I.W measurePolicy = I.U.a(I.j_2.a, alignment, composer, 48);
                    int compositeKeyHash = composer.P;
                    c0.g0_2 localMap = composer.m();
                    o0.r_2 materializedModifier = o0.a_2.d(composer, fillElement);
                    N0.j_2.a_3.getClass();
                    N0.n_2 nodeConstructor = N0.i_2.b;
                    composer.W();
                    // composer.O decides whether nodeConstructor is passed to l() or f0() is
                    // called. Either way, measurePolicy, localMap and materializedModifier are
                    // then each passed through c0.d_2.S with its own N0.i_2 key.
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.f0();
                    }
                    c0.d_2.S(N0.i_2.f, composer, measurePolicy);
                    c0.d_2.S(N0.i_2.e, composer, localMap);
                    N0.h_2 keyHashSetter = N0.i_2.i;
                    // The key-hash step runs when composer.O is set or I() differs from
                    // compositeKeyHash; otherwise it is skipped.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                        HashCombiner.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                    }
                    c0.d_2.S(N0.i_2.c, composer, materializedModifier);
                    Z.j2_2.b(K5.b_2.Q(2131886559, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070);
                    I.c_2.a(composer, HashCombiner.spacerModifier(modifier));
                    composer.S(1603483525);
                    int flags = SettingsActivity.$stable;
                    // busyState is read through the activity's viewModel on every run. The value
                    // is cast to SettingsStateHolder, so a view model of another type throws
                    // ClassCastException here.
                    if ((Boolean) ((SettingsStateHolder) settingsActivity.viewModel.getValue()).busyState.getValue()) {
                        Z.J1_2.a(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.b_2.k(modifier,
                                0.0F, 0.0F, 3, 0.0F, 11), 25), 0L, 0.0F, 0L, 0, composer, 6, 30);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.N();
                }
                break;
            case 1:
                c0.q_2 composer2 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.z()) {
                    // A new index-0 instance for the same activity is wrapped under a fixed key
                    // each time this runs.
                    Z.q_2.c(k0.f_2.c(-1475495107, new SettingsContentLambda(settingsActivity, 0), composer2), null, null, null, 0.0F, null, null, null, composer2, 6, 254);
                } else {
                    composer2.N();
                }
                break;
            default:
                c0.q_2 composer3 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer3.z()) {
                    // Outermost piece: render receives false, the wrapped index-1 content, the
                    // composer and 48.
                    ErrorSectionComposable.render(false, k0.f_2.c(-830404479, new SettingsContentLambda(settingsActivity, 1), composer3), composer3, 48);
                } else {
                    composer3.N();
                }
                break;
        }
        return unit;
    }
}
