/*
 * Supplies the body of a three-argument call whose receiver is checked under the name
 * $this$ModalBottomSheet. The body is one e2_2.a call whose inner content is an AccountContent
 * built from the captured scope, colors and view model. The three branches are identical except
 * for the key passed to k0.f_2.c and the kind handed to AccountContent, so kind only chooses which
 * AccountContent variant is shown. Every branch returns Unit.
 */
package app.ui;

import Z.Z1_2;
import Z.e2_2;

import app.player.PlayerViewModel2;

public final class BottomSheetContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final PlayerViewModel2 viewModel;
    /**
     * A CoroutineScope, handed unchanged to every AccountContent this class builds.
     */
    public final kotlinx.coroutines.CoroutineScope onDismiss;
    public final Z1_2 sheetColors;

    public BottomSheetContent(int kind, kotlinx.coroutines.CoroutineScope onDismiss, Z1_2 sheetColors, PlayerViewModel2 viewModel) {
        super(3);
        this.kind = kind;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.sheetColors = sheetColors;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                I.v_2 modalBottomSheet = (I.v_2) p0;
                c0.q_2 q_ = (c0.q_2) p1;
                int intValue = ((Number) p2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modalBottomSheet, "$this$ModalBottomSheet");

                // Mask 81 keeps bits 0, 4 and 6 of the incoming int. The body is skipped through
                // q_.N() only when the result is exactly 16 and q_.z() is true. For example, 16
                // gives 16 and may skip, while 17 gives 17 and always emits.
                if ((intValue & 81) == 16 && q_.z()) {
                    q_.N();
                }
                else {
                    o0.r_2 a = androidx.compose.foundation.layout.b_2.k(o0.o.a, 0.0f, 0.0f, 0.0f, 70, 7);
                    kotlinx.coroutines.CoroutineScope e_2 = this.onDismiss;
                    PlayerViewModel2 index = this.viewModel;
                    Z1_2 color = this.sheetColors;
                    // The key -1820984847 and AccountContent kind 0 are the only parts that differ
                    // from the other branches.
                    e2_2.a(a, null, 0L, 0L, 0.0f, 0.0f, null, k0.f_2.c(-1820984847, new AccountContent(0, e_2, color, index), q_), q_, 12582918, 126);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                I.v_2 modalBottomSheet = (I.v_2) p0;
                c0.q_2 q_ = (c0.q_2) p1;
                int intValue = ((Number) p2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modalBottomSheet, "$this$ModalBottomSheet");

                if ((intValue & 81) == 16 && q_.z()) {
                    q_.N();
                }
                else {
                    o0.r_2 a = androidx.compose.foundation.layout.b_2.k(o0.o.a, 0.0f, 0.0f, 0.0f, 70, 7);
                    kotlinx.coroutines.CoroutineScope e_2 = this.onDismiss;
                    PlayerViewModel2 index = this.viewModel;
                    Z1_2 color = this.sheetColors;
                    e2_2.a(a, null, 0L, 0L, 0.0f, 0.0f, null, k0.f_2.c(866275162, new AccountContent(1, e_2, color, index), q_), q_, 12582918, 126);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Any kind other than 0 or 1, negatives included, lands here and shows AccountContent
            // kind 2.
            default: {
                I.v_2 modalBottomSheet = (I.v_2) p0;
                c0.q_2 q_ = (c0.q_2) p1;
                int intValue = ((Number) p2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modalBottomSheet, "$this$ModalBottomSheet");

                if ((intValue & 81) == 16 && q_.z()) {
                    q_.N();
                }
                else {
                    o0.r_2 a = androidx.compose.foundation.layout.b_2.k(o0.o.a, 0.0f, 0.0f, 0.0f, 70, 7);
                    kotlinx.coroutines.CoroutineScope e_2 = this.onDismiss;
                    PlayerViewModel2 index = this.viewModel;
                    Z1_2 color = this.sheetColors;
                    e2_2.a(a, null, 0L, 0L, 0.0f, 0.0f, null, k0.f_2.c(-2044584391, new AccountContent(2, e_2, color, index), q_), q_, 12582918, 126);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
