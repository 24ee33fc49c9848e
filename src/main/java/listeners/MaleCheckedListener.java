package listeners;

import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import net.caltario.activities.MyProfileActivity;

/**
 * The male choice of the own profile's gender dialog: the gender becomes "1" (shown and
 * sent) and the dialog closes.
 */
public class MaleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MyProfileActivity activity;
    public final AlertDialog dialog;

    public MaleCheckedListener(MyProfileActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        activity.updateGender("1");
        dialog.dismiss();
    }
}
