/*
 * Handles the confirm tap of a password dialog: it checks the typed password, then shows the
 * progress bar and packs the adapter's room and state, the password and the stored username into a
 * JSONObject. That object, with the bar, context, dialog, username and password, goes to a
 * SetPasswordCoroutine launched on GlobalScope with the IO dispatcher. The tap therefore returns
 * at once, and the coroutine's work is not tied to any screen lifecycle.
 */
package app.chat.adapters;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import app.chat.ui.ContactAdapter;

import org.json.JSONObject;

public final class RestoreClickListener implements View.OnClickListener {
    public final ContactAdapter contactAdapter;
    public final Context context;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final EditText passInput;
    public final ProgressBar progressBar;
    public final String xmppdomain;

    public RestoreClickListener(EditText editText, ProgressBar progressBar, ContactAdapter contactAdapter, String xmppdomain, Context context, androidx.appcompat.app.AlertDialog dialog) {
        this.passInput = editText;
        this.progressBar = progressBar;
        this.contactAdapter = contactAdapter;
        this.xmppdomain = xmppdomain;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            ContactAdapter adapter = this.contactAdapter;
            Context ctx = this.context;
            String username = this.xmppdomain;
            androidx.appcompat.app.AlertDialog alertDialog = this.dialog;
            EditText passInput = this.passInput;
            String pass = passInput.getText().toString();
            // Only length is checked: "abc12" (5 chars) shows the error and sends nothing, while
            // "abc123" passes.
            if (pass.length() < 6) {
                passInput.setError("Password should be 6 chars length");
                passInput.requestFocus();
            } else {
                ProgressBar bar = progressBar;
                bar.setVisibility(View.VISIBLE);
                JSONObject json__ = new JSONObject();
                // The adapter's room value is sent under the email key and its state under
                // session_id; the value kept as xmppdomain goes out as username.
                json__.put("email", adapter.room);
                json__.put("password", pass);
                json__.put("session_id", adapter.state);
                json__.put("username", username);
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SetPasswordCoroutine(json__, bar, ctx, alertDialog, username, pass, null));
            }
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException; it is rethrown unchanged rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
