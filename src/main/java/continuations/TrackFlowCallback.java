/*
 * Has the same shape as RestrictedLambda but builds on SuspendLambdaImpl, so its context comes
 * from the parent instead of being fixed. It keeps a fixed arity for I7.h_2's c(), and its
 * toString uses x_2.a(this) unless x is non-null.
 */
package continuations;

import I7.w_2;
import I7.x_2;
import I7.h_2;

public abstract class TrackFlowCallback extends SuspendLambdaImpl implements h_2 {
    public final int arity;

    @Override
    public final int c() {
        return this.arity;
    }

    /**
     * A null parent leaves the stored context null, so later getContext calls throw.
     */
    public TrackFlowCallback(int i, y7.d_2 continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public final String toString() {
        String strRenderLambdaToString;
        if (this.x != null) {
            return super.toString();
        }
        w_2.a.getClass();
        strRenderLambdaToString = x_2.a(this);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strRenderLambdaToString, "renderLambdaToString(...)");
        return strRenderLambdaToString;
    }
}
