/*
 * Shows and edits the profile and app settings returned for a profile_mine request. onCreate binds
 * every view, attaches one click or toggle listener per row, syncs the dark-mode switch with the
 * current night mode, marks the view model busy, registers on the default EventBus and sends the
 * request. The reply arrives as a Profile event on the main thread. There profile() clears the
 * busy flag and fills the labels, switches and avatar, using the update helpers to turn stored
 * codes into display text. Gender and call choices are sent back through the save methods, and a
 * picked photo goes through a square crop before it is shown and uploaded in the background.
 */
package net.caltario.activity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.callbacks.RunnableDispatcher;

import app.chat.ChatProtocol;
import app.chat.Profile;

import com.vanniktech.emoji.EmojiTextView;

import app.uri.UriPathResolver;

import app.handlers.PhotoUploadJob;
import app.handlers.SettingsClickListener;
import app.handlers.SettingsContentLambda;
import app.handlers.SettingsStateHolder;
import app.handlers.SettingsToggleListener;
import app.handlers.SettingsValueLambda;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

import app.util.JsonMessages;

import androidx.appcompat.app.AppCompatActivity;

import net.caltario.R;
import net.caltario.ui.crop.CropImageActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import transforms.ImageTransform;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import androidx.lifecycle.ViewModelLazy;

public final class SettingsActivity extends AppCompatActivity {
    public static final int $stable = 0;
    public ImageView editProfileImage;
    public ImageView emailEditIcon;
    public View profileTermsView;
    public SwitchCompat privateLockSwitch;
    public TextView profileCallsValue;
    /**
     * Created by the first onActivityResult call and kept afterwards. This way the cropper's
     * output, the preview load and the upload path all refer to the same cache file.
     */
    public Uri outputImageUri;
    public View statusTextView;
    public View profileBlockedView;
    public EmojiTextView usernameText;
    /**
     * False until the first Profile event is handled. It becomes true even when that event had a
     * blank username and nothing was filled in.
     */
    public boolean profileLoaded;
    public View profilePrivacyView;
    public SwitchCompat darkModeSwitch;
    public View profilePasswordView;
    public View profileLogsView;
    public View profileCallsView;
    public View profileGenderView;
    public View profileEmailView;
    public View profileCountryView;
    public EmojiTextView statusTextValue;
    public ImageView profileImage;
    public TextView profileEmailValue;
    public SwitchCompat autoJoinStreamSwitch;
    public TextView profileGenderValue;
    public View profileDeleteView;
    public TextView profileCountryValue;
    public SwitchCompat allowGroupSwitch;
    public TextView profileBirthdateValue;
    public View profileBirthdateView;
    public SwitchCompat hideActivitySwitch;
    /**
     * The SettingsStateHolder is only obtained on the first getValue call, which here happens in
     * onCreate and in profile().
     */
    public final ViewModelLazy viewModel;

    public SettingsActivity() {
        SettingsValueLambda factory = new SettingsValueLambda(this, 0);
        // In AndroidX ViewModelLazy the arguments after the class are the store, factory and
        // creation-extras producers. So the lambda with code 1 supplies the store, code 0 the
        // factory and code 2 the extras.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsStateHolder.class), new SettingsValueLambda(this, 1), factory, new SettingsValueLambda(this, 2));
    }

    /**
     * Maps the stored calls code to a label: "0", "1" and "2" pick the none, friends and everyone
     * strings. A blank value or any other code returns without touching the label, so for example
     * "3" leaves the previous text showing.
     */
    public final void updateCallsValue(String str) {
        if (StringsKt.isBlank(str)) {
            return;
        }
        switch (str) {
            case "0":
                TextView textView = this.profileCallsValue;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileCallsValue");
                    throw null;
                }
                textView.setText(getString(R.string.call_option_none));
                break;
            case "1":
                TextView textView2 = this.profileCallsValue;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileCallsValue");
                    throw null;
                }
                textView2.setText(getString(R.string.call_option_friends));
                break;
            case "2":
                TextView textView3 = this.profileCallsValue;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileCallsValue");
                    throw null;
                }
                textView3.setText(getString(R.string.call_option_everyone));
                break;
        }
    }

    /**
     * Treats a non-blank value as epoch milliseconds and shows it as a date. Unlike the other
     * update helpers, a blank value clears the label instead of leaving it as it was.
     */
    public final void updateBirthdateValue(String str) {
        if (!StringsKt.isBlank(str)) {
            // Long.parseLong throws NumberFormatException for anything that is not a plain
            // integer, such as a hyphenated date string, and nothing here catches it.
            long j = Long.parseLong(str);
            // Locale.ENGLISH affects only the calendar's locale rules. The time zone is still the
            // device default, so the same millisecond value can show a different day on devices in
            // different zones.
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            calendar.setTimeInMillis(j);
            // The pattern gives a two-digit day, a two-digit month and a four-digit year joined by
            // hyphens.
            String string = DateFormat.format("dd-MM-yyyy", calendar).toString();
            TextView textView = this.profileBirthdateValue;
            if (textView != null) {
                textView.setText(string);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("profileBirthdateValue");
                throw null;
            }
        }
        TextView textView2 = this.profileBirthdateValue;
        if (textView2 != null) {
            textView2.setText("");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profileBirthdateValue");
            throw null;
        }
    }

    /**
     * Builds a Locale with an empty language and the value as region. A two-letter code such as
     * "DE" is then shown as the country name in the device's default language, e.g. Germany on an
     * English device. Blank input returns early and keeps the old text.
     */
    public final void updateCountryValue(String str) {
        if (StringsKt.isBlank(str)) {
            return;
        }
        Locale locale = new Locale("", str);
        TextView textView = this.profileCountryValue;
        if (textView != null) {
            textView.setText(locale.getDisplayCountry());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profileCountryValue");
            throw null;
        }
    }

    /**
     * Follows the same rules as updateCallsValue: "1" is female, "2" is male, and blank or unknown
     * codes leave the label unchanged.
     */
    public final void updateGenderValue(String str) {
        if (StringsKt.isBlank(str)) {
            return;
        }
        switch (str) {
            case "0":
                TextView textView = this.profileGenderValue;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileGenderValue");
                    throw null;
                }
                // Code "0" uses a fixed literal rather than a string resource, so this text is not
                // translated.
                textView.setText("N/A");
                break;
            case "1":
                TextView textView2 = this.profileGenderValue;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileGenderValue");
                    throw null;
                }
                textView2.setText(getString(R.string.gender_female));
                break;
            case "2":
                TextView textView3 = this.profileGenderValue;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileGenderValue");
                    throw null;
                }
                textView3.setText(getString(R.string.gender_male));
                break;
        }
    }

    /**
     * The label is updated locally before the message is built, so the screen shows the new choice
     * without waiting for any reply. The message carries handler profile_update, type calls and
     * the raw code as value, and is handed to JsonMessages.
     */
    public final void saveCallsSetting(String str) {
        updateCallsValue(str);
        JSONObject message = JsonMessages.create("handler", "profile_update");
        JsonMessages.putIdAndField(message, "id", "type", "calls");
        JsonMessages.putAndSend(message, "value", str, "toString(...)");
    }

    /**
     * Works like saveCallsSetting but with type gender. An unrecognised code is still sent even
     * though updateGenderValue does not display it.
     */
    public final void saveGenderSetting(String str) {
        updateGenderValue(str);
        JSONObject message = JsonMessages.create("handler", "profile_update");
        JsonMessages.putIdAndField(message, "id", "type", "gender");
        JsonMessages.putAndSend(message, "value", str, "toString(...)");
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // The URI is built once, on the first result of any request code, as the cache directory
        // plus the current milliseconds and ".png". Later calls reuse it, so a second crop targets
        // the same file.
        if (this.outputImageUri == null) {
            File cacheDir = getCacheDir();
            String string = String.valueOf(System.currentTimeMillis());
            String path = cacheDir.getAbsolutePath() + "/" + string + ".png";
            Uri uriFromFile = Uri.fromFile(new File(path));
            Intrinsics.checkNotNullExpressionValue(uriFromFile, "fromFile(...)");
            this.outputImageUri = uriFromFile;
        }
        // A picked image is passed on to the cropper, which writes to outputImageUri
        if (i == 9162 && i2 == -1) {
            // A successful pick must carry an Intent. checkNotNull throws if it is null rather
            // than starting the cropper with no source.
            Intrinsics.checkNotNull(intent);
            Uri data = intent.getData();
            Uri uri = this.outputImageUri;
            Intent intent2 = new Intent();
            intent2.setData(data);
            intent2.putExtra("output", uri);
            // An aspect of 1 by 1 asks the cropper for a square result.
            intent2.putExtra("aspect_x", 1);
            intent2.putExtra("aspect_y", 1);
            intent2.setClass(this, CropImageActivity.class);
            // 6709 is the code the branch below checks, so the crop result comes back through this
            // same method.
            startActivityForResult(intent2, 6709);
        }
        // The cropped image is shown and uploaded in the background
        if (i == 6709 && i2 == -1) {
            Picasso imageLoader = Picasso.get();
            Uri uri2 = this.outputImageUri;
            RequestCreator imageRequest = imageLoader.load(uri2);
            // fit() scales the image to profileImage's measured size, so Picasso waits until that
            // view has been laid out before loading.
            imageRequest.fit();
            imageRequest.transform(new ImageTransform());
            ImageView imageView = this.profileImage;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profileImage");
                throw null;
            }
            imageRequest.into(imageView);
            // PhotoUploadJob receives a path string, not the URI. checkNotNull throws if
            // UriPathResolver cannot resolve one.
            String imagePath = UriPathResolver.getPath(this, this.outputImageUri);
            Intrinsics.checkNotNull(imagePath);
            // The job runs on the IO dispatcher inside the activity's lifecycle scope. Android
            // cancels that scope when the activity is destroyed, so leaving the screen can stop an
            // upload that is still running.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PhotoUploadJob(imagePath, null));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        View viewFindViewById = findViewById(R.id.actionBarComposed);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        ((ComposeView) viewFindViewById).setContent(new k0.a_2(13175691, new SettingsContentLambda(this, 2), true));
        // Each lookup is checked at once, so a layout missing one of these ids fails here rather
        // than later, when a listener or update helper touches the view.
        View viewFindViewById2 = findViewById(R.id.profileImg);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.profileImage = (ImageView) viewFindViewById2;
        View viewFindViewById3 = findViewById(R.id.editProfileImage);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.editProfileImage = (ImageView) viewFindViewById3;
        View viewFindViewById4 = findViewById(R.id.usernameText);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.usernameText = (EmojiTextView) viewFindViewById4;
        View viewFindViewById5 = findViewById(R.id.statusTextView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        this.statusTextView = viewFindViewById5;
        View viewFindViewById6 = findViewById(R.id.statusTextValue);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
        this.statusTextValue = (EmojiTextView) viewFindViewById6;
        View viewFindViewById7 = findViewById(R.id.darkModeSwitch);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById7, "findViewById(...)");
        this.darkModeSwitch = (SwitchCompat) viewFindViewById7;
        View viewFindViewById8 = findViewById(R.id.privateLockSwitch);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById8, "findViewById(...)");
        this.privateLockSwitch = (SwitchCompat) viewFindViewById8;
        View viewFindViewById9 = findViewById(R.id.allowGroupSwitch);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById9, "findViewById(...)");
        this.allowGroupSwitch = (SwitchCompat) viewFindViewById9;
        View viewFindViewById10 = findViewById(R.id.hideActivitySwitch);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById10, "findViewById(...)");
        this.hideActivitySwitch = (SwitchCompat) viewFindViewById10;
        View viewFindViewById11 = findViewById(R.id.autoJoinStreamSwitch);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById11, "findViewById(...)");
        this.autoJoinStreamSwitch = (SwitchCompat) viewFindViewById11;
        View viewFindViewById12 = findViewById(R.id.profileEmailView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById12, "findViewById(...)");
        this.profileEmailView = viewFindViewById12;
        View viewFindViewById13 = findViewById(R.id.profileEmailValue);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById13, "findViewById(...)");
        this.profileEmailValue = (TextView) viewFindViewById13;
        View viewFindViewById14 = findViewById(R.id.emailEditIcon);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById14, "findViewById(...)");
        this.emailEditIcon = (ImageView) viewFindViewById14;
        View viewFindViewById15 = findViewById(R.id.profileBirthdateView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById15, "findViewById(...)");
        this.profileBirthdateView = viewFindViewById15;
        View viewFindViewById16 = findViewById(R.id.profileBirthdateValue);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById16, "findViewById(...)");
        this.profileBirthdateValue = (TextView) viewFindViewById16;
        View viewFindViewById17 = findViewById(R.id.profileCountryView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById17, "findViewById(...)");
        this.profileCountryView = viewFindViewById17;
        View viewFindViewById18 = findViewById(R.id.profileCountryValue);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById18, "findViewById(...)");
        this.profileCountryValue = (TextView) viewFindViewById18;
        View viewFindViewById19 = findViewById(R.id.profileGenderView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById19, "findViewById(...)");
        this.profileGenderView = viewFindViewById19;
        View viewFindViewById20 = findViewById(R.id.profileGenderValue);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById20, "findViewById(...)");
        this.profileGenderValue = (TextView) viewFindViewById20;
        View viewFindViewById21 = findViewById(R.id.profileCallsView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById21, "findViewById(...)");
        this.profileCallsView = viewFindViewById21;
        View viewFindViewById22 = findViewById(R.id.profileCallsValue);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById22, "findViewById(...)");
        this.profileCallsValue = (TextView) viewFindViewById22;
        View viewFindViewById23 = findViewById(R.id.profilePasswordView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById23, "findViewById(...)");
        this.profilePasswordView = viewFindViewById23;
        View viewFindViewById24 = findViewById(R.id.profileBlockedView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById24, "findViewById(...)");
        this.profileBlockedView = viewFindViewById24;
        View viewFindViewById26 = findViewById(R.id.profileLogsView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById26, "findViewById(...)");
        this.profileLogsView = viewFindViewById26;
        View viewFindViewById27 = findViewById(R.id.profileDeleteView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById27, "findViewById(...)");
        this.profileDeleteView = viewFindViewById27;
        View viewFindViewById28 = findViewById(R.id.profilePrivacyView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById28, "findViewById(...)");
        this.profilePrivacyView = viewFindViewById28;
        View viewFindViewById29 = findViewById(R.id.profileTermsView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById29, "findViewById(...)");
        this.profileTermsView = viewFindViewById29;
        View logsView = this.profileLogsView;
        if (logsView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileLogsView");
            throw null;
        }
        // Click listeners in onCreate take the activity plus codes 0 to 5 and 7 to 14. Code 6 is
        // attached only in profile(), where it replaces code 7 on the email row.
        SettingsClickListener settingsClickListener = new SettingsClickListener(this, 5);
        logsView.setOnClickListener(settingsClickListener);
        View deleteView = this.profileDeleteView;
        if (deleteView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileDeleteView");
            throw null;
        }
        SettingsClickListener settingsClickListener2 = new SettingsClickListener(this, 1);
        deleteView.setOnClickListener(settingsClickListener2);
        ImageView imageView = this.profileImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileImage");
            throw null;
        }
        SettingsClickListener settingsClickListener3 = new SettingsClickListener(this, 2);
        imageView.setOnClickListener(settingsClickListener3);
        ImageView imageView2 = this.editProfileImage;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editProfileImage");
            throw null;
        }
        SettingsClickListener settingsClickListener4 = new SettingsClickListener(this, 3);
        imageView2.setOnClickListener(settingsClickListener4);
        View view = this.statusTextView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statusTextView");
            throw null;
        }
        SettingsClickListener settingsClickListener5 = new SettingsClickListener(this, 4);
        view.setOnClickListener(settingsClickListener5);
        SwitchCompat switchCompat = this.darkModeSwitch;
        if (switchCompat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("darkModeSwitch");
            throw null;
        }
        // The switch listeners are attached before any setChecked call below or in profile().
        // Those programmatic changes therefore reach the listeners whenever the checked state
        // actually changes.
        SettingsToggleListener settingsToggleListener = new SettingsToggleListener(this, 0);
        switchCompat.setOnCheckedChangeListener(settingsToggleListener);
        SwitchCompat switchCompat2 = this.privateLockSwitch;
        if (switchCompat2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("privateLockSwitch");
            throw null;
        }
        SettingsToggleListener settingsToggleListener2 = new SettingsToggleListener(this, 1);
        switchCompat2.setOnCheckedChangeListener(settingsToggleListener2);
        SwitchCompat switchCompat3 = this.allowGroupSwitch;
        if (switchCompat3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allowGroupSwitch");
            throw null;
        }
        SettingsToggleListener settingsToggleListener3 = new SettingsToggleListener(this, 2);
        switchCompat3.setOnCheckedChangeListener(settingsToggleListener3);
        SwitchCompat switchCompat4 = this.hideActivitySwitch;
        if (switchCompat4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hideActivitySwitch");
            throw null;
        }
        SettingsToggleListener settingsToggleListener4 = new SettingsToggleListener(this, 3);
        switchCompat4.setOnCheckedChangeListener(settingsToggleListener4);
        SwitchCompat switchCompat5 = this.autoJoinStreamSwitch;
        if (switchCompat5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("autoJoinStreamSwitch");
            throw null;
        }
        SettingsToggleListener settingsToggleListener5 = new SettingsToggleListener(this, 4);
        switchCompat5.setOnCheckedChangeListener(settingsToggleListener5);
        View view2 = this.profileEmailView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileEmailView");
            throw null;
        }
        SettingsClickListener settingsClickListener6 = new SettingsClickListener(this, 7);
        view2.setOnClickListener(settingsClickListener6);
        View view3 = this.profileBirthdateView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileBirthdateView");
            throw null;
        }
        SettingsClickListener settingsClickListener7 = new SettingsClickListener(this, 8);
        view3.setOnClickListener(settingsClickListener7);
        View view4 = this.profileCountryView;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileCountryView");
            throw null;
        }
        SettingsClickListener settingsClickListener8 = new SettingsClickListener(this, 9);
        view4.setOnClickListener(settingsClickListener8);
        View view5 = this.profileGenderView;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileGenderView");
            throw null;
        }
        SettingsClickListener settingsClickListener9 = new SettingsClickListener(this, 10);
        view5.setOnClickListener(settingsClickListener9);
        View view6 = this.profileCallsView;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileCallsView");
            throw null;
        }
        SettingsClickListener settingsClickListener10 = new SettingsClickListener(this, 11);
        view6.setOnClickListener(settingsClickListener10);
        View view7 = this.profilePasswordView;
        if (view7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profilePasswordView");
            throw null;
        }
        SettingsClickListener settingsClickListener11 = new SettingsClickListener(this, 12);
        view7.setOnClickListener(settingsClickListener11);
        View view8 = this.profileBlockedView;
        if (view8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileBlockedView");
            throw null;
        }
        SettingsClickListener settingsClickListener12 = new SettingsClickListener(this, 13);
        view8.setOnClickListener(settingsClickListener12);
        View privacyView = this.profilePrivacyView;
        if (privacyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profilePrivacyView");
            throw null;
        }
        SettingsClickListener settingsClickListener13 = new SettingsClickListener(this, 14);
        privacyView.setOnClickListener(settingsClickListener13);
        View view9 = this.profileTermsView;
        if (view9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileTermsView");
            throw null;
        }
        SettingsClickListener settingsClickListener14 = new SettingsClickListener(this, 0);
        view9.setOnClickListener(settingsClickListener14);
        // Registration comes before the profile_mine request, so the Profile reply cannot be
        // posted while no subscriber exists.
        EventBus.getDefault().register(this);
        // uiMode & 48 keeps only the night bits (UI_MODE_NIGHT_MASK), and 32 is UI_MODE_NIGHT_YES.
        // The switch starts checked only under the dark theme; "no" and "undefined" both give
        // false.
        boolean z = (getResources().getConfiguration().uiMode & 48) == 32;
        SwitchCompat switchCompat6 = this.darkModeSwitch;
        if (switchCompat6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("darkModeSwitch");
            throw null;
        }
        switchCompat6.setChecked(z);
        ((SettingsStateHolder) this.viewModel.getValue()).busyState.setValue(Boolean.TRUE);
        JSONObject request = JsonMessages.create("handler", "profile_mine");
        try {
            request.put("id", ChatProtocol.randomId());
            // type is sent as an empty string here, whereas the profile_update messages name the
            // field being changed.
            request.put("type", "");
        } catch (JSONException e) {
            // A JSONException from put aborts onCreate at this point, before anything is sent.
            throw sneakyThrow(e);
        }
        String string = request.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        ChatProtocol.sendRaw(string);
        // A RunnableDispatcher is posted on the main looper after 3000 ms, whether or not the
        // Profile reply has arrived.
        new Handler(Looper.getMainLooper()).postDelayed(new RunnableDispatcher(22, this), 3000L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering stops Profile events from reaching this activity once it is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN has EventBus call this on the UI thread, so the view updates below are
     * allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void profile(Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "event");
        ((SettingsStateHolder) this.viewModel.getValue()).busyState.setValue(Boolean.FALSE);
        // A blank username skips every view update. Even then, busyState has already been cleared
        // and profileLoaded still becomes true below.
        if (!StringsKt.isBlank(profile.username)) {
            EmojiTextView emojiTextView = this.usernameText;
            if (emojiTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("usernameText");
                throw null;
            }
            emojiTextView.setText(profile.username);
            // With a blank photoUrl the current image stays, which may be a freshly cropped local
            // photo. Otherwise the person icon shows while loading and again if the load fails.
            if (!StringsKt.isBlank(profile.photoUrl)) {
                RequestCreator imageRequest = Picasso.get().load(profile.photoUrl);
                imageRequest.fit();
                imageRequest.transform(new ImageTransform());
                imageRequest.placeholder(R.drawable.ic_person_black_24px);
                imageRequest.error(R.drawable.ic_person_black_24px);
                ImageView imageView = this.profileImage;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileImage");
                    throw null;
                }
                imageRequest.into(imageView);
            }
            EmojiTextView emojiTextView2 = this.statusTextValue;
            if (emojiTextView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("statusTextValue");
                throw null;
            }
            emojiTextView2.setText(profile.status);
            SwitchCompat switchCompat = this.privateLockSwitch;
            if (switchCompat == null) {
                Intrinsics.throwUninitializedPropertyAccessException("privateLockSwitch");
                throw null;
            }
            // The private lock switch is the inverse of allowPm: checked means allowPm is false.
            switchCompat.setChecked(!profile.allowPm);
            SwitchCompat switchCompat2 = this.allowGroupSwitch;
            if (switchCompat2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allowGroupSwitch");
                throw null;
            }
            switchCompat2.setChecked(profile.allowInvites);
            SwitchCompat switchCompat3 = this.hideActivitySwitch;
            if (switchCompat3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hideActivitySwitch");
                throw null;
            }
            switchCompat3.setChecked(profile.hideActivity);
            SwitchCompat switchCompat4 = this.autoJoinStreamSwitch;
            if (switchCompat4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("autoJoinStreamSwitch");
                throw null;
            }
            switchCompat4.setChecked(profile.autoJoinStream);
            TextView textView = this.profileEmailValue;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profileEmailValue");
                throw null;
            }
            textView.setText(profile.email);
            // A non-blank email gets the verified icon, and its row's listener is swapped from
            // code 7 to code 6. With a blank email the icon shows as empty and the listener set in
            // onCreate stays.
            if (!StringsKt.isBlank(profile.email)) {
                ImageView imageView2 = this.emailEditIcon;
                if (imageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emailEditIcon");
                    throw null;
                }
                imageView2.setImageResource(R.drawable.icon_email_verified_24px);
                View view = this.profileEmailView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileEmailView");
                    throw null;
                }
                SettingsClickListener settingsClickListener = new SettingsClickListener(this, 6);
                view.setOnClickListener(settingsClickListener);
            } else {
                ImageView imageView3 = this.emailEditIcon;
                if (imageView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emailEditIcon");
                    throw null;
                }
                imageView3.setImageResource(R.drawable.icon_email_empty_24px);
            }
            // These helpers run last. Country, gender and calls keep their previous text on blank
            // values while birthdate clears, and a non-numeric birthdate throws from inside this
            // handler.
            updateCountryValue(profile.country);
            updateGenderValue(profile.gender);
            updateCallsValue(profile.allowCalls);
            updateBirthdateValue(profile.birthdate);
        }
        this.profileLoaded = true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked exception leave onCreate undeclared and unchanged. The
        // return type exists only so callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
