/*
 * Handles the terms dialog's close button: it only dismisses the dialog, so the form's terms check
 * box keeps whatever state it had.
 */
package helpers;

import android.app.Dialog;
import android.view.View;

import net.caltario.activities.RegisterActivity1;

/**
 * Close of the terms dialog
 */
public class TermsCloseListener implements View.OnClickListener {
    public final RegisterActivity1 activity;
    public final Dialog dialog;

    public TermsCloseListener(RegisterActivity1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
