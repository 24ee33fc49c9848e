/*
 * Shows and edits the user's own profile, fetched from the server as a profile_mine request whose
 * type is the service's username. onCreate binds the views, wires the click and switch listeners,
 * sends that request over the CPService WebSocket and keeps its id in requestId. profile_received,
 * an EventBus subscriber on the main thread, accepts only the event carrying that id and fills the
 * rows. Gender, country, allow_pm, allow_invites and visibility edits go out as profile_update
 * messages with a fresh request id, and the service's lastActivity is stamped after each send.
 * Avatar changes run through gallery pick, square crop and an AvatarUploadTask from
 * onActivityResult, and onDestroy undoes the EventBus registration and any running upload.
 */
package net.caltario.activities;

import events.ProfileEvent;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.mukesh.countrypicker.Country;
import com.mukesh.countrypicker.CountryPicker;
import com.mukesh.countrypicker.listeners.OnCountryPickerListener;
import com.neovisionaries.ws.client.WebSocket;
import com.soundcloud.android.crop.Crop;
import com.squareup.picasso.Picasso;

import base.BaseActivity;
import text.TextUtil;

import f2.DateFormatter;
import util.PermissionUtils;
import utils.StringUtils;

import java.io.File;
import java.util.Locale;

import dialogs.BirthdayPickerFragment;

import net.caltario.R;
import net.caltario.view.activity.MainActivity;
import net.caltario.ws.CPService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import listeners.AvatarUploadCallback;
import listeners.BirthdaySelectListener;
import listeners.CancelDialogListener;
import listeners.DeleteEmailListener;
import listeners.FemaleCheckedListener;
import listeners.HideActivityListener;
import listeners.MaleCheckedListener;
import listeners.PasswordChangeClickListener;
import listeners.StatusNameSaveListener;

import tasks.AvatarUploadTask;
import tasks.DismissDialogTask;

/**
 * The screen's views are public fields so listener classes constructed with this activity can
 * reach them. Several rows share one pattern: tapping the row flips its Switch, and the Switch's
 * own listener does the saving or sending.
 */
public class MyProfileActivity extends BaseActivity {

    public Toolbar toolbar;
    public CircularImageView profilePictureView;
    public ImageView avatarChangeButton;
    public TextView usernameView;
    public LinearLayout allowBackgroundRow;
    public Switch allowBackgroundSwitch;
    public LinearLayout allowPmRow;
    public Switch allowPmSwitch;
    public LinearLayout allowGroupRow;
    public Switch allowGroupSwitch;
    public LinearLayout hideActivityRow;
    public Switch hideActivitySwitch;
    public LinearLayout emailRow;
    public TextView emailValue;
    public LinearLayout statusMessageRow;
    public TextView statusMessageValue;
    public LinearLayout idRow;
    public TextView idValue;
    public LinearLayout genderRow;
    public TextView genderValue;
    public LinearLayout countryRow;
    public TextView countryValue;
    public LinearLayout sessionsRow;
    public LinearLayout birthdayRow;
    public TextView birthdayValue;
    public LinearLayout passwordRow;
    public LinearLayout blockedListRow;
    public Button changePhoneButton;
    public Button changeEmailButton;

    /**
     * Loading dialog shown in onCreate until the matching profile arrives; onDestroy dismisses it
     * if it is still showing.
     */
    public ProgressDialog progressDialog;
    /**
     * Upload in progress, kept so onDestroy can cancel it and drop its callback; null when no
     * upload has been started.
     */
    public AvatarUploadTask uploadTask;

    // Id of the pending "profile_mine" request, matched against incoming profile events
    public String requestId;
    /**
     * Raw birthday string as received or selected, parsed as a long by setBirthday; handed to the
     * birthday picker so it opens at the current value, and empty until a profile with a birthday
     * arrives.
     */
    public String birthdate = "";
    /**
     * Set from the after_register intent extra; when true, back and the done item lead to
     * MainActivity instead of the previous screen, and some rows are hidden.
     */
    public boolean afterRegister = false;

    /**
     * An empty value leaves both birthdate and the label as they were. A non-empty value must be
     * numeric, since Long.parseLong throws NumberFormatException otherwise. For example "1000" is
     * stored in birthdate and the label shows DateFormatter.format(1000L).
     */
    public final void setBirthday(String birthday) {
        if (!StringUtils.isEmpty(birthday)) {
            birthdate = birthday;
            String formatetDateString = DateFormatter.format(Long.valueOf(Long.parseLong(birthday)));
            birthdayValue.setText(formatetDateString);
        }
    }

    /**
     * Chooses between two modes. With an address, the label shows it and the change button opens a
     * confirmation whose OK runs DeleteEmailListener. Without one, the button is hidden and the
     * row opens AddEmailActivity; its result comes back in onActivityResult under 537 and calls
     * setEmail again. The row listener installed here replaces the empty one from onCreate; with
     * an address the row keeps whatever listener it already had.
     */
    public final void setEmail(String email) {
        if (!StringUtils.isEmpty(email)) {
            emailValue.setText(email);
            changeEmailButton.setVisibility(View.VISIBLE);
            changeEmailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final MyProfileActivity activity = MyProfileActivity.this;
                    new AlertDialog.Builder(activity)
                            .setTitle(activity.getBaseContext().getString(R.string.myprofile_del_email_dialog_title))
                            .setMessage(activity.getBaseContext().getString(R.string.myprofile_del_email_message_dialog))
                            .setPositiveButton(R.string.OK, new DeleteEmailListener(activity))
                            .setNegativeButton(android.R.string.no, null).show();
                }
            });
        } else {
            changeEmailButton.setVisibility(View.GONE);
            emailRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyProfileActivity.this, AddEmailActivity.class);
                    startActivityForResult(intent, 537);
                }
            });
        }
    }

    /**
     * Maps the server code to a label: "0" gives not_specified, "1" male, "2" female. An empty
     * string or any other code leaves the label unchanged, so "3" keeps whatever was shown before.
     */
    public final void showGender(String gender) {
        if (!StringUtils.isEmpty(gender)) {
            if (gender.equals("0")) {
                genderValue.setText(getString(R.string.not_specified));
            } else if (gender.equals("1")) {
                genderValue.setText(getString(R.string.male));
            } else if (gender.equals("2")) {
                genderValue.setText(getString(R.string.female));
            }
        }
    }

    /**
     * fit scales the image to the view's size, and a failed load shows empty_avatar. An empty URL
     * keeps the current image, which is the placeholder set in onCreate until a profile brings
     * one.
     */
    public final void loadAvatar(String avatar) {
        if (!StringUtils.isEmpty(avatar)) Picasso.get().load(avatar)
                .fit()
                .error(R.drawable.empty_avatar).into(profilePictureView);
    }

    /**
     * The label is changed before anything is sent, so it shows the new gender even when no
     * message goes out. A message goes out only when the service exists and its socket is open. A
     * started but disconnected service shows a toast, and a missing or unstarted service does
     * nothing.
     */
    public void updateGender(String gender) {
        showGender(gender);
        CPService service = CPService.instance;
        if (service != null) {
            JSONObject object = new JSONObject();
            try {
                WebSocket webSocket = service.webSocket;
                if (webSocket != null && webSocket.isOpen()) {
                    object.put("handler", "profile_update");
                    object.put("id", service.generateRequestId());
                    object.put("type", "gender");
                    object.put("value", gender);
                    service.webSocket.sendText(object.toString());
                    service.lastActivity = System.currentTimeMillis();
                } else if (service.started) {
                    Toast.makeText(service, "Your are not connected please reconnect again", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The crop target is rebuilt on every result so the pick and crop steps agree on one file:
        // a PNG named after the stored username in the app's private avatars directory. For
        // example, username "ann" gives ann_avatar.png, and an empty username gives _avatar.png.
        Context applicationContext = this.getBaseContext();
        String username = DateFormatter.pattern;

        SharedPreferences defaultSharedPreferences = applicationContext.getSharedPreferences("default", 0);
        String filePath = TextUtil.concat(defaultSharedPreferences.getString("username", ""), "_avatar");
        File avatarsDir = applicationContext.getDir("avatars", 0);
        File file = new File(avatarsDir, TextUtil.concat(filePath, ".png"));
        Uri output = Uri.fromFile(file);

        // A successful result for 9162 starts a square crop of the returned image URI and writes
        // the crop to output; the crop result comes back here under 6709.
        if ((requestCode == 9162) && resultCode == RESULT_OK) {
            Crop.of(data.getData(), output).asSquare()
                    .start(this);
        }
        // Picasso's cache entry for the output URI is invalidated so later loads do not serve the
        // previous file under the same name. The view shows the local file at once, before the
        // upload finishes.
        if ((requestCode == 6709) && resultCode == RESULT_OK) {
            Picasso.get().invalidate(output);
            profilePictureView.setImageURI(output);
            String filePict = output.getPath();
            ProgressDialog uploadDialog = new ProgressDialog(this);
            uploadDialog.setIndeterminate(true);
            // The task is stored in uploadTask so onDestroy can cancel it. The callback receives
            // this activity and an indeterminate dialog.
            uploadTask = new AvatarUploadTask(filePict);
            uploadTask.callback = new AvatarUploadCallback(this, uploadDialog);
            // THREAD_POOL_EXECUTOR runs the upload in parallel instead of queueing it behind other
            // AsyncTasks on the default serial executor.
            uploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }

        if (requestCode == 526 && data != null) {
            data.getStringExtra("phone");
        }

        // Only a non-null email extra is applied; a cancelled AddEmailActivity that returns no
        // data leaves the email row unchanged.
        if (requestCode == 537 && data != null) {
            String email = data.getStringExtra("email");
            if (email != null) setEmail(email);
        }
    }

    @Override
    public void onBackPressed() {
        // Right after registration there is no earlier profile screen to return to, so back opens
        // MainActivity and finishes this activity.
        if (!afterRegister) {
            super.onBackPressed();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.edit_my_profile);
        setSupportActionBar(toolbar);
        profilePictureView = (CircularImageView) findViewById(R.id.profile_picture_view);
        avatarChangeButton = (ImageView) findViewById(R.id.avatar_change_button);
        usernameView = (TextView) findViewById(R.id.profile_settings_username);
        allowBackgroundRow = (LinearLayout) findViewById(R.id.profile_settings_allow_background);
        allowBackgroundSwitch = (Switch) findViewById(R.id.profile_settings_allow_background_switch);
        allowPmRow = (LinearLayout) findViewById(R.id.profile_settings_allow_pm_row);
        allowPmSwitch = (Switch) findViewById(R.id.profile_settings_allow_pm_switch);
        allowGroupRow = (LinearLayout) findViewById(R.id.profile_settings_allow_group_row);
        allowGroupSwitch = (Switch) findViewById(R.id.profile_settings_allow_group_switch);
        hideActivityRow = (LinearLayout) findViewById(R.id.profile_settings_hide_activity_row);
        hideActivitySwitch = (Switch) findViewById(R.id.profile_settings_hide_activity_switch);
        emailRow = (LinearLayout) findViewById(R.id.profile_settings_email_row);
        emailValue = (TextView) findViewById(R.id.profile_settings_email_value);
        statusMessageRow = (LinearLayout) findViewById(R.id.profile_settings_status_message_row);
        statusMessageValue = (TextView) findViewById(R.id.profile_settings_status_message_value);
        idRow = (LinearLayout) findViewById(R.id.profile_settings_id_row);
        idValue = (TextView) findViewById(R.id.profile_settings_id_value);
        genderRow = (LinearLayout) findViewById(R.id.profile_settings_gender_row);
        genderValue = (TextView) findViewById(R.id.profile_settings_gender_value);
        countryRow = (LinearLayout) findViewById(R.id.profile_settings_country_row);
        countryValue = (TextView) findViewById(R.id.profile_settings_country_value);
        sessionsRow = (LinearLayout) findViewById(R.id.profile_settings_sessions_row);
        birthdayRow = (LinearLayout) findViewById(R.id.profile_settings_birthday_row);
        birthdayValue = (TextView) findViewById(R.id.profile_settings_birthday_value);
        passwordRow = (LinearLayout) findViewById(R.id.profile_settings_password_row);
        blockedListRow = (LinearLayout) findViewById(R.id.profile_settings_blocked_list_row);
        LinearLayout changePhoneRow = (LinearLayout) findViewById(R.id.profile_settings_phone_row);
        TextView phoneValue = (TextView) findViewById(R.id.profile_settings_phone_value);

        changePhoneButton = (Button) findViewById(R.id.change_phone_button);
        changeEmailButton = (Button) findViewById(R.id.change_email_button);

        // The phone button and the picture view get empty listeners; they react to taps but do
        // nothing with them.
        changePhoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        profilePictureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The gallery opens here only when PermissionUtils.checkPermission returns true; otherwise
        // the picker opens from onRequestPermissionsResult once code 101 is granted.
        avatarChangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PermissionUtils.checkPermission(MyProfileActivity.this))
                    Crop.pickImageFromGallary(MyProfileActivity.this);
            }
        });

        // Flipping the switch fires its change listener below, so a row tap and a direct switch
        // toggle take the same saving path.
        allowBackgroundRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allowBackgroundSwitch.setChecked(!allowBackgroundSwitch.isChecked());
            }
        });

        // allow_background is stored only locally, as "yes" or "no" in the default preferences,
        // and is not sent to the server; profile_received reads it back when the profile arrives.
        allowBackgroundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String value = isChecked ? "yes" : "no";
                SharedPreferences sharedPreferences = getSharedPreferences("default", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("allow_background", value);
                editor.apply();
            }
        });

        allowPmRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allowPmSwitch.setChecked(!allowPmSwitch.isChecked());
            }
        });

        allowGroupRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allowGroupSwitch.setChecked(!allowGroupSwitch.isChecked());
            }
        });

        // Sends allow_pm as "1" or "0" only when the socket is open. Because this listener is
        // already attached when profile_received calls setChecked, a loaded value that differs
        // from the current switch state also triggers this send.
        allowPmSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CPService service = CPService.instance;
                if (service != null) {
                    String value = isChecked ? "1" : "0";
                    JSONObject object = new JSONObject();
                    try {
                        WebSocket webSocket = service.webSocket;
                        if (webSocket != null && webSocket.isOpen()) {
                            object.put("handler", "profile_update");
                            object.put("id", service.generateRequestId());
                            object.put("type", "allow_pm");
                            object.put("value", value);
                            service.webSocket.sendText(object.toString());
                            service.lastActivity = System.currentTimeMillis();
                        } else if (service.started) {
                            Toast.makeText(service, "Your are not connected please reconnect again", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Connection is checked through service.isConnected() here instead of inspecting the
        // socket directly, and the send then goes through service.webSocket. Value "1" means
        // checked and "0" unchecked, sent as allow_invites.
        allowGroupSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CPService service = CPService.instance;
                if (service != null) {
                    String value = isChecked ? "1" : "0";
                    JSONObject object = new JSONObject();
                    try {
                        if (service.isConnected()) {
                            object.put("handler", "profile_update");
                            object.put("id", service.generateRequestId());
                            object.put("type", "allow_invites");
                            object.put("value", value);
                            service.webSocket.sendText(object.toString());
                            service.lastActivity = System.currentTimeMillis();
                        } else if (service.started) {
                            Toast.makeText(service, "Your are not connected please reconnect again", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The switch's change listener is attached only in profile_received, so before the profile
        // arrives this toggle changes just the switch and sends nothing.
        hideActivityRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean hideActivity = !hideActivitySwitch.isChecked();
                hideActivitySwitch.setChecked(hideActivity);
            }
        });

        // Left empty here; when the loaded profile has no email, setEmail replaces it with a
        // listener that opens AddEmailActivity.
        emailRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The bottom sheet shows the selected country's name at once but sends its code to the
        // server. On load, profile_received turns the stored code back into a name through Locale,
        // for example "DE" shown as Germany in an English locale.
        countryRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CountryPicker picker = new CountryPicker.Builder()
                        .with(MyProfileActivity.this)
                        .listener(new OnCountryPickerListener() {
                            @Override
                            public void onSelectCountry(Country country) {
                                String countryCode = country.getCode();
                                final String countryName = country.getName();
                                countryValue.setText(countryName);
                                CPService service = CPService.instance;
                                if (service != null) {
                                    JSONObject object = new JSONObject();
                                    try {
                                        WebSocket webSocket = service.webSocket;
                                        if (webSocket != null && webSocket.isOpen()) {
                                            object.put("handler", "profile_update");
                                            object.put("id", service.generateRequestId());
                                            object.put("type", "country");
                                            object.put("value", countryCode);
                                            service.webSocket.sendText(object.toString());
                                            service.lastActivity = System.currentTimeMillis();
                                        } else if (service.started) {
                                            Toast.makeText(service, "Your are not connected please reconnect again", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }).build();
                picker.showBottomSheet(MyProfileActivity.this);
            }
        });

        // Opens SessionsActivity with a plain intent; nothing comes back from it.
        sessionsRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyProfileActivity.this, SessionsActivity.class));
            }
        });

        // The edit box is prefilled with the current status text and allows up to three lines.
        // Saving is done by StatusNameSaveListener, which receives the EditText and this activity;
        // cancel goes through CancelDialogListener.
        statusMessageRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View renameView = getLayoutInflater().inflate(R.layout.profile_change_name_dialog, null);
                EditText nameText = (EditText) renameView.findViewById(R.id.profile_name_text);
                nameText.setMaxLines(3);
                nameText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                nameText.setText(statusMessageValue.getText());

                final MyProfileActivity activity = MyProfileActivity.this;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity.getString(R.string.statusmessage_text));
                builder.setView(renameView);
                builder.setCancelable(true);
                builder.setNegativeButton(MyProfileActivity.this.getString(R.string.cancel), new CancelDialogListener(activity));
                builder.setPositiveButton(MyProfileActivity.this.getString(R.string.OK), new StatusNameSaveListener(activity, nameText));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        // Copies whatever the id label currently shows, which is empty until a profile with a
        // userId arrives. The toast appears only when the clipboard service was obtained.
        idRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = idValue.getText().toString();
                ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("chatp", text);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getApplicationContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The dialog is created and shown before the radio listeners are attached, because each
        // listener is constructed with the AlertDialog instance.
        genderRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View renameView = getLayoutInflater().inflate(R.layout.gender_select_layout, null);
                RadioButton male = (RadioButton) renameView.findViewById(R.id.radioMale);
                RadioButton female = (RadioButton) renameView.findViewById(R.id.radioFemale);
                final MyProfileActivity activity = MyProfileActivity.this;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(null);
                builder.setView(renameView);
                builder.setCancelable(true);

                AlertDialog alertDialog = builder.create();
                alertDialog.show();

                male.setOnCheckedChangeListener(new MaleCheckedListener(activity, alertDialog));
                female.setOnCheckedChangeListener(new FemaleCheckedListener(activity, alertDialog));
            }
        });

        // The picker receives the current birthdate string, which is empty before the profile
        // loads, and reports the choice through BirthdaySelectListener.
        birthdayRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MyProfileActivity activity = MyProfileActivity.this;
                BirthdayPickerFragment dialogFragment = new BirthdayPickerFragment();
                dialogFragment.listener = new BirthdaySelectListener(activity);
                dialogFragment.date = activity.birthdate;
                dialogFragment.show(activity.getSupportFragmentManager(), "birthday_picker");
            }
        });

        // Nothing happens when the dialog's own button is tapped except through
        // PasswordChangeClickListener, which gets both password fields, the error label and the
        // dialog; the dialog has no positive or negative buttons of its own.
        passwordRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View renameView = getLayoutInflater().inflate(R.layout.change_password_layout, null);
                final EditText newPasswordText = (EditText) renameView.findViewById(R.id.new_password_text);
                final EditText confirmPasswordText = (EditText) renameView.findViewById(R.id.confirm_password_text);
                final ProgressBar progressBar = (ProgressBar) renameView.findViewById(R.id.change_password_progress);
                final TextView errorTextView = (TextView) renameView.findViewById(R.id.change_password_error);
                Button changePasswordButton = (Button) renameView.findViewById(R.id.change_password_button);
                final MyProfileActivity activity = MyProfileActivity.this;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity.getString(R.string.change_password_title));
                builder.setView(renameView);
                builder.setCancelable(true);
                final AlertDialog alertDialog = builder.create();
                changePasswordButton.setOnClickListener(new PasswordChangeClickListener(activity, newPasswordText, confirmPasswordText, errorTextView, alertDialog));
                alertDialog.show();
            }
        });

        blockedListRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent blockedListIntent = new Intent(MyProfileActivity.this, BlockedListActivity.class);
                startActivity(blockedListIntent);
            }
        });

        // With after_register set, the background, PM, password and blocked-list rows are hidden,
        // and the account entry is removed from the initial preferences.
        afterRegister = getIntent().getBooleanExtra("after_register", false);
        if (afterRegister) {
            allowBackgroundRow.setVisibility(View.GONE);
            allowPmRow.setVisibility(View.GONE);
            passwordRow.setVisibility(View.GONE);
            blockedListRow.setVisibility(View.GONE);

            SharedPreferences sharedPreferences = getSharedPreferences("initial", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove("account").apply();
        }

        // Placeholder avatar shown until profile_received loads the real one.
        Picasso.get().load(R.drawable.empty_avatar).fit().into(profilePictureView);
        // Loading profile
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading_text));
        progressDialog.show();

        CPService service = CPService.instance;
        if (service != null) {
            JSONObject object = new JSONObject();
            // sentId is assigned only after sendText returns, so requestId stays null when the
            // service is missing, the socket is closed or building the JSON fails.
            String sentId = null;
            try {
                WebSocket webSocket = service.webSocket;
                if (webSocket != null && webSocket.isOpen()) {
                    String newId = service.generateRequestId();
                    object.put("id", newId);
                    object.put("handler", "profile_mine");
                    object.put("type", service.username);
                    service.webSocket.sendText(object.toString());
                    service.lastActivity = System.currentTimeMillis();
                    sentId = newId;
                } else if (service.started) {
                    Toast.makeText(service, "Your are not connected please reconnect again", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException ignored) {
            }
            requestId = sentId;
        }
        // With no request in flight no matching event can arrive, so the loading dialog is closed
        // at once instead of waiting.
        if (requestId == null) {
            progressDialog.dismiss();
        }

        final ProgressDialog c = progressDialog;
        // After 3000 ms DismissDialogTask runs with this activity and the loading dialog, on the
        // main thread's Handler, whether or not the profile arrived.
        new Handler().postDelayed(new DismissDialogTask(this, c), 3000);

        // Registration comes last, after requestId is set, and is paired with the unregister call
        // in onDestroy; profile_received runs only while this activity is registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.myprofile_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // After unregistering, the running upload is cancelled with interruption and the task's
        // callback reference is cleared, so the task no longer holds this activity through it.
        EventBus.getDefault().unregister(this);
        if (uploadTask != null) {
            uploadTask.cancel(true);
            uploadTask.callback = null;
            uploadTask = null;
        }
        // A dialog still showing after destruction would leak its window, so it is dismissed here.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After registration, the done item opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP and
        // then calls super.onBackPressed. That skips this class's override, which would otherwise
        // start MainActivity a second time.
        if (item.getItemId() == R.id.action_profile_done) {
            if (!afterRegister) {
                onBackPressed();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                super.onBackPressed();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is checked; when it is PERMISSION_GRANTED the gallery opens
        // as the avatar button would have done.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Crop.pickImageFromGallary(MyProfileActivity.this);
            }
        }
    }

    /**
     * Runs on the main thread and handles only the event whose requestId matches the request sent
     * in onCreate; replies to other requests, or any event when no request was sent, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void profile_received(ProfileEvent event) {
        if (requestId == null) {
            return;
        }
        if (!event.requestId.equals(requestId)) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // An event with an empty username closes the loading dialog but leaves every row as it
        // was.
        if (StringUtils.isEmpty(event.username)) {
            return;
        }

        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        String userId = event.userId;
        // A null userId keeps the current id label; an empty avatar URL keeps the placeholder.
        if (userId != null) idValue.setText(userId);
        loadAvatar(event.avatarUrl);
        String userName = event.username;
        usernameView.setText(userName);
        String allow_pm = event.allowPm;
        // An empty allowPm leaves the switch untouched, "1" turns it on and any other value turns
        // it off.
        if (!StringUtils.isEmpty(allow_pm)) {
            if (allow_pm.equals("1")) {
                allowPmSwitch.setChecked(true);
            } else {
                allowPmSwitch.setChecked(false);
            }
        }
        String statusText = event.statusMessage;
        statusMessageValue.setText(statusText);
        setEmail(event.email);
        showGender(event.gender);
        String country = event.countryCode;
        // The country arrives as a code and is shown as Locale's display name in the device
        // language; an empty code keeps the current label.
        if (!StringUtils.isEmpty(country)) {
            Locale loc = new Locale("", country);
            countryValue.setText(loc.getDisplayCountry());
        }

        setBirthday(event.birthday);

        // allow_background comes from local preferences, not from the event. Both "no" and a
        // missing value ("not_set") turn the switch off, and any other stored string leaves it
        // unchanged.
        SharedPreferences sharedPreferences = getSharedPreferences("default", MODE_PRIVATE);
        String allowBackgroundData = sharedPreferences.getString("allow_background", "not_set");
        switch (allowBackgroundData) {
            case "yes":
                allowBackgroundSwitch.setChecked(true);
                break;
            case "no":
                allowBackgroundSwitch.setChecked(false);
                break;
            case "not_set":
                allowBackgroundSwitch.setChecked(false);
                break;
        }

        String allowGroup = event.allowInvites;
        // Unlike allowPm, an empty allowInvites turns the group switch off instead of leaving it
        // as it was.
        if (!StringUtils.isEmpty(allowGroup)) {
            if (allowGroup.equals("1")) {
                allowGroupSwitch.setChecked(true);
            } else {
                allowGroupSwitch.setChecked(false);
            }
        } else {
            allowGroupSwitch.setChecked(false);
        }

        boolean hide = event.hideActivity;
        // The switch is set before its listener is attached, so loading the stored value shows no
        // dialog and sends nothing. Each matching event attaches a new listener that replaces the
        // previous one.
        hideActivitySwitch.setChecked(hide);
        hideActivitySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Enabling shows an info dialog whose OK runs HideActivityListener. The
                // set_visibility update is sent immediately below, not after the dialog is
                // answered, and turning the switch off sends "0" with no dialog.
                if (isChecked) {
                    new AlertDialog.Builder(MyProfileActivity.this).setTitle("Info")
                            .setIcon(android.R.drawable.ic_dialog_info)
                            .setMessage(getString(R.string.hid_activity_message_full))
                            .setCancelable(true)
                            .setNegativeButton(getString(R.string.OK), new HideActivityListener(MyProfileActivity.this))
                            .show();
                }

                CPService service = CPService.instance;
                if (service != null) {
                    String value = isChecked ? "1" : "0";
                    JSONObject object = new JSONObject();
                    try {
                        if (service.isConnected()) {
                            object.put("handler", "profile_update");
                            object.put("id", service.generateRequestId());
                            object.put("type", "set_visibility");
                            object.put("value", value);
                            service.webSocket.sendText(object.toString());
                            service.lastActivity = System.currentTimeMillis();
                        } else if (service.started) {
                            Toast.makeText(service, "Your are not connected please reconnect again", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
