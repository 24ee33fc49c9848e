package tasks;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Closes a screen's progress dialog when its request got no answer in time; nothing happens when
 * the answer already closed it or the screen is gone.
 */
public class DismissDialogTask implements Runnable {
    public final Activity activity;
    public final ProgressDialog progressDialog;

    public DismissDialogTask(Activity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
