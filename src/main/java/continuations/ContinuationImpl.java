/*
 * Base for continuations that run with no context elements at all. The constructor checks the
 * parent's context, and getContext reports the same fixed empty context, so every link in the
 * chain agrees.
 */
package continuations;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * Parent continuations must run with the context kotlin.coroutines.EmptyCoroutineContext.INSTANCE, which getContext also always returns.
 */
public abstract class ContinuationImpl extends BaseContinuationImpl {
    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    public ContinuationImpl(kotlin.coroutines.Continuation continuation) {
        super(continuation);
        // A null parent is allowed. A parent with any other context object fails construction with
        // IllegalArgumentException; the comparison is by identity.
        if (continuation != null && continuation.getContext() != kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }
}
