/*
 * Click handler shared by two dialogs, with the constructor deciding which. The form taking a
 * ProgressBar, EditText and SettingsActivity sets type 0 for account deletion; the form taking
 * three RadioButtons sets type 1 for reporting a user. The generic fields first, second and third
 * hold different view kinds per type and are cast back in onClick. Type 0 checks the typed
 * password before sending remove_account, closing the settings screen and posting a logout_main
 * event. Type 1 sends an abuse report for ChatActivity.currentUsername with a reason code taken
 * from the checked button.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import app.chat.AppEvent;
import app.chat.ChatProtocol;

import app.ui.ChatUtils;

import app.util.JsonMessages;

import net.caltario.activity.SettingsActivity;
import net.caltario.view.activity.ChatActivity;

import org.json.JSONObject;

public final class DeleteOrReportClickListener implements View.OnClickListener {
    public final int type;
    public final View first;
    public final TextView second;
    public final androidx.appcompat.app.AlertDialog dialog;
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement it, so one field can
     * carry either the SettingsActivity or a RadioButton.
     */
    public final KeyEvent.Callback third;

    /**
     * Account-deletion form: the activity goes into third and is cast back to SettingsActivity in
     * onClick.
     */
    public DeleteOrReportClickListener(ProgressBar progressBar, EditText editText, androidx.appcompat.app.AlertDialog dialog, SettingsActivity settingsActivity) {
        this.type = 0;
        this.first = progressBar;
        this.second = editText;
        this.dialog = dialog;
        this.third = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            androidx.appcompat.app.AppCompatDialog dialog = this.dialog;
            KeyEvent.Callback callback = this.third;
            TextView secondView = this.second;
            View firstView = this.first;
            switch (this.type) {
                case 0:
                    int flags = SettingsActivity.$stable;
                    Activity settingsActivity = (SettingsActivity) callback;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                    View progressBar = (ProgressBar) firstView;
                    // The progress bar is shown before the check and hidden again only on a
                    // mismatch; on a match the dialog and the activity close instead.
                    progressBar.setVisibility(View.VISIBLE);
                    EditText passwordText = (EditText) secondView;
                    String password = passwordText.getText().toString();
                    Context context = ChatUtils.appContext;
                    // A null appContext throws UninitializedPropertyAccessException, the same
                    // error Kotlin raises for an unset lateinit property.
                    if (context != null) {
                        // The typed password is compared with the stored "password" preference;
                        // when it is absent, no typed text matches.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(password, JsonMessages.getStringPref(context, "default", 0, "password", null))) {
                            JSONObject message = JsonMessages.newHandlerMessage("handler", "profile_update");
                            JsonMessages.putFields(message, "id", "type", "remove_account");
                            message.put("value", "delete");
                            String string = message.toString();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                            ChatProtocol.sendRaw(string);
                            dialog.dismiss();
                            settingsActivity.finish();
                            // Posted on the default EventBus after finish, so other subscribers
                            // learn of the logout even though this screen is closing.
                            org.greenrobot.eventbus.EventBus.getDefault().post(new AppEvent("logout_main", 0, null, 14, null));
                        } else {
                            progressBar.setVisibility(View.GONE);
                            passwordText.setError("Wrong password");
                            passwordText.requestFocus();
                        }
                        break;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");
                        throw null;
                    }
                default:
                    String username = ChatActivity.currentUsername;
                    CompoundButton rbSpam = (RadioButton) firstView;
                    CompoundButton rbImproper = (RadioButton) secondView;
                    CompoundButton rbIndecent = (RadioButton) callback;
                    rbSpam.isChecked();
                    // The reason code follows a priority order: indecent checked gives "3", else
                    // improper gives "2", else "1". So spam, or no button checked, yields "1".
                    String reason = rbImproper.isChecked() ? "2" : "1";
                    String reportReason = rbIndecent.isChecked() ? "3" : reason;
                    ChatProtocol.sendAbuseReport("report_user", ChatActivity.currentUsername, reportReason);
                    dialog.dismiss();
                    break;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as a JSONException from put are rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Report form: the three buttons are stored in spam, improper, indecent order, matching the
     * casts in onClick's default branch.
     */
    public DeleteOrReportClickListener(RadioButton rbSpam, RadioButton rbImproper, RadioButton rbIndecent, androidx.appcompat.app.AlertDialog dialog) {
        this.type = 1;
        this.first = rbSpam;
        this.second = rbImproper;
        this.third = rbIndecent;
        this.dialog = dialog;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
