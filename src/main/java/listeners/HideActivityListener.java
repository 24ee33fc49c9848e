package listeners;

import android.content.DialogInterface;

import net.caltario.activities.MyProfileActivity;

/**
 * OK of the own profile's hidden-activity info dialog: closes it (the switch already sent the change).
 */
public class HideActivityListener implements DialogInterface.OnClickListener {
    public final MyProfileActivity activity;

    public HideActivityListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
