package actions;

import android.content.DialogInterface;

import net.caltario.activities.ContactSupportActivity;

/**
 * Close of the dialog that confirms a support request: closes the dialog and the screen.
 */
public class SupportResponseListener implements DialogInterface.OnClickListener {
    public final ContactSupportActivity activity;

    public SupportResponseListener(ContactSupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
