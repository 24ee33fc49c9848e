package listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import net.caltario.activities.MyProfileActivity;
import net.caltario.ws.CPService;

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
        CPService service = CPService.instance;
        boolean sent = service != null && service.sendProfileUpdate("remove_email", "");
        if (!sent) {
            Toast.makeText(activity, "Your are not connected please reconnect again", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.emailValue.setText("");
        activity.setEmail("");
        dialog.dismiss();
    }
}
