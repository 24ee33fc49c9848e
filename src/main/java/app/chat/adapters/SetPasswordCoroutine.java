/*
 * Passes the request, progress bar, context, dialog, account and password it was built with to
 * handlePassword as a single coroutine block. create copies all six values into a new instance
 * bound to the given continuation, and invoke starts that instance with Unit. invokeSuspend makes
 * the one call, returning the suspension marker if it suspends and Unit once it is done or
 * resumed.
 */
package app.chat.adapters;

import android.content.Context;
import android.widget.ProgressBar;
import androidx.appcompat.app.AlertDialog;
import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that posts the restore screen's new password (handlePassword) and applies the answer on the main thread.
 */
public final class SetPasswordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JSONObject request;
    public final ProgressBar progressBar;
    public final Context context;
    public final AlertDialog dialog;
    public final String account;
    public final String password;
    /**
     * Step of the run: 0 before handlePassword is called, 1 once it has been called.
     */
    public int label;

    public SetPasswordCoroutine(JSONObject request, ProgressBar progressBar, Context context, AlertDialog dialog, String account, String password, Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.progressBar = progressBar;
        this.context = context;
        this.dialog = dialog;
        this.account = account;
        this.password = password;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetPasswordCoroutine(this.request, this.progressBar, this.context, this.dialog, this.account, this.password, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is not used; only the continuation reaches the new instance.
        return ((SetPasswordCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // Any failure handed in with the starting result stops the run here, before the
                // request is passed on.
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (SetPasswordCoroutineKt.handlePassword(this.request, this.progressBar, this.context, this.dialog, this.account, this.password, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 ends here with IllegalStateException.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
