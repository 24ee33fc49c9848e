package listeners;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import net.caltario.activities.MyProfileActivity;
import net.caltario.ws.CPService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OK of the own profile's status dialog: sends the text as profile_update "status" and shows it.
 */
public class StatusNameSaveListener implements DialogInterface.OnClickListener {
    public final MyProfileActivity activity;
    public final EditText nameText;

    public StatusNameSaveListener(MyProfileActivity activity, EditText nameText) {
        this.activity = activity;
        this.nameText = nameText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String status = nameText.getText().toString().trim();
        boolean sent = false;
        CPService service = CPService.instance;
        if (service != null && service.isConnected()) {
            try {
                JSONObject object = new JSONObject();
                object.put("handler", "profile_update");
                object.put("id", service.generateRequestId());
                object.put("type", "status");
                object.put("value", status);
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
        activity.statusMessageValue.setText(status);
        dialog.dismiss();
    }
}
