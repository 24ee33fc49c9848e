/*
 * Registration screen, built like the login screen with extra terms, privacy and captcha views.
 * onCreate binds the views, empties the credential fields, sets the title and button texts, and
 * attaches four RegisterClickListener instances and a username focus listener. It then starts a
 * captcha load on the IO dispatcher, closes any open AppHelpers.boxStore and subscribes to the
 * default EventBus. Per-instance state (credentials, captcha id and answer, a random session id,
 * and fixed email, phone and referral values) sits in public fields; the listeners and the captcha
 * task are each given this activity. An AuthEvent ends the flow: success opens the user's store
 * and moves to MainActivity, every other status shows a notice and stops the client service, and a
 * captcha error also fetches a new captcha.
 */
package net.caltario.view.activity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.greenrobot.eventbus.EventBus;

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
import androidx.lifecycle.LifecycleOwnerKt;

import auth.LoadCaptchaTask;
import auth.RegisterClickListener;
import app.handlers.AuthScreenLambdas;
import auth.UsernameFocusListener;

import app.ui.UiHelpers;

import events.AuthEvent;

import feedback.Notice;
import dialogs.DialogHelper;

import io.objectbox.BoxStore;

import java.util.UUID;

import androidx.appcompat.app.AppCompatActivity;

import net.caltario.R;
import net.caltario.main.Client;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.AppHelpers;

/**
 * The view fields are null until onCreate assigns them; registerEvent is subscribed only after all
 * of them are set.
 */
public final class RegisterActivity extends AppCompatActivity {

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

    /**
     * Set to empty text by the constructor, as is password; no method in this class changes either
     * one afterwards.
     */
    public String username;

    public String password;

    /**
     * A new random UUID string is made for every instance, so a recreated activity gets a
     * different one.
     */
    public final String sessionId = UUID.randomUUID().toString();

    /**
     * Set to empty text by the constructor; no method in this class assigns it again.
     */
    public String captchaId;

    /**
     * The constructor sets this, phone and referralCode to the four-letter text "null", not a null
     * reference, and being final they keep that value.
     */
    public final String email;

    public final String phone;

    public final String referralCode;

    /**
     * Starts as empty text, like captchaId.
     */
    public String captchaAnswer;

    public static final int defaultMode = 0;

    /**
     * Fills every String field that has no initializer of its own. Credential and captcha values
     * get empty text, and email, phone and referral code get the literal text "null". sessionId is
     * set by its own initializer.
     */
    public RegisterActivity() {
        String str = "";
        this.username = str;
        this.password = str;
        this.captchaId = str;
        String str2 = "null";
        this.email = str2;
        this.phone = str2;
        this.referralCode = str2;
        this.captchaAnswer = str;
    }

    /**
     * Same order as the login screen: views, then listeners and texts, then a background captcha
     * load, then store cleanup and bus registration last.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every id below must exist in this layout, because checkNotNullExpressionValue throws
        // NullPointerException for any that findViewById returns as null.
        setContentView(R.layout.n_activity_register);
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
        View findViewById6 = findViewById(R.id.loginTermCheckBox);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.loginTermCheckBox = (CheckBox) findViewById6;
        View findViewById7 = findViewById(R.id.loginTermCheckTextView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.loginTermCheckTextView = (TextView) findViewById7;
        View findViewById8 = findViewById(R.id.loginPrivacyTextView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.loginPrivacyTextView = (TextView) findViewById8;
        View findViewById9 = findViewById(R.id.loginSubmitButton);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.loginSubmitButton = (AppCompatButton) findViewById9;
        View findViewById10 = findViewById(R.id.loginTermTextView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.loginTermTextView = (TextView) findViewById10;
        View findViewById11 = findViewById(R.id.loginCaptchaImage);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.loginCaptchaImage = (ImageView) findViewById11;
        // loginCaptchaLayout, loginTermsLayout and loginPrivacyLayout are looked up only to check
        // that they exist; the results are not kept.
        View findViewById12 = findViewById(R.id.loginCaptchaLayout);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        View findViewById13 = findViewById(R.id.loginCaptchaEditText);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
        this.loginCaptchaEditText = (EditText) findViewById13;
        View findViewById14 = findViewById(R.id.loginTermsLayout);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(...)");
        View findViewById15 = findViewById(R.id.loginPrivacyLayout);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(...)");
        AppCompatButton appCompatButton = this.loginSubmitButton;
        if (appCompatButton == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loginSubmitButton");
            throw null;
        }
        // The int given with this activity tells the listener which view it serves: 0 for the
        // submit button, 1 for the show-password image, 2 for the privacy text and 3 for the terms
        // text.
        appCompatButton.setOnClickListener(new RegisterClickListener(this, 0));
        EditText editText = this.loginUsernameEditText;
        if (editText == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loginUsernameEditText");
            throw null;
        }
        // Both credential fields start empty on every create.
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
        // The title and button labels come from string resources and replace whatever the layout
        // holds.
        textView.setText(getString(R.string.lbl_register));
        TextView textView2 = this.loginSubmitButton;
        if (textView2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loginSubmitButton");
            throw null;
        }
        textView2.setText(getString(R.string.btn_signup));
        EditText editText3 = this.loginUsernameEditText;
        if (editText3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loginUsernameEditText");
            throw null;
        }
        // The username field also gets a focus listener, built with 0 and this activity.
        editText3.setOnFocusChangeListener(new UsernameFocusListener(0, this));
        ImageView imageView = this.loginShowPassImage;
        if (imageView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loginShowPassImage");
            throw null;
        }
        imageView.setOnClickListener(new RegisterClickListener(this, 1));
        TextView textView3 = this.loginPrivacyTextView;
        if (textView3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loginPrivacyTextView");
            throw null;
        }
        textView3.setOnClickListener(new RegisterClickListener(this, 2));
        TextView textView4 = this.loginTermTextView;
        if (textView4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loginTermTextView");
            throw null;
        }
        textView4.setOnClickListener(new RegisterClickListener(this, 3));
        // Load a captcha in the background
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadCaptchaTask(this, null));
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
        // Paired with the unregister call in onDestroy, so keep the two in step. It comes after all
        // view fields are set, which the event handler's paths rely on.
        EventBus.getDefault().register(this);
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
     * Runs on the UI thread through ThreadMode.MAIN and handles the outcome of a registration
     * request.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void registerEvent(AuthEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // Closes the progress dialog before any branch, so every outcome leaves it hidden.
        DialogHelper.dismissProgress();
        String str = event.status;
        // A switch on a String compares values with equals. A null status throws
        // NullPointerException here, and a status not listed below goes to the default case.
        switch (str)
        {
            case "error_non_latin_name":
                {
                    // A rejected name shows a notice and stops the client service; the fields keep
                    // their text, since nothing here clears them.
                    Notice.of(R.string.progress_non_latin_name_error).show();
                    Client.Companion client = Client.Companion;
                    Context applicationContext3 = getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                    UiHelpers.stopClientService(applicationContext3);
                    return;
                }
            case "captcha_error":
                {
                    Notice.of(R.string.progress_captcha_error_message).show();
                    Client.Companion client = Client.Companion;
                    Context applicationContext4 = getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext4, "getApplicationContext(...)");
                    UiHelpers.stopClientService(applicationContext4);
                    // Unlike the other failures, this one also starts a new captcha load on the IO
                    // dispatcher, as onCreate does. The load is tied to this activity's
                    // lifecycleScope, so it is cancelled if the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadCaptchaTask(this, null));
                    return;
                }
            case "user_exists":
                {
                    // An existing user gets its own notice; the service is stopped as in the other
                    // failure branches.
                    Notice.of(R.string.progress_user_exists_error).show();
                    Client.Companion client = Client.Companion;
                    Context applicationContext6 = getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext6, "getApplicationContext(...)");
                    UiHelpers.stopClientService(applicationContext6);
                    return;
                }
            case "limit_reached":
                {
                    // Hitting the limit is handled like the other failures: a dedicated notice,
                    // then the client service is stopped.
                    Notice.of(R.string.progress_limit_error_message).show();
                    Client.Companion client = Client.Companion;
                    Context applicationContext2 = getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                    UiHelpers.stopClientService(applicationContext2);
                    return;
                }
            case "success":
                {
                    // Two application-context lookups feed initBoxStore: one is passed as its
                    // context, the other reads user_id from the default preferences, falling back
                    // to "0" when none is saved.
                    Context applicationContext3 = getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                    Context applicationContext4 = getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext4, "getApplicationContext(...)");
                    String valueOf = String.valueOf(applicationContext4.getSharedPreferences("default", 0).getString("user_id", "0"));
                    AppHelpers.initBoxStore(applicationContext3, valueOf);
                    startActivity(new Intent(this, MainActivity.class));
                    // finish takes the registration screen off the back stack once MainActivity
                    // has been started.
                    finish();
                    return;
                }
            default:
                break;
        }
        // Reached only through the default case, for a status that none of the five named cases
        // match.
        Notice.of(R.string.progress_unknown_error_message).show();
        Client.Companion client = Client.Companion;
        Context applicationContext6 = getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext6, "getApplicationContext(...)");
        UiHelpers.stopClientService(applicationContext6);
    }
}
