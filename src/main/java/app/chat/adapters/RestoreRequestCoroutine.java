package app.chat.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.chat.AppEvent;

import org.json.JSONObject;

import u7.z_2;

/**
 * Reports the outcome with a toast. Success is decided only by the "result" key of the JSONObject
 * it was constructed with.
 */
public final class RestoreRequestCoroutine extends A7.j_2 implements H7.e_2 {
    public final JSONObject $json;
    public final ProgressBar $progress;
    public final Context $context;
    public final n.i_2 $dialog;
    public final String $username;
    public final String $password;

    public RestoreRequestCoroutine(JSONObject json, ProgressBar progress, Context context, n.i_2 dialog, String username, String password, y7.d_2 continuation) {

        super(2, continuation);
        this.$json = json;
        this.$progress = progress;
        this.$context = context;
        this.$dialog = dialog;
        this.$username = username;
        this.$password = password;
    }

    @Override
    public final y7.d_2 f(Object value, y7.d_2 completion) {
        // Builds a fresh copy bound to the given completion, so each start runs on its own
        // instance.
        return new RestoreRequestCoroutine(this.$json, this.$progress, this.$context, this.$dialog, this.$username, this.$password, completion);
    }

    @Override
    public final Object i(Object p1, Object p2) {
        RestoreRequestCoroutine coroutine = (RestoreRequestCoroutine) f(p1, (y7.d_2) p2);
        z_2 unit = z_2.a;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object $result) {
        try {
            u7.a_2.e($result);
            // getString throws JSONException when "result" is missing. Any other value, including
            // a differently cased "success", takes the failure toast.
            if ("success".equals(this.$json.getString("result"))) {
                this.$progress.setVisibility(View.GONE);
                Toast.makeText(this.$context, 2131886155, Toast.LENGTH_LONG).show();
                this.$dialog.dismiss();
                AppEvent closeEvent = new AppEvent("close_restore_page", 0, null, 14, null);
                AppEvent loadEvent = new AppEvent("load_username_password", 0, this.$username, 8, this.$password);
                // Posted in this order: the restore page is closed first, then the event carrying
                // the username and password is sent.
                W8.d_2.b().f(closeEvent);
                W8.d_2.b().f(loadEvent);
            } else {
                Toast.makeText(this.$context, 2131886565, Toast.LENGTH_LONG).show();
            }

            return z_2.a;
        } catch (Throwable thrown) {
            // Rethrows JSONException and other checked exceptions unchecked, because r cannot
            // declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
