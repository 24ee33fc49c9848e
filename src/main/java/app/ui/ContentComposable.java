/*
 * Emits Compose content for one RoomMessage from a two-argument function whose variant picks the
 * layout: 0 shows the message text, and any other value shows a padded row with its label and
 * caption. The first argument is cast to the composer and the second to a Number whose flag bits
 * can skip the body through N(). Message fields are read on each invoke, so later changes to them
 * appear on the next call.
 */
package app.ui;

import androidx.compose.foundation.layout.b_2;
import app.chat.RoomMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentComposable extends Lambda implements Function2 {
    /**
     * Any value other than 0 takes the row branch, so negative or large values behave like 1.
     */
    public final int variant;
    public final RoomMessage message;

    public ContentComposable(RoomMessage roomMessage, int i) {
        super(2);
        this.variant = i;
        this.message = roomMessage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    RoomMessage roomMessage = this.message;
                    // areEqual tolerates null: a null type compares unequal to "1" and falls to
                    // the ConfigurableText branch, as does any other string such as "01".
                    if (Intrinsics.areEqual(roomMessage.type, "1")) {
                        // Each branch opens with S and a constant of its own and ends with
                        // q(false); calls added between them stay inside that branch's pair.
                        composer.S(418775431);
                        AndroidViewHelper.ToggleText(b_2.i(b_2.k(o0.o.a, 0.0f, 0.0f, 0.0f, 2, 7), 2, 0.0f, 2), true, roomMessage.format, roomMessage.text, composer, 25014);
                        composer.q(false);
                    } else {
                        composer.S(419240586);
                        AndroidViewHelper.ConfigurableText(b_2.i(b_2.k(o0.o.a, 0.0f, 0.0f, 0.0f, 2, 7), 2, 0.0f, 2), 14.0f, true, roomMessage.format, false, roomMessage.text, composer, 25014, 0);
                        composer.q(false);
                    }
                }
                return Unit.INSTANCE;
            default:
                c0.q_2 composer2 = (c0.q_2) obj;
                // Same test as variant 0: 11 is binary 1011, so bits 0, 1 and 3 are checked and
                // bit 2 is ignored; flags 2 and 6 both give 2 and may skip, while 3 gives 3 and
                // always renders.
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    o0.o oVar = o0.o.a;
                    RoomMessage roomMessage2 = this.message;
                    o0.r_2 paddedModifier = b_2.j(oVar, 10, 3, 10, 3);
                    // Row node: measure policy, locals and modifier are set on a new or reused node
                    I.u_2 rowPolicy = I.s_2.a(I.j_2.c, o0.b_2.Z, composer2, 48);
                    // P is captured before W() and node setup, then compared with I() to decide
                    // whether B.a_2.A has to run.
                    int iHashCode = composer2.P;
                    c0.g0_2 localMap = composer2.m();
                    o0.r_2 materializedModifier = o0.a_2.d(composer2, paddedModifier);
                    N0.n_2 nodeFactory = N0.i_2.b;
                    composer2.W();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.f0();
                    }
                    c0.d_2.S(N0.i_2.f, composer2, rowPolicy);
                    c0.d_2.S(N0.i_2.e, composer2, localMap);
                    N0.h_2 hashSetter = N0.i_2.i;
                    // Integer.valueOf boxes the captured value and areEqual compares with equals,
                    // so an equal stored Integer skips the call even when it is another object;
                    // while O is set the call always runs.
                    if (composer2.O || !Intrinsics.areEqual(composer2.I(), Integer.valueOf(iHashCode))) {
                        B.a_2.A(iHashCode, composer2, iHashCode, hashSetter);
                    }
                    c0.d_2.S(N0.i_2.c, composer2, materializedModifier);
                    AndroidViewHelper.SimpleText(b_2.i(oVar, 0.0f, 5, 1), roomMessage2.label, composer2, 6);
                    AndroidViewHelper.ConfigurableText(b_2.k(oVar, 0.0f, 0.0f, 0.0f, 5, 7), 13.0f, false, null, false, roomMessage2.caption, composer2, 24630, 12);
                    // Children are emitted after the node setup, label before caption, and the row
                    // closes with q(true) where variant 0 closes with q(false).
                    composer2.q(true);
                }
                return Unit.INSTANCE;
        }
    }
}
