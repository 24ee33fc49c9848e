/*
 * Serves all four buttons of the registration screen from one listener class, with the kind chosen
 * at construction deciding what onClick does. Submitting checks the terms box, copies the form and
 * the captcha into the "default" preferences with a register action, and restarts the Client
 * foreground service. The password toggle uses the login listener's helper, and the two text
 * buttons hand off to NavigationAction.
 */
package auth;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.NavigationAction;
import app.ui.UiHelpers;

import dialogs.DialogHelper;

import feedback.Notice;

import kotlin.jvm.internal.Intrinsics;

import net.caltario.R;
import net.caltario.main.Client;
import net.caltario.view.activity.RegisterActivity;

/**
 * The registration screen's clicks; kind 0 submit, 1 show or hide the password, 2 privacy text,
 * 3 terms text.
 */
public final class RegisterClickListener implements View.OnClickListener {
    /**
     * The screen whose fields, captcha values and flags every kind reads or writes.
     */
    public final RegisterActivity activity;
    /**
     * Picks the branch in onClick; 0, 1 and 2 have their own cases, and every other value shows
     * the terms.
     */
    public final int kind;

    public RegisterClickListener(RegisterActivity registerActivity, int i) {
        this.activity = registerActivity;
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        RegisterActivity registerActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                // The terms must be accepted before anything is sent.
                if (!registerActivity.loginTermCheckBox.isChecked()) {
                    // Nothing is stored or sent while the box is unchecked, and the typed fields
                    // keep their text.
                    Notice.of(R.string.must_accept_terms_and_conditions).show();
                    return;
                }
                // The username is trimmed but the password is stored as typed.
                registerActivity.username = registerActivity.loginUsernameEditText.getText().toString().trim();
                registerActivity.password = registerActivity.loginPasswordEditText.getText().toString();
                // The stored keys differ from the field names: captchaAnswer goes to captcha_code,
                // captchaId (the captcha's URL) to captcha_url, and sessionId to captcha_id.
                registerActivity.captchaAnswer = registerActivity.loginCaptchaEditText.getText().toString().trim();
                DialogHelper.showProgress();
                Context applicationContext = registerActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // A sign-up over the socket: with "m" other than "n" Client's handshake carries the
                // stored action, username, password and the captcha (its URL and the typed code);
                // the server's answer comes back as an AuthEvent.
                applicationContext.getSharedPreferences("default", 0).edit()
                        .putString("username", registerActivity.username)
                        .putString("password", registerActivity.password)
                        .putString("action", "register")
                        .putString("m", "p")
                        .putString("captcha_code", registerActivity.captchaAnswer)
                        .putString("captcha_url", registerActivity.captchaId)
                        .putString("captcha_id", registerActivity.sessionId)
                        .apply();
                // A session still open is replaced by the new one.
                UiHelpers.stopClientService(applicationContext);
                // As on the login screen, the service reads the values that were just applied once
                // it starts.
                ContextCompat.startForegroundService(applicationContext, new Intent(applicationContext, Client.class));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                registerActivity.passwordVisible = !registerActivity.passwordVisible;
                // Reuses the login screen's helper, so both password fields toggle and place the
                // cursor in the same way.
                LoginClickListener.showPassword(registerActivity.loginPasswordEditText, registerActivity.passwordVisible);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                // NavigationAction is built and invoked at once: 1 for the privacy text here, 0
                // for the terms below.
                new NavigationAction(registerActivity, 1).invoke();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                // Reached for kind 3 and for any kind above it.
                new NavigationAction(registerActivity, 0).invoke();
                return;
            }
        }
    }
}
