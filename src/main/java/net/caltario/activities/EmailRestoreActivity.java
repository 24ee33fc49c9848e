/*
 * Runs an account restore in two steps from one button. While pinStepVisible is false, a tap sends
 * only the username to RestoreRequestTask. Once it is true, a tap sends the username, the password
 * and the PIN/email field to RestorePasswordTask. Both tasks run on the thread pool and receive
 * this activity and a freshly built indeterminate ProgressDialog.
 */
package net.caltario.activities;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import actions.RestorePasswordTask;
import actions.RestoreRequestTask;

import base.BaseActivity;

import net.caltario.R;

public class EmailRestoreActivity extends BaseActivity {
    public EditText pinEmailField;
    public EditText passwordField;
    public LinearLayout pinPasswordLayout;
    /**
     * Selects which task the button starts; false, the initial value, means the username-only
     * request step.
     */
    public boolean pinStepVisible = false;
    public TextView responseMessage;
    public Button restoreButton;
    public EditText usernameField;

    /**
     * Builds a cancelable dialog with only a title and a message and no buttons, so the user
     * dismisses it with back.
     */
    public void showAlert(String str, String str2) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(str).setMessage(str2).setCancelable(true);
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_restore);
        Toolbar toolBar = (Toolbar) findViewById(R.id.toolbar);
        toolBar.setTitle(getString(R.string.restore_account_title));
        this.usernameField = (EditText) findViewById(R.id.restore_username_tv);
        this.passwordField = (EditText) findViewById(R.id.restore_password_tv);
        this.pinEmailField = (EditText) findViewById(R.id.pin_email_tv);
        this.responseMessage = (TextView) findViewById(R.id.restore_response_message);
        this.restoreButton = (Button) findViewById(R.id.restore_account_button);
        this.pinPasswordLayout = (LinearLayout) findViewById(R.id.pin_password_layout);
        // 8 is View.GONE, so the PIN and password fields start hidden and take no layout space.
        this.pinPasswordLayout.setVisibility(8);
        this.restoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmailRestoreActivity emailRestoreActivity = EmailRestoreActivity.this;
                if (emailRestoreActivity.pinStepVisible) {
                    // The PIN/email value and the username are trimmed and lower-cased, while the
                    // password is only trimmed, so its case is kept.
                    String lowerCase = emailRestoreActivity.pinEmailField.getText().toString().trim().toLowerCase();
                    String obj = emailRestoreActivity.passwordField.getText().toString().trim();
                    String lowerCase2 = emailRestoreActivity.usernameField.getText().toString().trim().toLowerCase();
                    // A new dialog is built on every tap and passed to the task; this class
                    // neither shows nor dismisses it.
                    ProgressDialog progressDialog = new ProgressDialog(emailRestoreActivity);
                    progressDialog.setMessage("verifying ......");
                    progressDialog.setIndeterminate(true);
                    new RestorePasswordTask(emailRestoreActivity, progressDialog, lowerCase2, obj, lowerCase).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return;
                }
                String lowerCase3 = emailRestoreActivity.usernameField.getText().toString().trim().toLowerCase();
                ProgressDialog progressDialog2 = new ProgressDialog(emailRestoreActivity);
                progressDialog2.setMessage("verifying ......");
                progressDialog2.setIndeterminate(true);
                new RestoreRequestTask(emailRestoreActivity, progressDialog2, lowerCase3).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }
        });
    }
}
