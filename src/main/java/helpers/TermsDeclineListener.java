/*
 * Handles the terms dialog's decline button: it clears the registration form's terms check box,
 * even if it was ticked earlier, and then dismisses the dialog.
 */
package helpers;

import android.app.Dialog;
import android.view.View;

import net.caltario.activities.RegisterActivity1;

/**
 * Decline of the terms dialog
 */
public class TermsDeclineListener implements View.OnClickListener {
    public final RegisterActivity1 activity;
    public final Dialog dialog;

    public TermsDeclineListener(RegisterActivity1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.termsCheckBox.setChecked(false);
        dialog.dismiss();
    }
}
