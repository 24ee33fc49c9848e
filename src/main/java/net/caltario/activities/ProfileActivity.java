/*
 * Shows one user's profile, named by the "username" intent extra. The profile is requested through
 * CPService, a progress dialog is shown, and a task that closes it is scheduled three seconds
 * later. The answer comes back as a ProfileEvent. profile_received uses it only when its requestId
 * matches the one stored in onCreate, and then fills the text, badges, photo and follow button
 * from the event's string fields. The options menu offers a report dialog. Depending on a stored
 * preference, it instead sends a test message over the websocket. The static isActive flag is set
 * to false in onCreate and to true in onDestroy. It decides whether the loading dialog is closed
 * when the profile arrives.
 */
package net.caltario.activities;

import a2.ProfileEvent;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.squareup.picasso.Picasso;

import e.BaseActivity;
import e.ReferralUtils;

import f2.DateFormatter;
import f2.StringUtils;

import java.util.Calendar;
import java.util.Locale;

import net.caltario.R;
import net.caltario.ws.CPService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import w1.CancelReportClickListener;
import w1.DismissProfileDialogTask;
import w1.SendReportClickListener;

public class ProfileActivity extends e.BaseActivity {

    public TextView nameText;
    public TextView usernameText;
    public TextView vipText;
    public ImageView photoView;
    public ImageView badgeView;
    public ImageView vipBadgeView;
    public Button followButton;
    public TextView countryText;
    public TextView ageText;
    public TextView genderText;
    public TextView registerDateText;
    public TextView countText;
    public TextView lastActivityText;
    public TextView statusText;
    public TextView userIdText;
    public String username;

    /**
     * Id returned by requestProfile; it stays null when no service exists or the request was not
     * sent, and then every ProfileEvent is ignored.
     */
    public String requestId;

    public ProgressDialog progressDialog;

    public ImageView merchantLogoView;

    /**
     * Kept in fields so onDestroy can cancel the delayed dismiss task if it has not run yet.
     */
    private Handler dismissHandler;

    private Runnable dismissDialogTask;

    /**
     * Static, so it holds the state set by the most recent onCreate or onDestroy of any
     * ProfileActivity, not just this one.
     */
    public static boolean isActive = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        isActive = false;


        Intent intent = getIntent();
        username = intent.getStringExtra("username");

        nameText = findViewById(R.id.profile1_name_tv);
        usernameText = findViewById(R.id.profile1_username_tv);
        vipText = findViewById(R.id.profile1_username_tv1);
        badgeView = findViewById(R.id.profile_badge);
        vipBadgeView = findViewById(R.id.profile_badge1);
        photoView = findViewById(R.id.profile1_user_photo);
        followButton = findViewById(R.id.profile1_follow_button);
        countryText = findViewById(R.id.profile1_country_tv);
        genderText = findViewById(R.id.profile1_gender_tv);
        ageText = findViewById(R.id.profile1_age_tv);
        registerDateText = findViewById(R.id.profile1_register_date_tv);
        countText = findViewById(R.id.profile1_count_tv);
        lastActivityText = findViewById(R.id.profile1_last_activity_tv);
        statusText = findViewById(R.id.profile1_status_tv);
        userIdText = findViewById(R.id.user_id_tv);
        LinearLayout linearLayout = findViewById(R.id.ad_layout);

        merchantLogoView = findViewById(R.id.merchant_logo_view);

        merchantLogoView.setVisibility(View.GONE);




        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(getString(R.string.loading_text));

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(" ");
        setSupportActionBar(toolbar);

        // The dialog is shown before the request goes out and is dismissed at once if no request
        // id came back. The timed dismiss task is posted either way.
        progressDialog.show();

        final CPService service = CPService.instance;
        if (service != null) {
            requestId = service.requestProfile(username);
        }
        if (requestId == null)
            progressDialog.dismiss();

        final ProgressDialog dialog = this.progressDialog;
        dismissDialogTask = new DismissProfileDialogTask(this, dialog);
        dismissHandler = new Handler();
        dismissHandler.postDelayed(dismissDialogTask, 3000);

        EventBus.getDefault().register(this);

        // The empty avatar is shown until profile_received loads the real photo URL.
        Picasso.get().load(R.drawable.empty_avatar)
                .placeholder(R.drawable.empty_avatar)
                .error(R.drawable.empty_avatar)
                .into(photoView);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The "rooms_value" preference defaults to "0". Only the exact value "1" switches to the
        // test menu, which carries action_room_report_test instead of the normal report item.
        final SharedPreferences preferences = getSharedPreferences("default", Context.MODE_PRIVATE);
        final String rooms = preferences.getString("rooms_value", "0");
        final boolean isTesting = !StringUtils.isEmpty(rooms) && rooms.equals("1");

        final MenuInflater menuInflater = getMenuInflater();
        if (!isTesting)
            menuInflater.inflate(R.menu.profile_menu, menu);
        else
            menuInflater.inflate(R.menu.profile_menu_test, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removing the pending task stops DismissProfileDialogTask from running against a
        // destroyed activity.
        isActive = true;

        if (dismissHandler != null && dismissDialogTask != null)
            dismissHandler.removeCallbacks(dismissDialogTask);
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // Builds the report dialog from a layout with three radio buttons.
            // SendReportClickListener receives the radios and the dialog so it can read the chosen
            // reason and close the dialog. The cancel button is handled by
            // CancelReportClickListener.
            case R.id.action_room_report: {
                LayoutInflater inflater = getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.report_violation_dialog_layout, null);

                RadioButton radio1 = dialogLayout.findViewById(R.id.radio1);
                RadioButton radio2 = dialogLayout.findViewById(R.id.radio2);
                RadioButton radio3 = dialogLayout.findViewById(R.id.radio3);

                Button sendBt = dialogLayout.findViewById(R.id.report_violation_send_bt);

                final AlertDialog.Builder builder = new AlertDialog.Builder(this);

                builder.setTitle(getString(R.string.report_violation_text));
                builder.setView(dialogLayout);
                builder.setCancelable(true);
                builder.setNegativeButton(getString(R.string.cancel), new CancelReportClickListener(this));

                final AlertDialog dialog = builder.create();

                sendBt.setOnClickListener(new SendReportClickListener(this, radio1, radio2, radio3, dialog));

                dialog.show();
            }
            break;
            // Sends a profile_update message of type process_value, with the viewed username as
            // its value. Nothing is sent unless the service exists and is connected. A JSON error
            // is only printed, and no message goes out.
            case R.id.action_room_report_test: {
                final String targetUsername = username;
                final CPService service = CPService.instance;
                if (service != null && service.isConnected()) {
                    final JSONObject request;
                    request = new JSONObject();
                    try {
                        request.put("handler", "profile_update");
                        request.put("id", service.generateRequestId());
                        request.put("type", "process_value");
                        request.put("value", targetUsername);
                        service.webSocket.sendText(request.toString());
                        service.lastSentTime = System.currentTimeMillis();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            break;
        }
        // Both menu cases fall through to the superclass, so its result is what is returned.
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void profile_received(final ProfileEvent event) {
        // Events are dropped when no request was sent, when they answer a different request, or
        // when they have an empty name. This keeps replies for other profiles off this screen.
        if (requestId == null)
            return;
        if (!event.requestId.equals(requestId))
            return;
        if (StringUtils.isEmpty(event.name))
            return;
        if (!StringUtils.isEmpty(event.photoUrl))
            Picasso.get().load(event.photoUrl)
                    .placeholder(R.drawable.empty_avatar)
                    .error(R.drawable.empty_avatar)
                    .into(photoView);

        // "1" marks a verified agent and keeps the badge image from the layout. "2" loads the
        // merchant badge. Any other non-empty value hides the label and badge. An empty agentType
        // leaves them as they were.
        if (!StringUtils.isEmpty(event.agentType)) {
            if (event.agentType.equals("1")) {
                usernameText.setVisibility(View.VISIBLE);
                usernameText.setText("Verified Agent");
                badgeView.setVisibility(View.VISIBLE);
            } else if (event.agentType.equals("2")) {
                usernameText.setVisibility(View.VISIBLE);
                usernameText.setText("Official merchant support");
                Picasso.get().load(R.drawable.merchants_badge).into(badgeView);
                badgeView.setVisibility(View.VISIBLE);
            } else {
                usernameText.setVisibility(View.GONE);
                usernameText.setText("");
                badgeView.setVisibility(View.GONE);
            }
        }

        // vip "1" shows the VIP label and badge. When vipRank is empty or "0:0", the label keeps
        // its previous text. Any other non-empty vip value hides both.
        if (!StringUtils.isEmpty(event.vip)) {
            if (event.vip.equals("1")) {
                vipText.setVisibility(View.VISIBLE);
                vipBadgeView.setVisibility(View.VISIBLE);

                // vipRank is read as "type:index", and "0:0" means no rank. For "1:2" the text is
                // built from "2", its ordinal suffix and the Top Buyers label. Every type other than "1" gets
                // the Top Boosters label.
                if (!StringUtils.isEmpty(event.vipRank) && !event.vipRank.equals("0:0")) {
                    final String data = event.vipRank;
                    final String[] split = data.split(":");
                    final String type = split[0];
                    final String index = split[1];
                    String vipStatus = ReferralUtils.concat(index, ordinalSuffix(index));

                    if (type.equals("1"))
                        vipStatus = ReferralUtils.concat(vipStatus, "VIP member of the month(Top Buyers)");
                    else
                        vipStatus = ReferralUtils.concat(vipStatus, "VIP member of the month(Top Boosters)");
                    vipText.setText(vipStatus);
                }
            } else {
                vipText.setVisibility(View.GONE);
                vipText.setText("");
                vipBadgeView.setVisibility(View.GONE);
            }
        }

        nameText.setText(event.name);
        statusText.setText(event.status);
        if (!StringUtils.isEmpty(event.photoUrl)) {
            // The photo opens full screen only when a photo URL came with the event; ImageActivity
            // gets the URL and the username as "jid".
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(ProfileActivity.this, ImageActivity.class);
                    intent.putExtra("url", event.photoUrl);
                    intent.putExtra("jid", username);
                    startActivity(intent);
                }
            });
        }
        if (!StringUtils.isEmpty(event.friendStatus)) {
            // friendStatus "1" only changes the label and attaches no click action. Any other
            // non-empty value turns the button into a confirmed friend request. The toast appears
            // only when sendFriendRequest reports that it was sent.
            if (event.friendStatus.equals("1")) {
                followButton.setText(getString(R.string.subscription_mod_both));
            } else {
                followButton.setText(getString(R.string.profile1_add_friend));
                followButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(ProfileActivity.this)
                                .setTitle(getBaseContext().getString(R.string.add_friend_msg_title))
                                .setMessage(getBaseContext().getString(R.string.add_friend_msg_txt))
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        final CPService service = CPService.instance;
                                        if (service != null) {
                                            boolean isSent = service.sendFriendRequest(username);
                                            if (isSent)
                                                Toast.makeText(getBaseContext(), getString(R.string.contact_added_text), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                })
                                .setNegativeButton(android.R.string.no, null)
                                .show();
                    }
                });
            }
        }


        // The birth date is epoch milliseconds, with "0" meaning unset. A year is taken off
        // while this year's birthday has not yet come.
        if (!StringUtils.isEmpty(event.birthDate) && !event.birthDate.equals("0")) {
            final long birthDate = Long.parseLong(event.birthDate);
            // age in whole calendar years between the birth date and now
            final Calendar now = Calendar.getInstance();
            final Calendar birth = Calendar.getInstance();
            birth.setTimeInMillis(birthDate);
            int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based on both sides, so the comparison holds. Born 15 June
            // 2000 and checked on 10 March 2024: 2024 − 2000 = 24, and March (2) comes before June
            // (5), so the age is 23.
            if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                    || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)))
                age--;
            ageText.setText(Integer.toString(age));
        }
        if (event.country != null && !event.country.isEmpty()) {
            // A locale with an empty language and the event's country code yields the country name
            // in the device's default language, so "DE" shows as "Germany" on an English device.
            final Locale locale = new Locale("", event.country);
            countryText.setText(locale.getDisplayCountry());
        }
        if (event.count != null)
            countText.setText(event.count);

        // Only "1" and "2" set the gender text; "0", empty or any other value leaves the field as
        // it was.
        if (!StringUtils.isEmpty(event.gender) && !event.gender.equals("0")) {
            if (event.gender.equals("1")) {
                genderText.setText(getString(R.string.male));
            } else if (event.gender.equals("2")) {
                genderText.setText(getString(R.string.female));
            }
        }

        if (!StringUtils.isEmpty(event.registerDate)) {
            registerDateText.setText(event.registerDate);
        }

        // The merchant logo appears only for a merchant whose agentType is exactly "0", so a user
        // with an agent or support badge never also gets it.
        if (!StringUtils.isEmpty(event.merchant) &&
                event.merchant.equals("1") &&
                !StringUtils.isEmpty(event.agentType) && event.agentType.equals("0")) {

            merchantLogoView.setVisibility(View.VISIBLE);
            Picasso.get().load(R.drawable.ic_merchant_logo).into(merchantLogoView);

        }


        // "-1" means no activity is known and "0" means online now. Any other value is read as
        // epoch milliseconds and passed to DateFormatter, which expects a decimal number.
        if (!StringUtils.isEmpty(event.lastActivity)) {
            if (event.lastActivity.equals("-1")) {
                lastActivityText.setText("N/A");
            } else if (event.lastActivity.equals("0")) {
                lastActivityText.setText(getString(R.string.online_now));
            } else {
                final long lastActivity = Long.parseLong(event.lastActivity);
                final String formattedDate = DateFormatter.formatTime(getApplicationContext(), lastActivity);
                lastActivityText.setText(formattedDate);
            }
        }

        if (!StringUtils.isEmpty(event.userId))
            userIdText.setText("ID: " + event.userId);

        // The loading dialog is dismissed here only while isActive is false. Otherwise the delayed
        // DismissProfileDialogTask closes it.
        if (progressDialog != null && progressDialog.isShowing()) {
            if (!isActive)
                progressDialog.dismiss();
        }
    }

    /**
     * Picks an English ordinal suffix from the last two digits of a number given as text. The
     * returned suffix ends with a space. "11", "12" and "13" give "th " because the tens digit is
     * '1'. "21" gives "st ", "2" gives "nd ", "23" gives "rd ". An empty string falls through to
     * "th ".
     */
    private static String ordinalSuffix(final String number) {
        final int n = number.length();
        final char last = n > 0 ? number.charAt(n - 1) : ' ';
        final char tens = n > 1 ? number.charAt(n - 2) : ' ';
        if (tens == '1')
            return "th ";
        if (last == '1')
            return "st ";
        if (last == '2')
            return "nd ";
        if (last == '3')
            return "rd ";
        return "th ";
    }
}
