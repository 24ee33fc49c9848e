/*
 * Builds one of two layouts from a PlayerViewModel, picked by branch. One is a padded row with an
 * image from imageUrl beside a column holding the title and a subtitle shown unless it equals "".
 * The other is a column whose colored row holds either a Z.J1_2 item or a tappable icon, then an
 * embedded view, position and duration text around " - ", and a second tappable icon. Each nested
 * node is opened by W(), then l or f0, then four S setters. Nodes close with q(true) in reverse
 * order.
 */
package app.ui;

import Z.j2_2;
import androidx.compose.foundation.layout.FillElement;
import app.player.PlayerViewModel;
import app.widget.TextComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoomInfoContent extends Lambda implements Function2 {
    /**
     * 0 builds the image and title row; any other value builds the control row.
     */
    public final int branch;
    public final PlayerViewModel state;

    public RoomInfoContent(PlayerViewModel state, int branch) {
        super(2);
        this.branch = branch;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (branch) {
            case 0:
                {
                    c0.q_2 composer = (c0.q_2) o1;
                    // Masking with 0xB keeps bits 0, 1 and 3. Bits 2 and 6 both give 2, so N() may
                    // run when z() is true, while 3 gives 3 and always builds.
                    if ((((Number) o2).intValue() & 0xB) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        o0.o modifier = o0.o.a;
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        // The same 8 feeds both the b_2.h call on the row and the gap from c_2.k
                        // after the image, so changing it moves both.
                        float padding = 8;
                        o0.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(fillWidth, 3, padding);
                        o0.h_2 centerVertically = o0.b_2.P;
                        I.W rowPolicy = I.U.a(I.j_2.a, centerVertically, composer, 48);
                        // Key hash and locals are read before W() and then written into the row by
                        // the S calls below. The row stays open until the second q(true) at the
                        // end.
                        int compositeKeyHash = composer.P;
                        c0.g0_2 compositionContext = composer.m();
                        o0.r_2 rowModifier = o0.a_2.d(composer, paddedModifier);
                        N0.j_2.a_3.getClass();
                        N0.n_2 constructor = N0.i_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.f0();
                        }
                        N0.h_2 setMeasurePolicy = N0.i_2.f;
                        c0.d_2.S(setMeasurePolicy, composer, rowPolicy);
                        N0.h_2 setDensity = N0.i_2.e;
                        c0.d_2.S(setDensity, composer, compositionContext);
                        N0.h_2 setCompositeKey = N0.i_2.i;
                        // The key is rewritten only when O is true or I() returns a value other
                        // than compositeKeyHash. For example, stored 12 with hash 12 and O false
                        // skips the write.
                        if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                            B.a_2.A(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
                        }
                        N0.h_2 setModifier = N0.i_2.c;
                        c0.d_2.S(setModifier, composer, rowModifier);
                        // The image modifier chains c_2.g with 45, a clip to O.e_2.a, and a
                        // background taken from the r field of the value at Z.L_2.a.
                        o0.r_2 titleModifier = androidx.compose.foundation.a_2.a(ModifierUtils.clip(androidx.compose.foundation.layout.c_2.g(modifier, 45), O.e_2.a), ((Z.J_2) composer.k(Z.L_2.a)).r, app.ui.graphics.K_2.a_3);
                        PlayerViewModel viewModel = state;
                        // imageUrl must hold a String or null; any other type throws
                        // ClassCastException.
                        TextComposables.RemoteImage((String) viewModel.imageUrl.getValue(), null, titleModifier, L0.i_2.a, composer, 1572912, 952);
                        I.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(padding));
                        o0.r_2 columnModifier = B.a_2.F(modifier);
                        I.u_2 columnPolicy = I.s_2.a(I.j_2.c, o0.b_2.Y, composer, 0);
                        // The column takes its own key hash and locals, read after the row is
                        // open, and reuses the row's constructor and setters.
                        int columnKeyHash = composer.P;
                        c0.g0_2 columnLocals = composer.m();
                        o0.r_2 materializedColumn = o0.a_2.d(composer, columnModifier);
                        composer.W();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.f0();
                        }
                        c0.d_2.S(setMeasurePolicy, composer, columnPolicy);
                        c0.d_2.S(setDensity, composer, columnLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.I(), columnKeyHash)) {
                            B.a_2.A(columnKeyHash, composer, columnKeyHash, setCompositeKey);
                        }
                        c0.d_2.S(setModifier, composer, materializedColumn);
                        AndroidViewHelper.TitledText(modifier, (String) viewModel.title.getValue(), null, composer, 6, 4);
                        // The subtitle is shown whenever its value is not equal to "", so a null
                        // subtitle also counts as shown. Its content is B.m_2 with code 8.
                        androidx.compose.animation.a_2.b(!Intrinsics.areEqual(viewModel.subtitle.getValue(), ""), null, B.z_2.a(null, 3), B.z_2.b(null, 3), null, k0.f_2.c(-1632744201, new B.m_2(8, viewModel), composer), composer, 1600518);
                        // The first q(true) closes the column and the second closes the row,
                        // matching the two W() calls in reverse.
                        composer.q(true);
                        composer.q(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    c0.q_2 composer = (c0.q_2) o1;
                    if ((((Number) o2).intValue() & 0xB) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        o0.o modifier = o0.o.a;
                        // This case nests a row inside a column, each opened with the same W, l or
                        // f0, and four S calls as the header case.
                        I.u_2 columnPolicy = I.s_2.a(I.j_2.c, o0.b_2.Y, composer, 0);
                        int compositeKeyHash = composer.P;
                        c0.g0_2 compositionContext = composer.m();
                        o0.r_2 columnModifier = o0.a_2.d(composer, modifier);
                        N0.j_2.a_3.getClass();
                        N0.n_2 constructor = N0.i_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.f0();
                        }
                        N0.h_2 setMeasurePolicy = N0.i_2.f;
                        c0.d_2.S(setMeasurePolicy, composer, columnPolicy);
                        N0.h_2 setDensity = N0.i_2.e;
                        c0.d_2.S(setDensity, composer, compositionContext);
                        N0.h_2 setCompositeKey = N0.i_2.i;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                            B.a_2.A(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
                        }
                        N0.h_2 setModifier = N0.i_2.c;
                        c0.d_2.S(setModifier, composer, columnModifier);
                        // The row modifier chains b_2.k with 7 and a background color from
                        // K_2.d(0xFF455A64L).
                        o0.r_2 rowBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, 0.0f, 0.0f, 0, 7), app.ui.graphics.K_2.d(0xFF455A64L), app.ui.graphics.K_2.a_3);
                        o0.h_2 centerVertically = o0.b_2.P;
                        I.W rowPolicy = I.U.a(I.j_2.a, centerVertically, composer, 48);
                        int rowKeyHash = composer.P;
                        c0.g0_2 rowLocals = composer.m();
                        o0.r_2 rowModifier = o0.a_2.d(composer, rowBackground);
                        composer.W();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.f0();
                        }
                        c0.d_2.S(setMeasurePolicy, composer, rowPolicy);
                        c0.d_2.S(setDensity, composer, rowLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.I(), rowKeyHash)) {
                            B.a_2.A(rowKeyHash, composer, rowKeyHash, setCompositeKey);
                        }
                        c0.d_2.S(setModifier, composer, rowModifier);
                        PlayerViewModel viewModel = state;
                        // isLoading selects K7.a_2.G() when true and F0.c_2.D() when false.
                        B0.f_2 playIcon = ((Boolean) viewModel.isLoading.getValue()).booleanValue() ? K7.a_2.G() : F0.c_2.D();
                        // While showControls is true, the toggle icon and its
                        // PlayerToggleAction(viewModel, 0) handler are left out entirely, so
                        // nothing takes taps. playIcon is still computed from isLoading.
                        if (((Boolean) viewModel.showControls.getValue()).booleanValue()) {
                            // Each alternative has its own S key, 764596415 or 764707116, and its
                            // own q(false), so exactly one pair runs per call.
                            composer.S(764596415);
                            Z.J1_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 24), 0L, 0.0f, 0L, 0, composer, 6, 30);
                            composer.q(false);
                        } else {
                            composer.S(764707116);
                            // This icon uses PlayerToggleAction code 0 and the last icon uses code
                            // 1. Both get color K_2.d(0xFFE1E3E4L) and flag 3120.
                            Z.t0_2.b(playIcon, null, androidx.compose.foundation.a_2.c(modifier, false, null, new PlayerToggleAction(viewModel, 0), 7), app.ui.graphics.K_2.d(0xFFE1E3E4L), composer, 3120, 0);
                            composer.q(false);
                        }
                        // EmbeddedView gets the whole view model and sits between the first icon
                        // and the text.
                        AndroidViewHelper.EmbeddedView(B.a_2.F(androidx.compose.foundation.layout.b_2.i(modifier, 3, 0.0f, 2)), viewModel, composer, 64);
                        // positionText uses color v0.t_2.f, while the separator and duration share
                        // the gray below. All three use size b_2.x(14).
                        j2_2.b((String) viewModel.positionText.getValue(), null, v0.t_2.f, android.support.v4.media.session.b_2.x(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 0x1FFF2);
                        long gray = v0.t_2.d;
                        // The " - " separator is always drawn, even when positionText or
                        // durationText is empty.
                        j2_2.b(" - ", null, gray, android.support.v4.media.session.b_2.x(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 0x1FFF2);
                        // Only the duration text gets a b_2.k modifier, with 5 and 11, placed
                        // before the last icon.
                        j2_2.b((String) viewModel.durationText.getValue(), androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, 0.0f, 5, 0.0f, 11), gray, android.support.v4.media.session.b_2.x(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 0x1FFF0);
                        o0.r_2 nextModifier = androidx.compose.foundation.a_2.c(modifier, false, null, new PlayerToggleAction(viewModel, 1), 7);
                        Z.t0_2.b(F0.c_2.w(), null, nextModifier, app.ui.graphics.K_2.d(0xFFE1E3E4L), composer, 3120, 0);
                        // The first q(true) closes the row and the second closes the column.
                        composer.q(true);
                        composer.q(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
