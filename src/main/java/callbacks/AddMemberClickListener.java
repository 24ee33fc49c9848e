package callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import net.caltario.activities.MembersActivity;
import net.caltario.ws.CPService;

/**
 * The add button of the members screen's dialog: makes the typed user a member of the room
 * (change_role "member"), closes the dialog and loads the list again. An empty name asks for
 * one; when nothing could be sent the dialog stays.
 */
public class AddMemberClickListener implements View.OnClickListener {
    public final MembersActivity activity;
    public final EditText usernameField;
    public final AlertDialog dialog;

    public AddMemberClickListener(MembersActivity activity, EditText usernameField, AlertDialog dialog) {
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
        if (service == null || !service.makeMember(activity.roomName, username)) {
            Toast.makeText(activity, "Your are not connected please reconnect again", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        activity.requestMembersList();
    }
}
