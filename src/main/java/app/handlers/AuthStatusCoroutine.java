/*
 * Runs the welcome step of the auth screen as a coroutine body. When built with showWelcome true,
 * it puts the hello_mr_postman string into statusText, sets isFavorite and hides the keyboard.
 * With false it does nothing. create copies both captured values into a fresh instance, and invoke
 * runs that copy.
 */
package app.handlers;

import app.ui.KeyboardHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.caltario.R;
import net.caltario.activity.AuthActivity;

/**
 * AuthStatusCoroutine - Suspend lambda for the status display.
 * When the flag is set, shows a status message, sets the view model flag and hides the keyboard.
 */
public final class AuthStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean showWelcome;
    public final AuthActivity activity;

    public AuthStatusCoroutine(boolean showWelcome, AuthActivity activity, Continuation continuation) {
        super(2, continuation);
        this.showWelcome = showWelcome;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // value is ignored because the body takes no input from the scope, only the two captured
        // fields.
        return new AuthStatusCoroutine(this.showWelcome, this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a CoroutineScope. The copy is resumed with Unit as its
        // result.
        return ((AuthStatusCoroutine) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result holds an exception, throwOnFailure rethrows it and none of the UI
        // updates run.
        ResultKt.throwOnFailure(result);
        if (showWelcome) {
            int flag = AuthActivity.$stable;
            AuthActivity authActivity = activity;
            authActivity.getViewModel().statusText.setValue(authActivity.getString(R.string.hello_mr_postman));
            authActivity.getViewModel().isFavorite.setValue(Boolean.TRUE);
            KeyboardHelper.hide(authActivity);
        }
        return Unit.INSTANCE;
    }
}
