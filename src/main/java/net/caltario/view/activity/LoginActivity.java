package net.caltario.view.activity;

import H8.d_2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;

import auth.LoginClickListener;
import auth.LoginComposables;

import connection.ClientConnection;

import events.AppEvent;
import events.AuthEvent;

import feedback.Notice;
import feedback.Progress;

import io.objectbox.BoxStore;

import n.j_2;

import net.caltario.R;
import net.caltario.activity.UpdateActivity;
import net.caltario.main.Client;

import org.greenrobot.eventbus.ThreadMode;

import storage.Database;

/**
 * Login screen. Binds the views of n_activity_login, gives each clickable view its own
 * LoginClickListener mode, and turns each AuthEvent into either navigation or an error notice.
 */
public final class LoginActivity extends j_2 {

    public EditText loginUsernameEditText;

    public EditText loginPasswordEditText;

    public TextView loginTitleTV;

    public ImageView loginShowPassImage;

    public TextView loginForgotPasswordButton;

    public AppCompatButton loginSubmitButton;

    public TextView loginSignUpTextView;

    public String username = "";

    public String password = "";

    public boolean passwordVisible;

    public static final int defaultMode = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.n_activity_login);
        View findViewById = findViewById(R.id.my_composable);
        t7.j_2.d(findViewById, "findViewById(...)");
        ((ComposeView) findViewById).setContent(LoginComposables.content);
        View findViewById2 = findViewById(R.id.loginTitleTV);
        t7.j_2.d(findViewById2, "findViewById(...)");
        this.loginTitleTV = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.loginUsernameEditText);
        t7.j_2.d(findViewById3, "findViewById(...)");
        this.loginUsernameEditText = (EditText) findViewById3;
        View findViewById4 = findViewById(R.id.loginPasswordEditText);
        t7.j_2.d(findViewById4, "findViewById(...)");
        this.loginPasswordEditText = (EditText) findViewById4;
        View findViewById5 = findViewById(R.id.loginShowPassImage);
        t7.j_2.d(findViewById5, "findViewById(...)");
        this.loginShowPassImage = (ImageView) findViewById5;
        View findViewById6 = findViewById(R.id.loginForgotPasswordButton);
        t7.j_2.d(findViewById6, "findViewById(...)");
        this.loginForgotPasswordButton = (TextView) findViewById6;
        View findViewById7 = findViewById(R.id.loginSubmitButton);
        t7.j_2.d(findViewById7, "findViewById(...)");
        this.loginSubmitButton = (AppCompatButton) findViewById7;
        View findViewById8 = findViewById(R.id.loginSignUpLayout);
        t7.j_2.d(findViewById8, "findViewById(...)");
        View findViewById9 = findViewById(R.id.loginSignUpTextView);
        t7.j_2.d(findViewById9, "findViewById(...)");
        this.loginSignUpTextView = (TextView) findViewById9;
        View view = this.loginSubmitButton;
        if (view == null) {
            t7.j_2.i("loginSubmitButton");
            throw null;
        }
        // The int picks the action inside the shared LoginClickListener: 0 submit, 1 show
        // password, 2 forgot password, 3 sign up. Keep each number on its own view.
        view.setOnClickListener(new LoginClickListener(this, 0));
        EditText editText = this.loginUsernameEditText;
        if (editText == null) {
            t7.j_2.i("loginUsernameEditText");
            throw null;
        }
        // Both input fields are cleared every time the screen is created.
        editText.getText().clear();
        EditText editText2 = this.loginPasswordEditText;
        if (editText2 == null) {
            t7.j_2.i("loginPasswordEditText");
            throw null;
        }
        editText2.getText().clear();
        TextView textView = this.loginTitleTV;
        if (textView == null) {
            t7.j_2.i("loginTitleTV");
            throw null;
        }
        textView.setText(getString(R.string.lbl_login));
        TextView textView2 = this.loginSubmitButton;
        if (textView2 == null) {
            t7.j_2.i("loginSubmitButton");
            throw null;
        }
        textView2.setText(getString(R.string.btn_login));
        ImageView imageView = this.loginShowPassImage;
        if (imageView == null) {
            t7.j_2.i("loginShowPassImage");
            throw null;
        }
        imageView.setOnClickListener(new LoginClickListener(this, 1));
        TextView forgotButton = this.loginForgotPasswordButton;
        if (forgotButton == null) {
            t7.j_2.i("loginForgotPasswordButton");
            throw null;
        }
        forgotButton.setOnClickListener(new LoginClickListener(this, 2));
        TextView textView3 = this.loginSignUpTextView;
        if (textView3 == null) {
            t7.j_2.i("loginSignUpTextView");
            throw null;
        }
        textView3.setOnClickListener(new LoginClickListener(this, 3));
        // Close any store still open from a previous session
        BoxStore boxStore = Database.store;
        // Database.store is null until a store has been opened, so close runs only on an existing
        // store. A new one is opened only after a successful AuthEvent.
        if (boxStore != null) {
            if (boxStore == null) {
                t7.j_2.i("store");
                throw null;
            }
            boxStore.close();
        }
        // Paired with the l(this) call in onDestroy, so keep the two in step. It comes after every
        // view field is set, because appEvent ends in a throw if the edit texts are still null.
        d_2.b().j(this);
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions never ask
        // for it. The request is made when the check returns anything but 0, the
        // PERMISSION_GRANTED value. 1001 is the request code a result callback would receive.
        if (Build.VERSION.SDK_INT >= 33 && n1.g_2.a(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            m1.d_2.f(this, new String[] { "android.permission.POST_NOTIFICATIONS" }, 1001);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the j(this) call made in onCreate.
        d_2.b().l(this);
    }

    @H8.j_2(threadMode = ThreadMode.MAIN)
    public final void loginEvent(AuthEvent loginEvent) {
        t7.j_2.e(loginEvent, "loginEvent");
        Progress.dismiss();
        String str = loginEvent.status;
        int hashCode = str.hashCode();
        // Each case constant must be the String.hashCode of the literal its equals checks, and
        // equals rules out other strings with the same hash. Anything unmatched falls through to
        // the unknown-error notice below.
        switch (hashCode)
        {
            case -1867169789:
                if (str.equals("success")) {
                    Context applicationContext2 = getApplicationContext();
                    t7.j_2.d(applicationContext2, "getApplicationContext(...)");
                    // Falls back to "0" when no user_id is stored, and the store is then opened
                    // for "0".
                    String valueOf = String.valueOf(applicationContext2.getSharedPreferences("default", 0).getString("user_id", "0"));
                    Context applicationContext3 = getApplicationContext();
                    t7.j_2.d(applicationContext3, "getApplicationContext(...)");
                    // The store is opened before MainActivity starts, and finish() drops this
                    // screen from the back stack.
                    Database.open(applicationContext3, valueOf);
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                    return;
                }
                break;
            case 96784904:
                if (str.equals("error")) {
                    // Each failure path shows its own notice and then stops the client connection
                    // with the application context. The typed fields are left as they are.
                    Notice.of(R.string.progress_wrong_password_error).show();
                    Client client = Client.instance;
                    Context applicationContext5 = getApplicationContext();
                    t7.j_2.d(applicationContext5, "getApplicationContext(...)");
                    ClientConnection.stop(applicationContext5);
                    return;
                }
                break;
            case 270940796:
                if (str.equals("disabled")) {
                    Notice.of(R.string.progress_user_disabled_error).show();
                    Client client = Client.instance;
                    Context applicationContext7 = getApplicationContext();
                    t7.j_2.d(applicationContext7, "getApplicationContext(...)");
                    ClientConnection.stop(applicationContext7);
                    return;
                }
                break;
        }
        // Reached for any status other than success, error or disabled.
        Notice.of(R.string.progress_unknown_error_message).show();
        Client client = Client.instance;
        Context applicationContext7 = getApplicationContext();
        t7.j_2.d(applicationContext7, "getApplicationContext(...)");
        ClientConnection.stop(applicationContext7);
    }

    @H8.j_2(threadMode = ThreadMode.MAIN)
    public final void appEvent(AppEvent event) {
        t7.j_2.e(event, "event");
        String str = event.action;
        if (t7.j_2.a(str, "load_username_password")) {
            EditText usernameEditText = this.loginUsernameEditText;
            if (usernameEditText != null) {
                usernameEditText.setText(event.value);
                EditText editText = this.loginPasswordEditText;
                if (editText != null) {
                    editText.setText(event.extra);
                    return;
                } else {
                    t7.j_2.i("loginPasswordEditText");
                    throw null;
                }
            }
            t7.j_2.i("loginUsernameEditText");
            throw null;
        } else if (t7.j_2.a(str, "update")) {
            startActivity(new Intent(this, UpdateActivity.class));
            finish();
        }
    }
}
