/*
 * Handles clicks for two dialogs, with kind deciding how the stored views and callbacks are cast.
 * Kind 0 treats them as an address EditText, a ProgressBar, the AuthActivity and a status
 * TextView. A well-formed address shows the bar and launches RestoreSessionTask on IO with a new
 * random session id; any other input puts an error on the field. Any other kind treats them as
 * three RadioButtons and a RoomActivity. It maps the checked button to a reason code, sends a
 * report with the room name, then dismisses the dialog.
 */
package app.handlers;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import app.chat.ChatProtocol;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

import net.caltario.activity.AuthActivity;
import net.caltario.view.activity.RoomActivity;

/**
 * DialogClickListener - Click handler for dialog buttons.
 * kind 0: checks the entered e-mail address and starts a restore session.
 * Other kinds: sends a room report for the checked reason and closes the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The fields are loosely typed so both kinds fit. The casts in onClick throw
     * ClassCastException if a caller passes views that do not match its kind.
     */
    public final TextView textView;
    public final View secondView;
    /**
     * activityRef is the AuthActivity for kind 0 and the spam RadioButton for other kinds.
     * callbackRef is the status TextView for kind 0 and the RoomActivity otherwise.
     */
    public final KeyEvent.Callback activityRef;
    public final KeyEvent.Callback callbackRef;
    public final AlertDialog dialog;

    public DialogClickListener(TextView textView, View secondView, KeyEvent.Callback activityRef, KeyEvent.Callback callbackRef, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.textView = textView;
        this.secondView = secondView;
        this.activityRef = activityRef;
        this.callbackRef = callbackRef;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        KeyEvent.Callback callback = this.callbackRef;
        KeyEvent.Callback callback2 = this.activityRef;
        View view = this.secondView;
        TextView textView = this.textView;
        int i = this.kind;
        switch (i) {
            case 0:
                int authFlag = AuthActivity.$stable;
                AuthActivity authActivity = (AuthActivity) callback2;
                Intrinsics.checkNotNullParameter(authActivity, "this$0");
                AlertDialog dialog = this.dialog;
                EditText editText = (EditText) textView;
                String email = editText.getText().toString();
                Intrinsics.checkNotNullParameter(email, "email");
                if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    // Each valid click makes a new random UUID string, which is handed to
                    // RestoreSessionTask with the address.
                    String sessionId = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(sessionId, "toString(...)");
                    ProgressBar progressBar = (ProgressBar) view;
                    // The bar is shown before the launch, and this handler never hides it again.
                    progressBar.setVisibility(View.VISIBLE);
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(authActivity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RestoreSessionTask(sessionId, email, progressBar, (TextView) callback, authActivity, dialog, null));
                    return;
                }
                // On invalid input nothing is launched and the dialog stays open.
                editText.setError("Enter a valid email address");
                editText.requestFocus();
                return;
            default:
                boolean roomActive = RoomActivity.isRoomActive;
                RadioButton radioOtherReason = (RadioButton) textView;
                RadioButton radioSexualContent = (RadioButton) view;
                RadioButton radioSpamAds = (RadioButton) activityRef;
                RoomActivity roomActivity = (RoomActivity) callback;
                Intrinsics.checkNotNullParameter(roomActivity, "this$0");
                AppCompatDialog reportDialog = this.dialog;
                // The result of this call is not used; when neither of the other two buttons is
                // checked, the reason is "1".
                radioOtherReason.isChecked();
                // The spam button takes priority: spam checked gives "3", otherwise sexual content
                // gives "2", otherwise "1". If both were checked, the result would be "3".
                String str = radioSexualContent.isChecked() ? "2" : "1";
                String reason = radioSpamAds.isChecked() ? "3" : str;
                // The room name is read from the room state at click time and cast to String.
                ChatProtocol.sendAbuseReport("report_room", (String) roomActivity.getRoomState().roomName.getValue(), reason);
                reportDialog.dismiss();
                return;
        }
    }
}
