/*
 * Starts FetchAvatarTask for a VoiceCallActivity from inside a coroutine and waits for it. invoke
 * builds a new instance from create and runs invokeSuspend, which keeps its progress in label: 0
 * calls the task, and 1 only checks the result after a resume.
 */
package app.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.caltario.activity.VoiceCallActivity;

/**
 * The call screen's set-up job, run on the IO dispatcher: fetches the peer's avatar
 * (FetchAvatarTask, which hands it to the screen on the main dispatcher).
 */
public final class CallSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoiceCallActivity activity;
    public int label;

    public CallSetupCoroutine(VoiceCallActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new CallSetupCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to CoroutineScope, so a caller must pass a scope or null; create then drops
        // it.
        return ((CallSetupCoroutine) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Changed before the task runs, so a suspension followed by a resume does not
                // fetch the avatar twice.
                this.label = 1;
                // Resumed here (label 1) when the task suspended.
                if (new FetchAvatarTask(this.activity).invoke(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // This class assigns label only the value 1, so any other value means the body was
                // driven outside the invoke path.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
