/*
 * Runs new-user registration: the form is checked on the device, then Google sign-in is started,
 * and the returned ID token is exchanged for a Firebase credential whose completion goes to
 * GoogleSignInListener. When the username field loses focus, the name is also checked
 * asynchronously. Ticking the terms box opens a terms dialog. The final outcome reaches
 * register_status_received as a RegisterStatusEvent on the EventBus, so the activity stays
 * registered from onCreate to onDestroy. Success stores the credentials and opens MainActivity;
 * every other status shows a warning and stops CPService.
 */
package net.caltario.activities;

import events.RegisterStatusEvent;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import base.BaseActivity;

import net.caltario.R;
import net.caltario.view.activity.MainActivity;
import net.caltario.ws.CPService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import helpers.TermsAcceptListener;
import helpers.TermsDeclineListener;
import helpers.LoadTermsTask;
import helpers.GoogleSignInListener;
import helpers.UsernameCheckTask;
import helpers.TermsCloseListener;

/**
 * Handles new user registration.
 */
public class RegisterActivity1 extends BaseActivity {

    public EditText usernameField, passwordField, confirmPasswordField, emailField;
    public ProgressBar progressBar;
    public Button registerButton;
    public CheckBox termsCheckBox;
    public String emptyPlaceholder = "null";
    public String emptyMarker = "null";
    public static final int defaultStatus = 0x00;
    /**
     * Set by attemptRegister and read again by register_status_received, which writes them to
     * preferences when registration succeeds.
     */
    public String username, password;
    public GoogleSignInClient mGoogleSignInClient;
    public FirebaseAuth mAuth;
    /**
     * Request code passed to startActivityForResult in attemptRegister; onActivityResult ignores
     * any result that carries a different code.
     */
    public int RC_SIGN_IN = 567;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register1);

        progressBar = findViewById(R.id.register_progress);
        usernameField = findViewById(R.id.username_tv);
        emailField = findViewById(R.id.email_tv);
        passwordField = findViewById(R.id.password_tv);
        confirmPasswordField = findViewById(R.id.password_confirm_tv);
        registerButton = findViewById(R.id.register_button);

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptRegister();
            }
        });

        termsCheckBox = findViewById(R.id.accept_terms_checkbox);
        termsCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does not tick the box by itself; it is unticked at once and the terms
                // dialog is opened instead. The dialog's close, accept and decline buttons each
                // get a listener holding this activity and the dialog.
                termsCheckBox.setChecked(false);
                Dialog dialog = new Dialog(RegisterActivity1.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_term_of_services);
                dialog.setCancelable(true);
                // Copied from the dialog window's current attributes and widened to fill the
                // screen; they are applied just after show() below.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                ImageButton closeButton = dialog.findViewById(R.id.bt_close);
                closeButton.setOnClickListener(new TermsCloseListener(RegisterActivity1.this, dialog));

                Button acceptButton = dialog.findViewById(R.id.bt_accept);
                acceptButton.setOnClickListener(new TermsAcceptListener(RegisterActivity1.this, dialog));

                Button declineButton = dialog.findViewById(R.id.bt_decline);
                declineButton.setOnClickListener(new TermsDeclineListener(RegisterActivity1.this, dialog));

                TextView termsTV = dialog.findViewById(R.id.terms_tv);
                ProgressBar termsLoader = dialog.findViewById(R.id.terms_progress);

                dialog.show();
                dialog.getWindow().setAttributes(lp);

                // Gets the dialog's loader and text view, and runs on the thread pool so it is not
                // queued behind other AsyncTasks on the default serial executor.
                LoadTermsTask ltt = new LoadTermsTask(RegisterActivity1.this, termsLoader, termsTV);
                ltt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });

        usernameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Only on losing focus, and only for a non-blank name. It is normalised as in
                // attemptRegister, so "  Alice " is checked as "alice".
                if (!hasFocus) {
                    String usernameToValidate = usernameField.getText().toString().toLowerCase().trim();
                    if (!usernameToValidate.isEmpty()) {
                        UsernameCheckTask uct = new UsernameCheckTask(RegisterActivity1.this, usernameToValidate);
                        uct.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            }
        });

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptRegister();
            }
        });

        // Needed for register_status_received to get events; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // The ID token is requested because onActivityResult needs account.getIdToken() to build
        // the Firebase credential; without it the token is null and the error branch runs.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        mAuth = FirebaseAuth.getInstance();
    }

    /**
     * Covers the four text fields and the register button; the terms checkbox is left as it is.
     */
    public final void setFormEnabled(boolean enabled) {
        usernameField.setEnabled(enabled);
        emailField.setEnabled(enabled);
        passwordField.setEnabled(enabled);
        confirmPasswordField.setEnabled(enabled);
        registerButton.setEnabled(enabled);
    }

    /**
     * Checks run in a fixed order, and the first failure sets an error on its field and returns.
     * Only the username failure also moves focus.
     */
    public void attemptRegister() {
        username = usernameField.getText().toString().trim().toLowerCase();

        password = passwordField.getText().toString().trim();

        String confirmPassword = confirmPasswordField.getText().toString().trim();

        // The username is trimmed and lowercased first, so "Bob" (3 chars) fails and "abcde"
        // passes.
        if (username.isEmpty() || username.length() < 5) {
            usernameField.setError(getString(R.string.register_username_length_error));
            usernameField.requestFocus();
            return;
        }

        // The password is trimmed before the length check, so " 1234 " counts as 4 characters and
        // is rejected.
        if (password.length() < 5) {
            passwordField.setError(getString(R.string.password_length_error));
            return;
        }

        // Both values are trimmed, so confirmation matches even if only surrounding spaces differ.
        if (!confirmPassword.equals(password)) {
            confirmPasswordField.setError(getString(R.string.change_password_confirm_error));
            return;
        }

        if (!termsCheckBox.isChecked()) {
            termsCheckBox.setError(getString(R.string.must_accept_terms_and_conditions));
            return;
        }

        // The form is locked and the spinner shown before sign-in starts. The error paths in
        // onActivityResult and register_status_received undo this; success finishes the activity
        // instead.
        progressBar.setVisibility(View.VISIBLE);
        setFormEnabled(false);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * The dialog wraps its content and is closed by its own button or, being cancelable, by back
     * or an outside tap.
     */
    public final void showWarningDialog(String text) {
        final Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_warning);
        mDialog.setCancelable(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(mDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        TextView content = mDialog.findViewById(R.id.content);
        content.setText(text);
        AppCompatButton bt_close = mDialog.findViewById(R.id.bt_close);
        bt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Showing is skipped while the activity is finishing, because a dialog needs a live
        // activity window.
        if (!isFinishing()) {
            mDialog.show();
            mDialog.getWindow().setAttributes(lp);
        }
    }

    /**
     * Stops CPService by class through an explicit intent.
     */
    public final void stopChatService() {
        Intent intent = new Intent(this, CPService.class);
        stopService(intent);
    }

    /**
     * Only results for RC_SIGN_IN are handled. The progress bar stays visible on the success path
     * until a RegisterStatusEvent arrives.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // An account with no ID token cannot become a Firebase credential, so the form is
                // restored with a generic error.
                if (account.getIdToken() != null) {
                    AuthCredential authCredential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
                    // Because the Activity overload is used, the completion listener is tied to
                    // this activity's lifecycle.
                    mAuth.signInWithCredential(authCredential).addOnCompleteListener(RegisterActivity1.this, new GoogleSignInListener(this));
                } else {
                    showWarningDialog(getString(R.string.register_some_error));
                    setFormEnabled(true);
                    progressBar.setVisibility(View.GONE);
                }
            } catch (ApiException e) {
                // getResult throws ApiException when Google sign-in fails or is cancelled; the
                // form is restored exactly as in the missing-token case.
                e.getStatusCode();
                showWarningDialog(getString(R.string.register_some_error));
                setFormEnabled(true);
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode runs the view updates below on the UI thread whatever thread posted the
     * event. The progress bar is hidden for every status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void register_status_received(RegisterStatusEvent event) {
        progressBar.setVisibility(View.GONE);
        switch (event.status) {
            case "success":
                // Each value goes through its own editor and a synchronous commit into the
                // "default" preferences file, followed by the "action" flag once MainActivity has
                // been started.
                getSharedPreferences("default", 0).edit().putString("username", username).commit();
                getSharedPreferences("default", 0).edit().putString("password", password).commit();
                getSharedPreferences("default", 0).edit().putBoolean("authenticated", true).commit();
                Intent i = new Intent(this, MainActivity.class);
                startActivity(i);
                getSharedPreferences("default", 0).edit().putString("action", "login").commit();
                finish();
                break;
            // Unlike the other failure cases, this one does not re-enable the form, so the user
            // cannot submit again from this screen.
            case "limit_reached":
                showWarningDialog(getString(R.string.phone_register_reached_limit));
                stopChatService();
                break;
            case "user_exists":
                showWarningDialog(getString(R.string.username_already_exists));
                setFormEnabled(true);
                stopChatService();
                break;
            case "error_non_latin_name":
                showWarningDialog(getString(R.string.register_non_latin_message));
                setFormEnabled(true);
                stopChatService();
                break;
            // Any status string not matched above gets the generic registration error.
            default:
                showWarningDialog(getString(R.string.register_some_error));
                setFormEnabled(true);
                stopChatService();
                break;
        }
    }
}
