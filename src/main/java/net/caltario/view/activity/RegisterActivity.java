package net.caltario.view.activity;

import D7.C_2;
import D7.K_2;

import H8.d_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.L_2;

import auth.LoadCaptchaTask;
import auth.RegisterClickListener;
import auth.RegisterComposables;
import auth.UsernameFocusListener;

import connection.ClientConnection;

import events.AuthEvent;

import feedback.Notice;
import feedback.Progress;

import io.objectbox.BoxStore;

import java.util.UUID;

import n.j_2;

import net.caltario.R;
import net.caltario.main.Client;

import org.greenrobot.eventbus.ThreadMode;

import storage.Database;

/**
 * Registration screen. Binds the views of n_activity_register, wires RegisterClickListener modes
 * and a username focus listener, starts a captcha load, and turns each AuthEvent into navigation
 * or an error notice.
 */
public final class RegisterActivity extends j_2 {

    public EditText loginUsernameEditText;

    public TextView loginTitleTV;

    public EditText loginPasswordEditText;

    public ImageView loginShowPassImage;

    public AppCompatButton loginSubmitButton;

    public CheckBox loginTermCheckBox;

    public TextView loginTermCheckTextView;

    public TextView loginPrivacyTextView;

    public TextView loginTermTextView;

    public ImageView loginCaptchaImage;

    public EditText loginCaptchaEditText;

    public boolean passwordVisible;

    public String username;

    public String password;

    /**
     * A new random UUID for each activity instance, so a recreated screen gets a different id.
     */
    public final String sessionId = UUID.randomUUID().toString();

    public String captchaId;

    public final String email;

    public final String phone;

    public final String referralCode;

    public String captchaAnswer;

    public static final int defaultMode = 0;

    public RegisterActivity() {
        String str = "";
        this.username = str;
        this.password = str;
        // captchaId and captchaAnswer start as empty strings, not null.
        this.captchaId = str;
        // email, phone and referralCode hold the four-letter text "null", not a null reference.
        // Code reading them gets that text, and they are final, so it never changes.
        String str2 = "null";
        this.email = str2;
        this.phone = str2;
        this.referralCode = str2;
        this.captchaAnswer = str;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.n_activity_register);
        View findViewById = findViewById(R.id.my_composable);
        t7.j_2.d(findViewById, "findViewById(...)");
        ((ComposeView) findViewById).setContent(RegisterComposables.content);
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
        View findViewById6 = findViewById(R.id.loginTermCheckBox);
        t7.j_2.d(findViewById6, "findViewById(...)");
        this.loginTermCheckBox = (CheckBox) findViewById6;
        View findViewById7 = findViewById(R.id.loginTermCheckTextView);
        t7.j_2.d(findViewById7, "findViewById(...)");
        this.loginTermCheckTextView = (TextView) findViewById7;
        View findViewById8 = findViewById(R.id.loginPrivacyTextView);
        t7.j_2.d(findViewById8, "findViewById(...)");
        this.loginPrivacyTextView = (TextView) findViewById8;
        View findViewById9 = findViewById(R.id.loginSubmitButton);
        t7.j_2.d(findViewById9, "findViewById(...)");
        this.loginSubmitButton = (AppCompatButton) findViewById9;
        View findViewById10 = findViewById(R.id.loginTermTextView);
        t7.j_2.d(findViewById10, "findViewById(...)");
        this.loginTermTextView = (TextView) findViewById10;
        View findViewById11 = findViewById(R.id.loginCaptchaImage);
        t7.j_2.d(findViewById11, "findViewById(...)");
        this.loginCaptchaImage = (ImageView) findViewById11;
        View findViewById12 = findViewById(R.id.loginCaptchaLayout);
        t7.j_2.d(findViewById12, "findViewById(...)");
        View findViewById13 = findViewById(R.id.loginCaptchaEditText);
        t7.j_2.d(findViewById13, "findViewById(...)");
        this.loginCaptchaEditText = (EditText) findViewById13;
        View findViewById14 = findViewById(R.id.loginTermsLayout);
        t7.j_2.d(findViewById14, "findViewById(...)");
        View findViewById15 = findViewById(R.id.loginPrivacyLayout);
        t7.j_2.d(findViewById15, "findViewById(...)");
        AppCompatButton appCompatButton = this.loginSubmitButton;
        if (appCompatButton == null) {
            t7.j_2.i("loginSubmitButton");
            throw null;
        }
        // The int picks the action in RegisterClickListener: 0 submit, 1 show password, 2 privacy
        // text, 3 terms text. The numbering is separate from LoginClickListener's.
        appCompatButton.setOnClickListener(new RegisterClickListener(this, 0));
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
        textView.setText(getString(R.string.lbl_register));
        TextView textView2 = this.loginSubmitButton;
        if (textView2 == null) {
            t7.j_2.i("loginSubmitButton");
            throw null;
        }
        textView2.setText(getString(R.string.btn_signup));
        EditText editText3 = this.loginUsernameEditText;
        if (editText3 == null) {
            t7.j_2.i("loginUsernameEditText");
            throw null;
        }
        // Here the mode comes first and the activity second, the reverse of the click listeners'
        // argument order.
        editText3.setOnFocusChangeListener(new UsernameFocusListener(0, this));
        ImageView imageView = this.loginShowPassImage;
        if (imageView == null) {
            t7.j_2.i("loginShowPassImage");
            throw null;
        }
        imageView.setOnClickListener(new RegisterClickListener(this, 1));
        TextView textView3 = this.loginPrivacyTextView;
        if (textView3 == null) {
            t7.j_2.i("loginPrivacyTextView");
            throw null;
        }
        textView3.setOnClickListener(new RegisterClickListener(this, 2));
        TextView textView4 = this.loginTermTextView;
        if (textView4 == null) {
            t7.j_2.i("loginTermTextView");
            throw null;
        }
        textView4.setOnClickListener(new RegisterClickListener(this, 3));
        // Load a captcha in the background
        C_2.x(L_2.h(this), K_2.b, null, new LoadCaptchaTask(this, null), 2);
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
        // Paired with the l(this) call in onDestroy, so keep the two in step. It comes after all
        // view fields are set, which the event handler's paths rely on.
        d_2.b().j(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the j(this) call made in onCreate.
        d_2.b().l(this);
    }

    @H8.j_2(threadMode = ThreadMode.MAIN)
    public final void registerEvent(AuthEvent event) {
        t7.j_2.e(event, "event");
        Progress.dismiss();
        String str = event.status;
        switch (str)
        {
            case "error_non_latin_name":
                {
                    // Each failure shows its own notice and then stops the client connection with
                    // the application context. The entered fields are left as they are.
                    Notice.of(R.string.progress_non_latin_name_error).show();
                    Client client = Client.instance;
                    Context applicationContext3 = getApplicationContext();
                    t7.j_2.d(applicationContext3, "getApplicationContext(...)");
                    ClientConnection.stop(applicationContext3);
                    return;
                }
            // Only this failure starts another captcha load, launched the same way as in onCreate.
            // The rejected captcha's image and id would otherwise stay on screen.
            case "captcha_error":
                {
                    Notice.of(R.string.progress_captcha_error_message).show();
                    Client client = Client.instance;
                    Context applicationContext4 = getApplicationContext();
                    t7.j_2.d(applicationContext4, "getApplicationContext(...)");
                    ClientConnection.stop(applicationContext4);
                    C_2.x(L_2.h(this), K_2.b, null, new LoadCaptchaTask(this, null), 2);
                    return;
                }
            case "user_exists":
                {
                    Notice.of(R.string.progress_user_exists_error).show();
                    Client client = Client.instance;
                    Context applicationContext6 = getApplicationContext();
                    t7.j_2.d(applicationContext6, "getApplicationContext(...)");
                    ClientConnection.stop(applicationContext6);
                    return;
                }
            case "limit_reached":
                {
                    Notice.of(R.string.progress_limit_error_message).show();
                    Client client = Client.instance;
                    Context applicationContext2 = getApplicationContext();
                    t7.j_2.d(applicationContext2, "getApplicationContext(...)");
                    ClientConnection.stop(applicationContext2);
                    return;
                }
            case "success":
                {
                    Context applicationContext3 = getApplicationContext();
                    t7.j_2.d(applicationContext3, "getApplicationContext(...)");
                    Context applicationContext4 = getApplicationContext();
                    t7.j_2.d(applicationContext4, "getApplicationContext(...)");
                    // Falls back to "0" when no user_id is stored, and the store is then opened
                    // for "0".
                    String valueOf = String.valueOf(applicationContext4.getSharedPreferences("default", 0).getString("user_id", "0"));
                    // The store is opened before MainActivity starts, and finish() removes the
                    // registration screen from the back stack.
                    Database.open(applicationContext3, valueOf);
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                    return;
                }
            default:
                break;
        }
        // Reached for any status not named in the switch. It shows the generic notice and stops
        // the connection, but does not reload the captcha.
        Notice.of(R.string.progress_unknown_error_message).show();
        Client client = Client.instance;
        Context applicationContext6 = getApplicationContext();
        t7.j_2.d(applicationContext6, "getApplicationContext(...)");
        ClientConnection.stop(applicationContext6);
    }
}
