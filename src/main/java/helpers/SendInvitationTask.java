/*
 * Sends one invitation frame per recipient through CPService's socket off the main thread, then
 * reports back on the main thread. The constructor takes the room name from the intent extra
 * room_name. doInBackground counts the frames passed to sendText, and onPostExecute closes the
 * screen when that count is above zero.
 */
package helpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.ArrayList;

import net.caltario.ws.CPService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the room invitation (a chat message of type "invitation" whose body is the room's name)
 * to each recipient, with the progress dialog up, then closes the screen; when nothing could be
 * sent it stays and says so.
 */
public class SendInvitationTask extends AsyncTask<Void, Void, Integer> {
    public final Activity activity;
    public final ProgressDialog progressDialog;
    public final ArrayList<String> recipients;
    public final String roomName;

    public SendInvitationTask(Activity activity, ProgressDialog progressDialog, ArrayList<String> recipients) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.recipients = recipients;
        this.roomName = activity.getIntent().getStringExtra("room_name");
    }

    @Override
    public void onPreExecute() {
        progressDialog.show();
    }

    @Override
    public Integer doInBackground(Void... voids) {
        int sent = 0;
        CPService service = CPService.instance;
        // With no running service nothing is sent, and the count 0 brings up the not-connected
        // toast.
        if (service == null) {
            return sent;
        }
        for (String username : recipients) {
            // This check runs before each frame, so a dropped connection ends the loop but keeps
            // the count so far; for example, 2 of 5 recipients sent still counts as success.
            if (!service.isConnected()) {
                break;
            }
            try {
                JSONObject object = new JSONObject();
                object.put("handler", "chat_message");
                object.put("id", service.generateRequestId());
                object.put("to", username);
                object.put("type", "invitation");
                object.put("body", roomName);
                service.webSocket.sendText(object.toString());
                service.lastActivity = System.currentTimeMillis();
                // Reached only when the frame was built, so a JSONException skips this recipient
                // without counting it.
                sent++;
            } catch (JSONException ignored) {
            }
        }
        return sent;
    }

    @Override
    public void onPostExecute(Integer sent) {
        // Dismissed only if still showing, so a dialog that is already closed is not dismissed
        // again.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (sent > 0) {
            Toast.makeText(activity, "Invitation has been sent!", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity, "Your are not connected please reconnect again", Toast.LENGTH_SHORT).show();
        }
    }
}
