/*
 * Unless skipped, builds a modifier chain and emits one node that uses it, then runs
 * interactionSource inside that node. The chain comes from e2_2.c, fed with layoutState, modifier,
 * a long resolved from timeout and offset, padding, and spacing converted by the composer's
 * density. A semantics step and a SuspendPointerInputElement wrapping a new GestureSuspendLambda
 * are added to it. The fields are set once in the constructor and only read by i.
 */
package app.lambda;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import Z.C_2;
import Z.e2_2;

public final class PointerInputLambda extends I7.l implements H7.e_2 {
    public final o0.r_2 layoutState;
    public final app.ui.graphics.O_2 modifier;
    public final long timeout;

    /**
     * The parameters j, f10 and f11 are stored as timeout, offset and spacing.
     */
    public PointerInputLambda(o0.r_2 layoutState, app.ui.graphics.O_2 modifier, long j, float f10, D.w_2 padding, float f11, k0.a_2 interactionSource) {
        super(2);
        this.layoutState = layoutState;
        this.modifier = modifier;
        this.timeout = j;
        this.offset = f10;
        this.padding = padding;
        this.spacing = f11;
        this.interactionSource = interactionSource;
    }
    public final float offset;
    public final D.w_2 padding;
    public final float spacing;
    public final k0.a_2 interactionSource;

    @Override
    public final Object i(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        int changed = ((Number) obj2).intValue() & 3;
        u7.z_2 unit = u7.z_2.a;
        if (changed == 2 && composer.z()) {
            composer.N();
        } else {
            long resolvedColor = e2_2.d(this.timeout, this.offset, composer);
            Object density = composer.k(O0.o0_2.f);
            float spacing = this.spacing;
            // The value from composer.k(O0.o0_2.f) is cast to i1.c_2, and its y converts spacing
            // before e2_2.c uses the result.
            float spacingPx = ((i1.c_2) density).y(spacing);
            D.w_2 padding = this.padding;
            o0.r_2 semanticsModifier = U0.j_2.a(e2_2.c(this.layoutState, this.modifier, resolvedColor, padding, spacingPx), false, C_2.W);
            // A new block with a null continuation is made on each pass, and its r only calls
            // u7.a_2.e.
            GestureSuspendLambda gestureBlock = new GestureSuspendLambda(2, null);
            H0.h_2 pointerDefault = H0.z_2.a;
            // The key is the constant unit, so the key itself never changes between passes.
            o0.r_2 inputModifier = semanticsModifier.d(new SuspendPointerInputElement(unit, null, gestureBlock, 6));
            // true is passed here, where ContentLambda passes false for the same call.
            L0.H_2 measurePolicy = I.o.e(o0.b_2.x, true);
            int compositeKey = composer.P;
            c0.g0_2 locals = composer.m();
            o0.r_2 materialized = o0.a_2.d(composer, inputModifier);
            N0.j_2.a_3.getClass();
            N0.n_2 nodeFactory = N0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            c0.d_2.S(N0.i_2.f, composer, measurePolicy);
            c0.d_2.S(N0.i_2.e, composer, locals);
            N0.h_2 setCompositeKey = N0.i_2.i;
            if (composer.O || !I7.k_2.a(composer.I(), compositeKey)) {
                B.a_2.A(compositeKey, composer, compositeKey, setCompositeKey);
            }
            c0.d_2.S(N0.i_2.c, composer, materialized);
            Integer zero = 0;
            // interactionSource runs with the composer and 0 after the node setters and before
            // composer.q(true).
            this.interactionSource.i(composer, zero);
            composer.q(true);
        }
        return unit;
    }
}
