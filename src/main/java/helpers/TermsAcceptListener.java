/*
 * Handles the terms dialog's accept button: it ticks the registration form's terms check box and
 * then dismisses the dialog, leaving the rest of the form unchanged.
 */
package helpers;

import android.app.Dialog;
import android.view.View;

import net.caltario.activities.RegisterActivity1;

/**
 * Accept of the terms dialog
 */
public class TermsAcceptListener implements View.OnClickListener {
    public final RegisterActivity1 activity;
    public final Dialog dialog;

    public TermsAcceptListener(RegisterActivity1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.termsCheckBox.setChecked(true);
        dialog.dismiss();
    }
}
