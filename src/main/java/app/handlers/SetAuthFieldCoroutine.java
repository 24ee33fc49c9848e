package app.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.caltario.activity.AuthActivity;

/**
 * SetAuthFieldCoroutine - Suspend lambda for setting an auth field value.
 * Stores the value (FetchCaptchaTask's captcha URL) in the view model when it is not empty.
 */
public final class SetAuthFieldCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String value;
    public final AuthActivity activity;

    public SetAuthFieldCoroutine(String value, AuthActivity activity, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new SetAuthFieldCoroutine(this.value, this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetAuthFieldCoroutine) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String it = this.value;
        // An empty value leaves the previous captcha picture (imageUrl) in place rather than
        // clearing it. A null value throws NullPointerException here.
        if (it.length() > 0) {
            AuthActivity authActivity = this.activity;
            int i = AuthActivity.$stable;
            authActivity.getViewModel().imageUrl.setValue(it);
        }
        return Unit.INSTANCE;
    }
}
