package continuations;

import A7.a_2;

/**
 * Parent continuations must run with the context y7.j_2.x, which getContext also always returns.
 */
public abstract class ContinuationImpl extends a_2 {
    @Override
    public final y7.i_2 getContext() {
        return y7.j_2.x;
    }

    public ContinuationImpl(y7.d_2 continuation) {
        super(continuation);
        // A null parent is accepted, and any other context throws before the object is usable.
        if (continuation != null && continuation.getContext() != y7.j_2.x) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }
}
