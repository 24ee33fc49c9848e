package w1;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import net.caltario.activities.OwnersActivity;
import net.caltario.ws.CPService;

/**
 * The add button of the owners screen's dialog: makes the typed user an owner of the room
 * (change_role "owner"), closes the dialog and loads the list again. An empty name asks for one;
 * when nothing could be sent the dialog stays.
 */
public class AddOwnersClickListener implements View.OnClickListener {
    public final OwnersActivity activity;
    public final EditText usernameField;
    public final AlertDialog dialog;

    public AddOwnersClickListener(OwnersActivity activity, EditText usernameField, AlertDialog dialog) {
        this.activity = activity;
        this.usernameField = usernameField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String username = usernameField.getText().toString().trim().toLowerCase();
        if (username.isEmpty()) {
            usernameField.setError("Enter a username");
            usernameField.requestFocus();
            return;
        }
        CPService service = CPService.instance;
        if (service == null || !service.makeOwner(activity.roomName, username)) {
            Toast.makeText(activity, "Your are not connected please reconnect again", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        activity.requestOwnersList();
    }
}
