package listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import net.caltario.activities.MyProfileActivity;
import net.caltario.ws.CPService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OK of the own profile's delete e-mail dialog: sends profile_update "remove_email"; once sent
 * the row shows no address and opens the e-mail screen again.
 */
public class DeleteEmailListener implements DialogInterface.OnClickListener {
    public final MyProfileActivity activity;

    public DeleteEmailListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        boolean sent = false;
        CPService service = CPService.instance;
        if (service != null && service.isConnected()) {
            try {
                JSONObject object = new JSONObject();
                object.put("handler", "profile_update");
                object.put("id", service.generateRequestId());
                object.put("type", "remove_email");
                object.put("value", "");
                service.webSocket.sendText(object.toString());
                service.lastActivity = System.currentTimeMillis();
                sent = true;
            } catch (JSONException ignored) {
            }
        }
        if (!sent) {
            Toast.makeText(activity, "Your are not connected please reconnect again", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.emailValue.setText("");
        activity.setEmail("");
        dialog.dismiss();
    }
}
