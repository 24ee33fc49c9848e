/*
 * Runs one of three bodies chosen by the constructor's i, all sharing contentState. With i 0 it
 * takes two i1.j_2 rectangles and stores the centre of their overlap in contentState, as fractions
 * of the second rectangle's size. With i 1 it emits a node and runs the H7.e_2 held in
 * contentState inside it, and any other i calls that function directly. contentState must
 * therefore hold an H7.e_2 whenever i is not 0, or the cast fails.
 */
package app.lambda;

import Z.C0_2;
import Z.C_2;

public final class ContentLambda extends I7.l implements H7.e_2 {
    public final int i;
    public final c0.W contentState;

    /**
     * The constructor takes the state first and the selector second, the reverse of the field
     * order.
     */
    public ContentLambda(c0.W w, int i) {
        super(2);
        this.i = i;
        this.contentState = w;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.i) {
            case 0 -> {
                i1.j_2 outer = (i1.j_2) obj;
                i1.j_2 inner = (i1.j_2) obj2;
                float unusedDefault = C0_2.a;
                // Center of the overlap, as a fraction of the inner bounds' width and height.
                int innerLeft = inner.a;
                // The a and c fields act as the horizontal edges and b and d as the vertical ones.
                int outerRight = outer.c;
                float fractionY = 1.0f;
                float fractionX;
                // When inner starts at or beyond outer's right edge there is no horizontal
                // overlap, and fractionX is 0.
                if (innerLeft < outerRight) {
                    int innerRight = inner.c;
                    int outerLeft = outer.a;
                    // When inner ends at or before outer's left edge, fractionX is 1.0 instead.
                    if (innerRight <= outerLeft) {
                        fractionX = 1.0f;
                    } else if (innerRight - innerLeft != 0) {
                        int max = Math.max(outerLeft, innerLeft);
                        // The midpoint is computed with int division before the float cast. For
                        // outer 0..100 and inner 50..150: (100 + 50) / 2 = 75, then 75 - 50 = 25,
                        // and 25 / 100 = 0.25.
                        fractionX = (float) ((Math.min(outer.c, innerRight) + max) / 2 - innerLeft) / (innerRight - inner.a);
                    } else {
                        fractionX = 0.0f;
                    }
                } else {
                    fractionX = 0.0f;
                }
                int innerTop = inner.b;
                int outerBottom = outer.d;
                // fractionY starts at 1.0, so an inner bottom at or above outer's top leaves it at
                // 1.0, and an inner top at or below outer's bottom sets it to 0.
                if (innerTop < outerBottom) {
                    int innerBottom = inner.d;
                    int outerTop = outer.b;
                    if (innerBottom > outerTop) {
                        if (inner.a() != 0) {
                            int max = Math.max(outerTop, innerTop);
                            // The divisor here is inner.a(), and a zero result gives 0 rather than
                            // a division.
                            fractionY = (float) ((Math.min(outerBottom, innerBottom) + max) / 2 - innerTop) / inner.a();
                        } else {
                            fractionY = 0.0f;
                        }
                    }
                } else {
                    fractionY = 0.0f;
                }
                // Both fractions are packed into one long by K_2.i and stored wrapped in S_2,
                // replacing the previous value.
                long packed = app.ui.graphics.K_2.i(fractionX, fractionY);
                this.contentState.setValue(new app.ui.graphics.S_2(packed));
                return u7.z_2.a;
            }
            case 1 -> {
                c0.q_2 composer = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    o0.r_2 semanticsModifier = U0.j_2.a(o0.o.a, false, C_2.H);
                    L0.H_2 measurePolicy = I.o.e(o0.b_2.x, false);
                    // The key read here is compared, and if needed stored, at the condition below,
                    // after the node has been set up.
                    int compositeKey = composer.P;
                    c0.g0_2 locals = composer.m();
                    o0.r_2 materialized = o0.a_2.d(composer, semanticsModifier);
                    N0.j_2.a_3.getClass();
                    N0.n_2 nodeFactory = N0.i_2.b;
                    composer.W();
                    // composer.O decides between l(nodeFactory) and f0(); the setter calls that
                    // follow run in both cases.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    c0.d_2.S(N0.i_2.f, composer, measurePolicy);
                    c0.d_2.S(N0.i_2.e, composer, locals);
                    N0.h_2 setCompositeKey = N0.i_2.i;
                    // B.a_2.A runs only when composer.O is true or I() differs from compositeKey,
                    // so an unchanged key is not written again.
                    if (composer.O || !I7.k_2.a(composer.I(), compositeKey)) {
                        B.a_2.A(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    c0.d_2.S(N0.i_2.c, composer, materialized);
                    ((H7.e_2) this.contentState.getValue()).i(composer, 0);
                    composer.q(true);
                }
                return u7.z_2.a;
            }
            default -> {
                c0.q_2 composer = (c0.q_2) obj;
                // This branch uses the same skip test as i 1, but calls the content directly with
                // no node around it.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    c0.y_2 local = m1.i_2.a;
                    ((H7.e_2) this.contentState.getValue()).i(composer, 0);
                }
                return u7.z_2.a;
            }
        }
    }
}
