/*
 * Writes the captured status string into the view model's captchaCode value as a coroutine body.
 * create copies the activity and the status into a fresh instance for each run.
 */
package app.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.caltario.activity.VoiceCallActivity;

/**
 * SetCallStatusCoroutine - Suspend lambda for call status updates.
 * Stores the given status text in the view model.
 */
public final class SetCallStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoiceCallActivity activity;
    public final String status;

    public SetCallStatusCoroutine(VoiceCallActivity activity, String status, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.status = status;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new SetCallStatusCoroutine(this.activity, this.status, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetCallStatusCoroutine) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume rethrows here, and the view model is left unchanged.
        ResultKt.throwOnFailure(result);
        boolean active = VoiceCallActivity.isActive;
        // The status is stored as given, empty string included, and replaces the previous value.
        this.activity.getViewModel().captchaCode.setValue(this.status);
        return Unit.INSTANCE;
    }
}
