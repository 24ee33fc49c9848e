/*
 * Runs authRequest with the request type and an AuthActivity as a coroutine body, so a caller can
 * start it with a scope and a continuation. invokeSuspend makes the one call and suspends if
 * authRequest does. It finishes with Unit when authRequest returns or when the coroutine resumes.
 */
package app.handlers;

import net.caltario.activity.AuthActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that sends the sign-in or sign-up form (authRequest, type "login" or "register")
 * and hands the answer to the auth screen on the main thread.
 */
public final class AuthRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String type;
    public final AuthActivity activity;
    public int label;

    public AuthRequest(String type, AuthActivity activity, Continuation continuation) {
        super(2, continuation);
        // Both captured values are copied into every instance made by create, so each start sends
        // the same type for the same screen.
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AuthRequest(this.type, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AuthRequest) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Recorded before authRequest runs, so the resume after its suspension goes to
                // case 1 rather than sending again.
                this.label = 1;
                if (AuthRequestKt.authRequest(this.type, this.activity, this) == suspended) {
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
