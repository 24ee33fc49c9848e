/*
 * Serves all four buttons of the login screen from one listener class, with the kind chosen at
 * construction deciding what onClick does. Submitting writes the credentials and a login action to
 * the "default" preferences and restarts the Client foreground service, which reads them for its
 * handshake. Restoring asks for an e-mail in a dialog, posts it on a worker thread and comes back
 * to the UI thread to open RestoreActivity or show a notice. The static showPassword helper is
 * also called by the registration screen's listener.
 */
package auth;

import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.chat.ChatProtocol;
import app.ui.UiHelpers;

import dialogs.DialogHelper;

import feedback.Notice;

import kotlin.jvm.internal.Intrinsics;

import net.caltario.R;
import net.caltario.activity.RestoreActivity;
import net.caltario.main.Client;
import net.caltario.view.activity.LoginActivity;
import net.caltario.view.activity.RegisterActivity;

import org.json.JSONObject;

/**
 * The login screen's clicks; kind 0 submit, 1 show or hide the password, 2 forgot password,
 * 3 sign up.
 */
public final class LoginClickListener implements View.OnClickListener {
    /**
     * The screen whose fields and flags every kind reads or writes; fixed for the listener's
     * lifetime.
     */
    public final LoginActivity activity;
    /**
     * Picks the branch in onClick; 0, 1 and 2 have their own cases, and every other value opens
     * registration.
     */
    public final int kind;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.activity = loginActivity;
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // The username is trimmed but the password is kept exactly as typed, so its
                // leading or trailing spaces are part of it.
                loginActivity.username = loginActivity.loginUsernameEditText.getText().toString().trim();
                loginActivity.password = loginActivity.loginPasswordEditText.getText().toString();
                // This method never closes the progress dialog; it stays up after the service has
                // been started.
                DialogHelper.showProgress();
                Context applicationContext = loginActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // A sign-in over the socket: with "m" other than "n" Client's handshake carries the
                // stored action, username and password; the server's answer comes back as an
                // AuthEvent.
                applicationContext.getSharedPreferences("default", 0).edit()
                        .putString("username", loginActivity.username)
                        .putString("password", loginActivity.password)
                        .putString("action", "login")
                        .putString("m", "p")
                        .apply();
                // A session still open is replaced by the new one.
                UiHelpers.stopClientService(applicationContext);
                // apply() updates the in-memory preferences at once, so the service started here
                // already sees the new action and credentials even if the disk write is still
                // pending.
                ContextCompat.startForegroundService(applicationContext, new Intent(applicationContext, Client.class));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // The flag is flipped before the call, so showPassword gets the new state: hidden
                // text (false) becomes true and is revealed.
                loginActivity.passwordVisible = !loginActivity.passwordVisible;
                showPassword(loginActivity.loginPasswordEditText, loginActivity.passwordVisible);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // The account's e-mail is asked for; the server mails a PIN that RestoreActivity
                // takes, and a restored account fills this screen's fields (load_username_password).
                EditText emailText = new EditText(loginActivity);
                // The field's hint is the only prompt for the e-mail; the dialog has just an OK
                // button.
                emailText.setHint(R.string.restore_account_title);
                new AlertDialog.Builder(loginActivity)
                        .setTitle(R.string.restore)
                        .setView(emailText)
                        .setPositiveButton(R.string.ok, (dialog, which) -> {
                            // One id is made per restore request; it is sent to the server and
                            // handed to RestoreActivity with the same e-mail, so both refer to the
                            // same request.
                            String sessionId = ChatProtocol.randomUuid();
                            // The e-mail is read on the UI thread, before the worker starts, so
                            // the worker never touches the view.
                            String email = emailText.getText().toString().trim();
                            // The request runs on its own thread because Android does not allow
                            // network calls on the main thread.
                            new Thread(() -> {
                                JSONObject body = new JSONObject();
                                String result;
                                try {
                                    body.put("session_id", sessionId);
                                    body.put("email", email);
                                    result = ChatProtocol.postJson(body, "restore").optString("result");
                                } catch (Exception e) {
                                    // Any failure while building or sending the request counts as
                                    // an "error" reply and so ends in the failure notice.
                                    result = "error";
                                }
                                // result is assigned in two places, so it is copied into a
                                // variable the UI lambda can capture.
                                String status = result;
                                loginActivity.runOnUiThread(() -> {
                                    // Only the exact reply "need_verification" goes on; any other
                                    // result, "error" included, shows the failure notice.
                                    if (Intrinsics.areEqual(status, "need_verification")) {
                                        Intent intent = new Intent(loginActivity, RestoreActivity.class);
                                        intent.putExtra("session_id", sessionId);
                                        intent.putExtra("email", email);
                                        loginActivity.startActivity(intent);
                                    } else {
                                        Notice.of(R.string.gmail_verification_failed).show();
                                    }
                                });
                            }).start();
                        })
                        .show();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // Reached for kind 3 and for any kind above it.
                loginActivity.startActivity(new Intent(loginActivity, RegisterActivity.class));
                return;
            }
        }
    }

    /** Shows the password field's text or hides it again, the cursor at its end. */
    static void showPassword(EditText editText, boolean visible) {
        // HideReturnsTransformationMethod shows the characters as typed, while
        // PasswordTransformationMethod masks them.
        if (visible) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // The cursor goes to the end of the text, so with 8 characters the selection is 8 and
        // typing continues after the last one.
        editText.setSelection(editText.getText().length());
    }
}
