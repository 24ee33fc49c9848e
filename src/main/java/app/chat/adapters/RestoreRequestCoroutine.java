/*
 * Suspend-lambda body that reports the outcome held in a JSONObject: it reads the result key,
 * hides the progress bar either way, and shows a success or failure toast. On success it also
 * dismisses the dialog and then posts two EventBus events in order, first one to close the restore
 * page and then one carrying the username and password to load. create and invoke follow the
 * Kotlin suspend-lambda contract, so the coroutine machinery can copy the captured values into a
 * fresh instance for each start.
 */
package app.chat.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.chat.AppEvent;

import org.json.JSONObject;

import kotlin.Unit;

public final class RestoreRequestCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final JSONObject $json;
    public final ProgressBar $progress;
    public final Context $context;
    public final androidx.appcompat.app.AlertDialog $dialog;
    public final String $username;
    public final String $password;

    public RestoreRequestCoroutine(JSONObject json, ProgressBar progress, Context context, androidx.appcompat.app.AlertDialog dialog, String username, String password, kotlin.coroutines.Continuation continuation) {

        // Arity 2 matches Function2: a coroutine receiver and a continuation.
        super(2, continuation);
        this.$json = json;
        this.$progress = progress;
        this.$context = context;
        this.$dialog = dialog;
        this.$username = username;
        this.$password = password;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new RestoreRequestCoroutine(this.$json, this.$progress, this.$context, this.$dialog, this.$username, this.$password, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke builds a fresh instance and runs its body directly with Unit as the resumed
        // value, returning Unit whatever the body produces.
        RestoreRequestCoroutine coroutine = (RestoreRequestCoroutine) create(p1, (kotlin.coroutines.Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            kotlin.ResultKt.throwOnFailure($result);
            // getString throws JSONException when result is absent, which sneakyThrow passes on;
            // any value other than exactly "success", including "Success", takes the failure
            // branch.
            if ("success".equals(this.$json.getString("result"))) {
                this.$progress.setVisibility(View.GONE);
                Toast.makeText(this.$context, 2131886155, Toast.LENGTH_LONG).show();
                this.$dialog.dismiss();
                AppEvent closeEvent = new AppEvent("close_restore_page", 0, null, 14, null);
                AppEvent loadEvent = new AppEvent("load_username_password", 0, this.$username, 8, this.$password);
                org.greenrobot.eventbus.EventBus.getDefault().post(closeEvent);
                org.greenrobot.eventbus.EventBus.getDefault().post(loadEvent);
            } else {
                this.$progress.setVisibility(View.GONE);
                Toast.makeText(this.$context, 2131886565, Toast.LENGTH_LONG).show();
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
