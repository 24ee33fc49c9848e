/*
 * Login screen. onCreate binds the layout's views into fields, empties both credential fields,
 * sets the title and button texts, attaches four LoginClickListener instances, closes any open
 * AppHelpers.boxStore and subscribes to the default EventBus. After that, results arrive as bus
 * events on the main thread. An AuthEvent either opens a store for the saved user id and moves to
 * MainActivity, or shows a notice and stops the client service. An AppEvent can fill in the
 * credentials or hand over to UpdateActivity. The subscription lasts from the end of onCreate
 * until onDestroy.
 */
package net.caltario.view.activity;

import org.greenrobot.eventbus.EventBus;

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
import app.handlers.AuthScreenLambdas;

import app.ui.UiHelpers;

import app.chat.AppEvent;
import events.AuthEvent;

import feedback.Notice;
import dialogs.DialogHelper;

import io.objectbox.BoxStore;

import androidx.appcompat.app.AppCompatActivity;

import net.caltario.R;
import net.caltario.activity.UpdateActivity;
import net.caltario.main.Client;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.AppHelpers;

/**
 * The view fields are null until onCreate assigns them; the event handlers throw through
 * Intrinsics if they read one that is still null.
 */
public final class LoginActivity extends AppCompatActivity {

    public EditText loginUsernameEditText;

    public EditText loginPasswordEditText;

    public TextView loginTitleTV;

    public ImageView loginShowPassImage;

    public TextView loginForgotPasswordButton;

    public AppCompatButton loginSubmitButton;

    public TextView loginSignUpTextView;

    /**
     * Starts as empty text rather than null, as does password below; no method in this class reads
     * or writes either one after construction.
     */
    public String username = "";

    public String password = "";

    /**
     * False by default; no method in this class reads or writes it.
     */
    public boolean passwordVisible;

    public static final int defaultMode = 0;

    /**
     * Runs in a fixed order: views first, then listeners and texts, then store cleanup, then bus
     * registration and the notification permission request.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every id looked up below must exist in this layout, because checkNotNullExpressionValue
        // throws NullPointerException as soon as findViewById returns null for one of them.
        setContentView(R.layout.n_activity_login);
        View findViewById = findViewById(R.id.my_composable);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ((ComposeView) findViewById).setContent(AuthScreenLambdas.labelContent);
        View findViewById2 = findViewById(R.id.loginTitleTV);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.loginTitleTV = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.loginUsernameEditText);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.loginUsernameEditText = (EditText) findViewById3;
        View findViewById4 = findViewById(R.id.loginPasswordEditText);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.loginPasswordEditText = (EditText) findViewById4;
        View findViewById5 = findViewById(R.id.loginShowPassImage);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.loginShowPassImage = (ImageView) findViewById5;
        View findViewById6 = findViewById(R.id.loginForgotPasswordButton);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.loginForgotPasswordButton = (TextView) findViewById6;
        View findViewById7 = findViewById(R.id.loginSubmitButton);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.loginSubmitButton = (AppCompatButton) findViewById7;
        // This view is only checked for presence; the result is not stored.
        View findViewById8 = findViewById(R.id.loginSignUpLayout);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        View findViewById9 = findViewById(R.id.loginSignUpTextView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.loginSignUpTextView = (TextView) findViewById9;
        View view = this.loginSubmitButton;
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loginSubmitButton");
            throw null;
        }
        // The int given with this activity tells the listener which view it serves: 0 for the
        // submit button here, 1 for the show-password image, 2 for the forgot-password text and 3
        // for the sign-up text.
        view.setOnClickListener(new LoginClickListener(this, 0));
        EditText editText = this.loginUsernameEditText;
        if (editText == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loginUsernameEditText");
            throw null;
        }
        // Both credential fields start empty on every create; an AppEvent with action
        // load_username_password can refill them later.
        editText.getText().clear();
        EditText editText2 = this.loginPasswordEditText;
        if (editText2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loginPasswordEditText");
            throw null;
        }
        editText2.getText().clear();
        TextView textView = this.loginTitleTV;
        if (textView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loginTitleTV");
            throw null;
        }
        // The title and button labels come from string resources, so they follow the app's
        // localised strings.
        textView.setText(getString(R.string.lbl_login));
        TextView textView2 = this.loginSubmitButton;
        if (textView2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loginSubmitButton");
            throw null;
        }
        textView2.setText(getString(R.string.btn_login));
        ImageView imageView = this.loginShowPassImage;
        if (imageView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loginShowPassImage");
            throw null;
        }
        imageView.setOnClickListener(new LoginClickListener(this, 1));
        TextView forgotButton = this.loginForgotPasswordButton;
        if (forgotButton == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loginForgotPasswordButton");
            throw null;
        }
        forgotButton.setOnClickListener(new LoginClickListener(this, 2));
        TextView textView3 = this.loginSignUpTextView;
        if (textView3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loginSignUpTextView");
            throw null;
        }
        textView3.setOnClickListener(new LoginClickListener(this, 3));
        // Close any store still open from a previous session
        BoxStore boxStore = AppHelpers.boxStore;
        // AppHelpers.boxStore is null until a store has been opened, so close runs only on an existing
        // store. A new one is opened only after a successful AuthEvent.
        if (boxStore != null) {
            if (boxStore == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("store");
                throw null;
            }
            boxStore.close();
        }
        // Paired with the unregister call in onDestroy, so keep the two in step. It comes after every
        // view field is set, because appEvent ends in a throw if the edit texts are still null.
        EventBus.getDefault().register(this);
        // From API 33 on, POST_NOTIFICATIONS is a runtime permission. Any result other than 0
        // (PERMISSION_GRANTED) brings up the system prompt, and below 33 nothing is asked. The
        // 1001 is the request code the system passes back with the result.
        if (Build.VERSION.SDK_INT >= 33 && androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[] { "android.permission.POST_NOTIFICATIONS" }, 1001);
        }
    }

    /**
     * The bus keeps a reference to each registered subscriber until it is unregistered, so this
     * call must not be dropped.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the register call made in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN makes the bus call this on the UI thread, so it can show notices and start
     * activities directly.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginEvent(AuthEvent loginEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginEvent, "loginEvent");
        // The progress dialog is closed first, whatever the status, so no branch leaves it
        // showing.
        DialogHelper.dismissProgress();
        String str = loginEvent.status;
        // The hashCode switch narrows the choice, and the equals test in each case confirms it,
        // since different strings can share a hash. A status that fails the test breaks out to the
        // unknown-error handling at the end. A null status throws NullPointerException here.
        int hashCode = str.hashCode();
        switch (hashCode)
        {
            case -1867169789:
                if (str.equals("success")) {
                    Context applicationContext2 = getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                    // The store is keyed by the user_id saved in the default preferences; if none
                    // is saved, the fallback text "0" is passed on to initBoxStore.
                    String valueOf = String.valueOf(applicationContext2.getSharedPreferences("default", 0).getString("user_id", "0"));
                    Context applicationContext3 = getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                    AppHelpers.initBoxStore(applicationContext3, valueOf);
                    startActivity(new Intent(this, MainActivity.class));
                    // finish takes the login screen off the back stack, so Back from MainActivity
                    // does not return here.
                    finish();
                    return;
                }
                break;
            case 96784904:
                if (str.equals("error")) {
                    // Each failure status shows its own message and stops the client service,
                    // leaving this screen open with whatever the fields hold.
                    Notice.of(R.string.progress_wrong_password_error).show();
                    Client.Companion client = Client.Companion;
                    Context applicationContext5 = getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext5, "getApplicationContext(...)");
                    UiHelpers.stopClientService(applicationContext5);
                    return;
                }
                break;
            case 270940796:
                if (str.equals("disabled")) {
                    Notice.of(R.string.progress_user_disabled_error).show();
                    Client.Companion client = Client.Companion;
                    Context applicationContext7 = getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext7, "getApplicationContext(...)");
                    UiHelpers.stopClientService(applicationContext7);
                    return;
                }
                break;
        }
        // Reached for any status other than success, error and disabled, including one whose hash
        // matches a case but whose equals test fails.
        Notice.of(R.string.progress_unknown_error_message).show();
        Client.Companion client = Client.Companion;
        Context applicationContext7 = getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext7, "getApplicationContext(...)");
        UiHelpers.stopClientService(applicationContext7);
    }

    /**
     * Handles app-wide actions on the UI thread. Any other action, or a null one, is ignored
     * because areEqual then returns false for both tests.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void appEvent(AppEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        String str = event.action;
        if (kotlin.jvm.internal.Intrinsics.areEqual(str, "load_username_password")) {
            EditText usernameEditText = this.loginUsernameEditText;
            if (usernameEditText != null) {
                // value fills the username field and value1 the password field; each throws
                // through Intrinsics if onCreate has not yet set the field.
                usernameEditText.setText(event.value);
                EditText editText = this.loginPasswordEditText;
                if (editText != null) {
                    editText.setText(event.value1);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loginPasswordEditText");
                    throw null;
                }
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loginUsernameEditText");
            throw null;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(str, "update")) {
            // Moves to the update screen and closes this one, leaving the login unfinished.
            startActivity(new Intent(this, UpdateActivity.class));
            finish();
        }
    }
}
