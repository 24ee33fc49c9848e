/*
 * Runs preloadContinuation for one StateFlowHolder inside a coroutine, with label 0 meaning not
 * started and 1 meaning the call was made. When preloadContinuation finishes without suspending,
 * invokeSuspend returns Unit at once; otherwise it hands COROUTINE_SUSPENDED up and finishes on
 * the resume.
 */
package app.chat.ui2;

import app.lambda.StateFlowHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that closes the room drawer and waits for it (preloadContinuation).
 */
public final class PreloadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StateFlowHolder store;
    public int label;

    /**
     * The arity 2 given to SuspendLambda matches the scope and continuation that invoke takes.
     */
    public PreloadContinuation(StateFlowHolder store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreloadContinuation(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreloadContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (PreloadContinuationKt.preloadContinuation(this.store, this) == suspended) {
                    return suspended;
                }
                break;
            // Only a resumed run arrives here; nothing is read from the resumed value except a
            // possible failure.
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
