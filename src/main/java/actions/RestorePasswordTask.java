/*
 * Keeps its inputs as fields because doInBackground takes no arguments. onPreExecute shows the
 * progress dialog, doInBackground posts the JSON body off the UI thread, and onPostExecute closes
 * the dialog and branches on the returned result string.
 */
package actions;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import app.chat.ChatProtocol;

import events.PasswordRestoredEvent;

import f2.DateFormatter;

import net.caltario.R;
import net.caltario.activities.EmailRestoreActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Second step of the e-mail restore: sends the username, the new password and the pin from the
 * e-mail to the service API (restore_password). Once restored the sign-in screen is handed the
 * username and password and this screen closes; a wrong pin or another error is shown.
 */
public class RestorePasswordTask extends AsyncTask<Void, Void, String> {
    public final EmailRestoreActivity activity;
    public final ProgressDialog progressDialog;
    public final String username;
    public final String password;
    public final String pin;

    public RestorePasswordTask(EmailRestoreActivity activity, ProgressDialog progressDialog, String username, String password, String pin) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.username = username;
        this.password = password;
        this.pin = pin;
    }

    @Override
    public void onPreExecute() {
        progressDialog.show();
    }

    @Override
    public String doInBackground(Void... voids) {
        try {
            JSONObject body = new JSONObject();
            body.put("username", username);
            body.put("password", password);
            body.put("pin", pin);
            // The session id joins the device id and the username with @; for example, device id
            // abc and user bob give abc@bob.
            body.put("session_id", DateFormatter.getDeviceId(activity.getApplicationContext()) + "@" + username);
            // optString yields an empty string when the reply has no result key, and onPostExecute
            // sends that to the default error alert.
            return ChatProtocol.postJson(body, "restore_password").optString("result");
        } catch (JSONException e) {
            return "error";
        }
    }

    @Override
    public void onPostExecute(String result) {
        // Guarded so dismiss is only called on a dialog that is still showing.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        switch (result) {
            case "success":
                Toast.makeText(activity, "Your password has been changed", Toast.LENGTH_SHORT).show();
                // Posted before finish, carrying the same username and password that were sent to
                // restore_password.
                EventBus.getDefault().post(new PasswordRestoredEvent(username, password));
                activity.finish();
                break;
            case "pin_error":
                // The screen stays open, so the pin can be typed again and resent.
                activity.responseMessage.setText(activity.getString(R.string.wrong_pin));
                break;
            default:
                activity.showAlert("Restore account", "The password could not be changed. Try again later");
                break;
        }
    }
}
