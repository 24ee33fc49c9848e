/*
 * Positive-button handler for the change-password dialog (type 0) and the set-email dialog (any
 * other type) in SettingsActivity. Each branch validates the EditText text; on failure it sets an
 * error on the field and returns, leaving the dialog open. On success it sends a profile_update
 * message, dismisses the dialog and gives feedback. The password branch also writes the new
 * password to the "default" preferences, which DeleteOrReportClickListener later compares against.
 * The email branch opens a non-cancelable alert whose button passes the email to
 * ActionClickListener.
 */
package app.handlers;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.chat.ChatProtocol;

import app.chatp.ui.ActionClickListener;

import app.util.JsonMessages;

import net.caltario.activity.SettingsActivity;

import org.json.JSONObject;

public final class PasswordOrEmailClickListener implements View.OnClickListener {
    public final int type;
    public final EditText text;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final SettingsActivity activity;

    public PasswordOrEmailClickListener(EditText editText, androidx.appcompat.app.AlertDialog dialog, SettingsActivity settingsActivity, int type) {
        this.type = type;
        this.text = editText;
        this.dialog = dialog;
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            EditText editText = this.text;
            SettingsActivity settingsActivity = this.activity;
            androidx.appcompat.app.AppCompatDialog dialog = this.dialog;
            switch (this.type) {
                case 0:
                    int flags = SettingsActivity.$stable;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                    String password = editText.getText().toString();
                    // Length is counted in chars: "abc12" (5) is rejected and "abc123" (6) passes.
                    // There is no upper limit and no check on which characters are used.
                    if (password.length() < 6) {
                        editText.setError("Password should be 6 chars length");
                        editText.requestFocus();
                        return;
                    }
                    JSONObject message = JsonMessages.newHandlerMessage("handler", "profile_update");
                    JsonMessages.putFields(message, "id", "type", "change_password");
                    message.put("value", password);
                    String string = message.toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    ChatProtocol.sendRaw(string);
                    // The local copy is written right after sending, without waiting for a reply;
                    // apply() writes it to disk in the background.
                    settingsActivity.getSharedPreferences("default", 0).edit().putString("password", password).apply();
                    dialog.dismiss();
                    Toast.makeText(settingsActivity.getBaseContext(), settingsActivity.getString(2131886155), 1).show();
                    break;
                default:
                    int flags2 = SettingsActivity.$stable;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                    String email = editText.getText().toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
                    // The text is not trimmed, so leading or trailing spaces make matches() fail,
                    // since the whole string must fit the platform pattern.
                    if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        editText.setError("Email not valid");
                        editText.requestFocus();
                        return;
                    }
                    JSONObject message2 = JsonMessages.newHandlerMessage("handler", "profile_update");
                    JsonMessages.putFields(message2, "id", "type", "set_email");
                    message2.put("value", email);
                    String string2 = message2.toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                    ChatProtocol.sendRaw(string2);
                    dialog.dismiss();
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(settingsActivity).setTitle("Email Sent");
                    String warning = settingsActivity.getString(2131886208);
                    builder.setMessage(warning);
                    // Not cancelable, so the alert is left through its positive button, which runs
                    // ActionClickListener with the email and type 3.
                    builder.setCancelable(false);
                    builder.setPositiveButton(settingsActivity.getString(2131886488), new ActionClickListener(settingsActivity, email, 3));
                    builder.show();
                    break;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as a JSONException from put are rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
