package listeners;

import android.app.ProgressDialog;
import android.widget.Toast;

import net.caltario.activities.MyProfileActivity;

import tasks.AvatarUploadTask;

/**
 * The own profile's view of an avatar upload: the progress dialog while it runs, a toast when it
 * failed.
 */
public class AvatarUploadCallback implements AvatarUploadTask.Callback {
    public final MyProfileActivity activity;
    public final ProgressDialog progressDialog;

    public AvatarUploadCallback(MyProfileActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onUploadStarted() {
        progressDialog.show();
    }

    @Override
    public void onUploadFinished(String url) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (url.equals("failed")) {
            Toast.makeText(activity, "Upload failed. Try again later", Toast.LENGTH_SHORT).show();
        }
    }
}
