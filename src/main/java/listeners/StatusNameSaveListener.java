/*
 * Saves the status text typed in the own profile's dialog. The text is trimmed and sent through
 * the running CPService, and the profile label changes only when the send reports success;
 * otherwise only a toast appears.
 */
package listeners;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import net.caltario.activities.MyProfileActivity;
import net.caltario.ws.CPService;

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
        // Trimming keeps leading and trailing spaces out of what is sent and shown, so an
        // all-space entry becomes an empty status.
        String status = nameText.getText().toString().trim();
        CPService service = CPService.instance;
        boolean sent = service != null && service.sendProfileUpdate("status", status);
        // Covers both a missing service and a send that reports failure; the label keeps its old
        // text.
        if (!sent) {
            Toast.makeText(activity, "Your are not connected please reconnect again", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.statusMessageValue.setText(status);
        dialog.dismiss();
    }
}
