/*
 * Continuation base that stores its coroutine context, or takes the parent's when only a parent is
 * given, and keeps a transient intercepted continuation. getContext throws if the stored context
 * is null. t() acts on the intercepted continuation only when that is set and differs from this
 * object. It busy-waits on a field of the X7.h_2 and calls m() on an S7.h_2 found there, then
 * always sets intercepted to b_2.x.
 */
package continuations;

import A7.a_2;
import A7.b_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class SuspendLambdaImpl extends a_2 {
    public final y7.i_2 context;
    public transient y7.d_2 intercepted;

    @Override
    public y7.i_2 getContext() {
        y7.i_2 coroutineContext = this.context;
        // The context is null only when the object was built with none, including the one-argument
        // constructor given a null parent, and then this throws.
        kotlin.jvm.internal.Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public SuspendLambdaImpl(y7.d_2 continuation, y7.i_2 coroutineContext) {
        super(continuation);
        this.context = coroutineContext;
    }

    @Override
    public void t() {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        y7.d_2 continuation = this.intercepted;
        // The block is skipped when nothing was intercepted or when the intercepted continuation
        // is this object.
        if (continuation != null && continuation != this) {
            y7.g_2 coroutineElement = getContext().t(y7.e_2.x);
            // The context must hold an element for y7.e_2.x, or checkNotNull throws.
            kotlin.jvm.internal.Intrinsics.checkNotNull(coroutineElement);
            y7.f_2 interceptorElement = (y7.f_2) coroutineElement;
            X7.h_2 dispatched = (X7.h_2) continuation;
            // Spin while the field still holds the marker value.
            do {
                atomicReferenceFieldUpdater = X7.h_2.H;
            } while (atomicReferenceFieldUpdater.get(dispatched) == X7.a_2.d);
            // The field is read again after the loop, and m() is called only when the value read
            // is an S7.h_2.
            Object obj = atomicReferenceFieldUpdater.get(dispatched);
            S7.h_2 cancellable = obj instanceof S7.h_2 ? (S7.h_2) obj : null;
            if (cancellable != null) {
                cancellable.m();
            }
        }
        // Runs on every path, even when the block above was skipped.
        this.intercepted = b_2.x;
    }

    public SuspendLambdaImpl(y7.d_2 continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
}
