package listeners;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import net.caltario.activities.MyProfileActivity;
import net.caltario.ws.CPService;

/**
 * The change button of the own profile's password dialog: both fields must match and hold at
 * least 6 characters (else the dialog names the fault); the new password is sent as
 * profile_update "change_password" and kept in the "default" preferences, with which the service
 * signs in again.
 */
public class PasswordChangeClickListener implements View.OnClickListener {
    public final MyProfileActivity activity;
    public final EditText newPasswordText;
    public final EditText confirmPasswordText;
    public final TextView errorTextView;
    public final AlertDialog dialog;

    public PasswordChangeClickListener(MyProfileActivity activity, EditText newPasswordText, EditText confirmPasswordText, TextView errorTextView, AlertDialog dialog) {
        this.activity = activity;
        this.newPasswordText = newPasswordText;
        this.confirmPasswordText = confirmPasswordText;
        this.errorTextView = errorTextView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String password = newPasswordText.getText().toString();
        if (password.length() < 6) {
            errorTextView.setText("The password needs at least 6 characters");
            errorTextView.setVisibility(View.VISIBLE);
            return;
        }
        if (!password.equals(confirmPasswordText.getText().toString())) {
            errorTextView.setText("The passwords do not match");
            errorTextView.setVisibility(View.VISIBLE);
            return;
        }
        CPService service = CPService.instance;
        boolean sent = service != null && service.sendProfileUpdate("change_password", password);
        if (!sent) {
            errorTextView.setText("Your are not connected please reconnect again");
            errorTextView.setVisibility(View.VISIBLE);
            return;
        }
        activity.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putString("password", password).apply();
        dialog.dismiss();
    }
}
