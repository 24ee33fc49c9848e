/*
 * Shows the admin settings screen for the room named by the "room_name" intent extra and keeps it
 * in step with the server over the shared CPService WebSocket. onCreate binds the rows, registers
 * with EventBus and sends a room_settings request. The reply comes back as a RoomSettingsEvent on
 * the main thread, and room_settings_received fills the switch, counts, password mask and
 * streaming status from it. Some rows open other activities for the same room. Others open dialogs
 * whose actions are handed to listener classes. A "success" event starts a new request, so each
 * confirmed change reloads the whole screen.
 */
package net.caltario.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

import net.caltario.R;
import net.caltario.ws.CPService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import events.RoomSettingsEvent;

import listeners.PasswordSaveListener;
import listeners.PurchaseClickListener;
import listeners.ProgressTimeoutTask;
import listeners.ResetIpCancelListener;
import listeners.ResetIpConfirmListener;
import listeners.ResetRoomCancelListener;
import listeners.ResetRoomConfirmListener;
import listeners.PointsItemClickListener;

import adapters.PointsPacketAdapter;

import models.ProductItem;

import utils.StringUtils;

public class RoomSettingsActivity extends BaseActivity {
    public LinearLayout membersRow;
    public Switch membersSwitch;
    public LinearLayout passwordRow;
    public TextView passwordValue;
    public LinearLayout moderatorsRow;
    public LinearLayout ownersRow;
    public LinearLayout membersListRow;
    public LinearLayout banRow;
    public LinearLayout logsRow;
    public LinearLayout streamingSettingsRow;
    public TextView streamStatusTv;
    public TextView ownersCount;
    public TextView adminsCount;
    public TextView membersCount;
    public TextView bannedCount;
    public TextView resetIpDesc;
    public LinearLayout resetIpRow;
    public LinearLayout resetRow;
    public String roomName;
    /**
     * Null until the first room_settings event arrives. showPointsDialog leaves its list unfilled
     * while this is still null.
     */
    public List<ProductItem> productItems;
    public PointsPacketAdapter pointsAdapter;

    public ProgressDialog progressDialog;
    /**
     * Holds the id of the last room_settings request that was actually sent, or null when nothing
     * went out.
     */
    public String requestId;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only while a server value is written to membersSwitch, so the change listener can tell
     * that write apart from a user tap.
     */
    private boolean applyingServerState;
    /**
     * Keeps the layout's original text so each update appends the ban count to that text, instead
     * of to the previous update.
     */
    private String resetIpDescBase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_settings);

        membersRow = findViewById(R.id.room_settings_members_row);
        membersSwitch = findViewById(R.id.room_settings_members_switch);
        passwordRow = findViewById(R.id.room_settings_password_row);
        passwordValue = findViewById(R.id.room_settings_password_value);
        moderatorsRow = findViewById(R.id.room_settings_moderators_row);
        ownersRow = findViewById(R.id.room_settings_owners_row);
        membersListRow = findViewById(R.id.room_settings_members_list_row);
        streamingSettingsRow = findViewById(R.id.room_streaming_settings_row);
        streamStatusTv = findViewById(R.id.room_settings_stream_status_tv);
        banRow = findViewById(R.id.room_settings_ban_row);
        logsRow = findViewById(R.id.room_settings_logs_row);
        ownersCount = findViewById(R.id.owners_count_text);
        adminsCount = findViewById(R.id.admins_count_text);
        membersCount = findViewById(R.id.members_count_text);
        bannedCount = findViewById(R.id.banned_count_text);
        resetIpRow = findViewById(R.id.room_settings_reset_ip_row);
        resetRow = findViewById(R.id.room_settings_reset_row);
        resetIpDesc = findViewById(R.id.reset_ip_desc_tv);
        // Read once, before any event can change the text.
        resetIpDescBase = resetIpDesc.getText().toString();

        roomName = getIntent().getStringExtra("room_name");

        progressDialog = new ProgressDialog(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.room_settings_title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setSupportActionBar(toolbar);
        getSupportActionBar().o(true);
        getSupportActionBar().m(true);
        getSupportActionBar().n(true);

        membersRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setChecked fires the switch's change listener, so tapping the row sends the same
                // request as tapping the switch itself.
                membersSwitch.setChecked(!membersSwitch.isChecked());
            }
        });


        // Every change of the switch not applied from the server sends settings_members with the flag as "1" or "0" in the
        // t_username field. Nothing is sent when the service is missing or disconnected, but the
        // switch keeps its new state either way.
        membersSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (applyingServerState) {
                    return;
                }
                // The service is a static singleton and may not exist yet; in that case the tap
                // changes only the switch.
                CPService instance = CPService.instance;
                if(instance != null){
                    String room_name = roomName;
                    String value = isChecked ? "1" : "0";
                    JSONObject object = new JSONObject();
                    try {
                        if (instance.isConnected()) {
                            object.put("handler", "room_admin");
                            // Each request gets a fresh id from the service.
                            object.put("id", instance.generateId());
                            object.put("type", "settings_members");
                            object.put("room", room_name);
                            object.put("t_username", value);
                            object.put("t_role", "none");
                            instance.webSocket.sendText(object.toString());
                            // Records on the service when the last message went out.
                            instance.lastSendTime = System.currentTimeMillis();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        passwordRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater inflater = getLayoutInflater();
                // Inflated with no parent because the view becomes the dialog's content.
                View layout = inflater.inflate(R.layout.room_settings_password_dialog, null);
                ProgressBar progressBar = layout.findViewById(R.id.room_password_dialog_progress);
                // The dialog opens with the progress indicator hidden.
                progressBar.setVisibility(View.GONE);

                Button saveButton = layout.findViewById(R.id.room_password_dialog_button);
                EditText passwordInput = layout.findViewById(R.id.room_password_dialog_edit);

                AlertDialog.Builder builder = new AlertDialog.Builder(RoomSettingsActivity.this);
                builder.setTitle(RoomSettingsActivity.this.getString(R.string.room_password_title));
                builder.setView(layout);
                builder.setCancelable(true);
                AlertDialog dialog = builder.create();

                // The listener is given the input field and the dialog itself, and the dialog is
                // created before this line so it can be passed in.
                saveButton.setOnClickListener(new PasswordSaveListener(RoomSettingsActivity.this, passwordInput, dialog));

                dialog.show();

            }
        });

        banRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each navigation row passes the same "room_name" extra, so the opened screen
                // works on this room.
                Intent intent = new Intent(RoomSettingsActivity.this, BanActivity.class);
                intent.putExtra("room_name", roomName);
                startActivity(intent);
            }
        });

        ownersRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RoomSettingsActivity.this, OwnersActivity.class);
                intent.putExtra("room_name", roomName);
                startActivity(intent);
            }
        });

        moderatorsRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RoomSettingsActivity.this, ModeratorsActivity.class);
                intent.putExtra("room_name", roomName);
                startActivity(intent);
            }
        });

        membersListRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RoomSettingsActivity.this, MembersActivity.class);
                intent.putExtra("room_name", roomName);
                startActivity(intent);
            }
        });

        logsRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RoomSettingsActivity.this, RoomLogsActivity.class);
                intent.putExtra("room_name", roomName);
                startActivity(intent);
            }
        });

        // The row is always visible, but a click listener is attached to it only later, for some
        // subscription statuses.
        streamingSettingsRow.setVisibility(View.VISIBLE);

        resetIpRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showResetIpDialog();
            }
        });

        resetRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showResetRoomDialog();
            }
        });

        // Registering before the request is sent means a fast reply cannot arrive before this
        // activity subscribes.
        EventBus.getDefault().register(this);

        // request room setting
        requestRoomSettings();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends a room_settings request for roomName, using the literal "username" as t_username. It
     * shows the progress dialog only if the request actually went out, and then posts a
     * ProgressTimeoutTask to run 3000 ms later. room_settings_received also dismisses the dialog
     * when any event arrives.
     */
    public final void requestRoomSettings() {
        // Cleared first, so a missing service, a lost connection or a JSON error each leave it
        // null and skip the progress dialog.
        requestId = null;
        CPService instance = CPService.instance;
        if(instance != null){
            String room_name = roomName;
            JSONObject object = new JSONObject();
            String id = null;
            try {
                if (instance.isConnected()) {
                    String newId = instance.generateId();
                    object.put("handler", "room_admin");
                    object.put("id", newId);
                    object.put("type", "room_settings");
                    object.put("room", room_name);
                    object.put("t_username", "username");
                    object.put("t_role", "none");
                    instance.webSocket.sendText(object.toString());
                    instance.lastSendTime = System.currentTimeMillis();
                    id = newId;
                }
            } catch (JSONException e) {
                // the request is not sent; requestId stays null
            }
            // Reached only when the service exists; otherwise requestId keeps the null set above.
            requestId = id;
        }
        if(requestId == null) {
            return;
        }
        progressDialog.show();
        ProgressDialog finalProgressDialog = progressDialog;
        // Handler() with no arguments posts to the looper of the calling thread, which is the main
        // thread here and in the event handler.
        new Handler().postDelayed(new ProgressTimeoutTask(this, finalProgressDialog), 3000);
    }

    /**
     * Runs on the main thread because it changes views. Its branches handle the event types
     * room_settings, empty_balance and success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void room_settings_received(RoomSettingsEvent event) {
        // Dismissed for every event type, not only room_settings.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if(event.type.equals("room_settings")) {
            // setChecked fires the OnCheckedChangeListener when the state changes; the flag keeps
            // the listener from sending a settings_members request for a server value.
            applyingServerState = true;
            membersSwitch.setChecked(event.membersEnabled);
            applyingServerState = false;
            // "1" shows the masked value, and any other non-empty value hides the row's value. A
            // null or empty password leaves whatever was shown before.
            if(!StringUtils.isEmpty(event.password)) {
                if(event.password.equals("1")) {
                    passwordValue.setText("********");
                    passwordValue.setVisibility(View.VISIBLE);
                } else {
                    passwordValue.setText("");
                    passwordValue.setVisibility(View.GONE);
                }
            }
            ownersCount.setText(event.ownersCount);
            adminsCount.setText(event.adminsCount);
            membersCount.setText(event.membersCount);
            bannedCount.setText(event.bannedCount);
            // With an ipBannedCount of 3, the text ends in " - currently ip banned: 3".
            String newText = resetIpDescBase + " - currently ip banned: " +  event.ipBannedCount;
            resetIpDesc.setText(newText);
            if(!StringUtils.isEmpty(event.subscriptionStatus)) {
                // Only s_expired and s_not_supported attach a click listener that opens the points
                // dialog. s_active sets no listener, and an unknown status changes nothing.
                switch (event.subscriptionStatus) {
                    case "s_active":
                        // expiresAt is parsed as a long for DateFormatter, so a non-numeric value
                        // throws NumberFormatException here.
                        String date = DateFormatter.format(Long.parseLong(event.expiresAt));
                        String output = getString(R.string.valid_until_text) + date;
                        streamStatusTv.setText(output);
                        break;
                    case "s_expired":
                        String date2 = DateFormatter.format(Long.parseLong(event.expiresAt));
                        String output2 = getString(R.string.subscription_expired_text) + date2 + " - " + getString(R.string.renew_subscription_text);
                        streamStatusTv.setText(output2);
                        // An expired subscription is shown in red, and that text colour is not
                        // reset by the other branches.
                        streamStatusTv.setTextColor(Color.parseColor("#EF5350"));
                        streamingSettingsRow.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    RoomSettingsActivity.showPointsDialog(RoomSettingsActivity.this);
                                }
                            });
                        break;
                    case "s_not_supported":
                        streamStatusTv.setText(getString(R.string.upgrade_to_live_streaming_text));
                        streamingSettingsRow.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    RoomSettingsActivity.showPointsDialog(RoomSettingsActivity.this);
                                }
                            });
                        break;
                }
            }
            // Copied into a new list, so later changes to event.products do not affect
            // productItems.
            productItems = new ArrayList<>(event.products);
        } else if(event.type.equals("empty_balance")) {
            // A lack of credit is reported with a dialog. Its purchase button is handled by
            // PurchaseClickListener, and its "no" button simply closes the dialog.
            new AlertDialog.Builder(this)
                    .setTitle(getBaseContext().getString(R.string.dialog_credits_not_enough_title))
                    .setMessage(getBaseContext().getString(R.string.dialog_credits_not_enough_message))
                    .setPositiveButton(R.string.points_purchase_button_text, new PurchaseClickListener(this))
                    .setNegativeButton(android.R.string.no, null).show();
        } else if(event.type.equals("success")) {
            // Reloads all settings after a successful change, which shows the progress dialog
            // again.
            requestRoomSettings();
        }
    }

    /**
     * Static, but it works entirely on the given activity. Each call builds a new adapter, stores
     * it in activity.pointsAdapter and shows it in a new dialog. The items come from the last
     * room_settings event, so the list stays unfilled if none has arrived.
     */
    public static void showPointsDialog(RoomSettingsActivity activity){
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.points_packets_dialog_layout, null);

        ProgressBar progress = view.findViewById(R.id.points_loading_progress);
        RecyclerView pointsRecyclerView = view.findViewById(R.id.points_packets_rv);
        activity.pointsAdapter = new PointsPacketAdapter(true);
        pointsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        pointsRecyclerView.setAdapter(activity.pointsAdapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.upgrade_streaming_text));
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();

        dialog.show();

        // attach a listener
        PointsPacketAdapter pointsAdapter = activity.pointsAdapter;
        // Set after the dialog exists so the listener can be given both the activity and the
        // dialog.
        pointsAdapter.itemClickListener = new PointsItemClickListener(activity, dialog);

        List<ProductItem> items = activity.productItems;
        if(items != null) {
            // The adapter gets the same list object as productItems, not a copy.
            pointsAdapter.items = items;
            pointsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks for confirmation before resetting the room's IP bans. Both buttons delegate to
     * listeners that receive this activity.
     */
    private void showResetIpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle("Reset banned IP");
        alertDialog.setMessage("Are you sure?");

        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, this.getString(R.string.OK), new ResetIpConfirmListener(this));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, this.getString(R.string.cancel), new ResetIpCancelListener(this));
        alertDialog.show();
    }

    /**
     * Asks for confirmation before resetting the room. The OK and cancel actions are delegated to
     * listeners that receive this activity.
     */
    private void showResetRoomDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle("Reset Room");
        alertDialog.setMessage("Are you sure?");

        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, this.getString(R.string.OK), new ResetRoomConfirmListener(this));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, this.getString(R.string.cancel), new ResetRoomCancelListener(this));
        alertDialog.show();
    }
}
