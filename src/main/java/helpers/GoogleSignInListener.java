package helpers;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import net.caltario.R;
import net.caltario.activities.RegisterActivity1;
import net.caltario.ws.CPService;

/**
 * The Firebase sign-in of the Google account chosen for a registration: once signed in, the form's
 * username and password are kept with action "register" and CPService is started, whose sign-in
 * frame registers the account (the answer comes as a RegisterStatusEvent); a failed sign-in shows
 * the error and gives the form back.
 */
public class GoogleSignInListener implements OnCompleteListener<AuthResult> {
    public final RegisterActivity1 activity;

    public GoogleSignInListener(RegisterActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (!task.isSuccessful()) {
            activity.showWarningDialog(activity.getString(R.string.register_some_error));
            activity.setFormEnabled(true);
            activity.progressBar.setVisibility(View.GONE);
            return;
        }
        activity.getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putString("username", activity.username)
                .putString("password", activity.password)
                .putString("action", "register")
                .commit();
        Intent intent = new Intent(activity, CPService.class);
        intent.putExtra("action", "register");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
    }
}
