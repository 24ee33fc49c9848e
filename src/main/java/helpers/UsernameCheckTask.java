package helpers;

import android.os.AsyncTask;

import app.chat.ChatProtocol;

import net.caltario.R;
import net.caltario.activities.RegisterActivity1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the service API (user_exists) whether the typed username is taken; a taken name is marked
 * on the username field. A failed request marks nothing.
 */
public class UsernameCheckTask extends AsyncTask<Void, Void, Boolean> {
    public final RegisterActivity1 activity;
    public final String username;

    public UsernameCheckTask(RegisterActivity1 activity, String username) {
        this.activity = activity;
        this.username = username;
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        try {
            JSONObject body = new JSONObject();
            body.put("username", username);
            return ChatProtocol.postJson(body, "user_exists").optString("result").equals("true");
        } catch (JSONException e) {
            return false;
        }
    }

    @Override
    public void onPostExecute(Boolean exists) {
        if (exists && username.equals(activity.usernameField.getText().toString().toLowerCase().trim())) {
            activity.usernameField.setError(activity.getString(R.string.username_already_exists));
        }
    }
}
