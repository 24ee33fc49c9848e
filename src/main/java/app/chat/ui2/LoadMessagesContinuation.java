/*
 * Runs loadMessagesContinuation for one ChatActivity as a resumable coroutine body. invoke copies
 * the block onto the caller's continuation and starts invokeSuspend. Its label field records how
 * far the body got, so each copy runs the load at most once.
 */
package app.chat.ui2;

import net.caltario.view.activity.ChatActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that loads the open chat's messages from the local database (loadMessagesContinuation) and hands them to the chat screen on the main thread.
 */
public final class LoadMessagesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatActivity activity;
    public int label;

    public LoadMessagesContinuation(ChatActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadMessagesContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadMessagesContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Returns COROUTINE_SUSPENDED while the load is pending and Unit once it has finished, and
     * rethrows a failure passed in on resume.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Raised before the call: if the load suspends, the later resume lands in case 1
                // and only checks the result instead of loading again.
                this.label = 1;
                if (LoadMessagesContinuationKt.loadMessagesContinuation(this.activity, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
