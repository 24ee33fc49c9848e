/*
 * Holds an a0.u_2 built from an initial e0_2 value and the caller's confirmValueChange, along with
 * a state made by c0.d_2.L(null, c0.Q_2.D). runAnimation reads the current value of animatable.k
 * and builds a c0_2 block from it. It then hands the target, priority Default and that block to
 * animatable.b. closeAndAwait runs this with e0_2.Closed as the target.
 */
package app.lambda;

import Z.C_2;
import Z.c0_2;
import Z.e0_2;
import Z.t1_2;

public final class StateFlowHolder {
    public final a0.u_2 animatable;
    public final c0.d0_2 state;

    public StateFlowHolder(e0_2 initialValue, kotlin.jvm.functions.Function1 confirmValueChange) {
        C.w0_2 animationSpec = t1_2.c;
        // new T.C_2(5, this) hands the holder to the animatable before state is assigned on the
        // next line.
        this.animatable = new a0.u_2(initialValue, C_2.A, new T.C_2(5, this), animationSpec, confirmValueChange);
        this.state = c0.d_2.L(null, c0.Q_2.D);
    }

    public static Object runAnimation(StateFlowHolder holder, e0_2 target, kotlin.coroutines.Continuation continuation) {
        C.w0_2 animationSpec = t1_2.c;
        float currentValue = holder.animatable.k.j();
        holder.getClass();
        c0_2 block = new c0_2(holder, currentValue, animationSpec, null);
        D.l0_2 priority = D.l0_2.Default;
        Object result = holder.animatable.b(target, priority, block, continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends, and any other
        // result is reduced to Unit.
        return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
    }

    public final Object closeAndAwait(kotlin.coroutines.Continuation continuation) {
        Object result = runAnimation(this, e0_2.Closed, continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
