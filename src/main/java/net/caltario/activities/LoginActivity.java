/*
 * Collects a username and password, saves them with the action "login" in the "default" shared
 * preferences, and starts CPService to sign in while a progress bar replaces the form. The
 * activity registers on the EventBus at the end of onCreate and waits for a LoginStatusEvent. On
 * success it marks the preferences as authenticated and hands over to MainActivity with the
 * remember-me choice. On any other status it stops the service and shows the form again. A
 * PasswordRestoredEvent fills both fields, and the preferences and cached SharedState are wiped
 * each time the screen is created.
 */
package net.caltario.activities;

import events.LoginStatusEvent;
import events.PasswordRestoredEvent;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;

import base.BaseActivity;

import net.caltario.R;
import net.caltario.ws.CPService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import state.SharedState;

public class LoginActivity extends BaseActivity {

    public EditText usernameField;
    public EditText passwordField;
    public Button signInButton;
    public Button registerButton;
    public Button resetButton;
    public View loginForm;
    public ProgressBar progressBar;
    /**
     * Mirrors the remember-me checkbox and is passed to MainActivity as the "remember_me" extra
     * after a successful login; it starts false to match an unchecked box.
     */
    public boolean rememberMe=false;

    /**
     * Swaps the form and the progress bar so exactly one is visible; true while a login request is
     * outstanding.
     */
    public final void showProgress(final boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        loginForm.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login_status_received(LoginStatusEvent status) {
        // The form comes back for every status, so after a failed login the user can edit the
        // fields and retry.
        showProgress(false);
        if (status.status == "success") {
            // Unregisters before leaving, so no further events reach this activity while it
            // finishes.
            EventBus.getDefault().unregister(this);
            // commit writes synchronously, so the flag is stored before MainActivity is started
            // and reads "authenticated" in its onCreate.
            this.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putBoolean("authenticated", true).commit();
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            intent.putExtra("remember_me", rememberMe);
            // CLEAR_TOP removes any activities above an existing MainActivity in the task instead
            // of stacking another copy on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        else {
            // Any status other than "success" stops the service that made the attempt, so the next
            // sign-in press starts it anew.
            Intent intent = new Intent(this, CPService.class);
            stopService(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // make sure to work on empty shared prefs
        this.getSharedPreferences("default", Context.MODE_PRIVATE).edit().clear().apply();
        // reset the shared cached state
        SharedState.cached = null;
        loginForm = findViewById(R.id.login_form);
        progressBar = (ProgressBar)findViewById(R.id.login_progress);
        usernameField = (EditText) findViewById(R.id.username_tv);
        passwordField = (EditText) findViewById(R.id.password_tv);
        signInButton = (Button) findViewById(R.id.sign_in_button);
        registerButton = (Button) findViewById(R.id.register_button);
        resetButton = (Button) findViewById(R.id.reset_button);
        AppCompatCheckBox rememberCheck = (AppCompatCheckBox) findViewById(R.id.remember_check);
        rememberCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                rememberMe = isChecked;
            }
        });
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The username is trimmed and lower-cased before validation, so " Alice " is sent
                // as "alice"; the password is taken exactly as typed.
                String username = usernameField.getText().toString().trim().toLowerCase();
                String password = passwordField.getText().toString();
                if (username.length() < 1) {
                    usernameField.setError("Enter your username");
                    usernameField.requestFocus();
                }
                else if (passwordField.length() < 1) {
                    passwordField.setError("Enter your password");
                    passwordField.requestFocus();
                }
                else {
                    // The intent below carries only the action, so these preference entries are
                    // the only place this method puts the credentials for the service.
                    LoginActivity.this.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putString("username", username).commit();
                    LoginActivity.this.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putString("password", password).commit();
                    LoginActivity.this.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putString("action", "login").commit();
                    showProgress(true);
                    Intent intent = new Intent(LoginActivity.this, CPService.class);
                    intent.putExtra("action", "login");
                    // From Android O (API 26), a service started this way must be started as a
                    // foreground service; older releases use plain startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        startForegroundService(intent);
                    else
                        startService(intent);
                }
            }
        });

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity1.class);
                startActivity(intent);
                // The login screen is finished, so backing out of registration does not return
                // here.
                finish();
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, RestoreActivity.class);
                // Unlike register, this does not finish, so the restore screen returns here and a
                // PasswordRestoredEvent can fill the form.
                startActivity(intent);
            }
        });
        // Registration comes last, after every view is bound, because both subscribers write to
        // these fields.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void password_restored_event(PasswordRestoredEvent event) {
        // Only fills the form with the restored credentials; the user still has to press sign in.
        usernameField.setText(event.username);
        passwordField.setText(event.password);

    }
}
