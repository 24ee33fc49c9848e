package listeners;

import android.content.DialogInterface;

import net.caltario.activities.MyProfileActivity;

/**
 * Cancel of the own profile's dialogs: closes the dialog, nothing is sent.
 */
public class CancelDialogListener implements DialogInterface.OnClickListener {
    public final MyProfileActivity activity;

    public CancelDialogListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
