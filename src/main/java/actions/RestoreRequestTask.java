package actions;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

import app.chat.ChatProtocol;

import f2.DateFormatter;

import net.caltario.activities.EmailRestoreActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * First step of the e-mail restore: asks the service API (restore_request) to send a pin to the
 * e-mail of the account of the typed username. Then the pin and new password fields show;
 * without such an account the screen says so.
 */
public class RestoreRequestTask extends AsyncTask<Void, Void, String> {
    public final EmailRestoreActivity activity;
    public final ProgressDialog progressDialog;
    public final String username;

    public RestoreRequestTask(EmailRestoreActivity activity, ProgressDialog progressDialog, String username) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.username = username;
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
            body.put("session_id", DateFormatter.getDeviceId(activity.getApplicationContext()) + "@" + username);
            return ChatProtocol.postJson(body, "restore_request").optString("result");
        } catch (JSONException e) {
            return "error";
        }
    }

    @Override
    public void onPostExecute(String result) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (result.equals("need_verification")) {
            activity.pinStepVisible = true;
            activity.pinPasswordLayout.setVisibility(View.VISIBLE);
            activity.usernameField.setEnabled(false);
            activity.responseMessage.setText("A pin was sent to the e-mail of your account. Enter it with your new password.");
        } else {
            activity.showAlert("Restore account", "No account with an e-mail address has this username.");
        }
    }
}
