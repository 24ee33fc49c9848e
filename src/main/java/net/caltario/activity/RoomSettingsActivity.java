/*
 * Shows and edits the settings of the chat room named by the room extra. onCreate binds a
 * members-only switch and clickable rows for password, owners, admins, members, outcasts, logs, IP
 * reset and full reset. It then sets the toolbar title to the room, registers on the EventBus and
 * calls loadSettings to request room_settings. roomSettings fills the rows from a
 * RoomSettingsEvent for the same room and sets loaded. The switch and row listeners all receive
 * this activity.
 */
package net.caltario.activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.appcompat.app.ActionBar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;

import app.chat.ChatProtocol;

import events.RoomSettingsEvent;

import app.handlers.MemberToggleListener;
import app.handlers.RoomLambdas;
import app.handlers.RoomSettingsActionListener;

import java.util.Objects;

import app.util.JsonMessages;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.chatp.ui.HideViewRunnable;

public final class RoomSettingsActivity extends AppCompatActivity {
    public static final int defaultFlags;
    /**
     * Stays false until the first matching RoomSettingsEvent has been applied, and is never reset
     * in this class.
     */
    public boolean loaded;
    public View roomSettingsPasswordView;
    public View roomSettingsOwnersView;
    public View roomSettingsAdminView;
    public View roomSettingsMembersListView;
    public View roomSettingsOutcastView;
    public View roomSettingsLogsView;
    public View roomSettingsResetIpView;
    public View roomSettingsResetAllView;
    public SwitchCompat roomSettingsMembersSwitch;
    public TextView roomSettingsPasswordText;
    public TextView roomSettingsOwnersText;
    public TextView roomSettingsAdminText;
    public TextView roomSettingsMembersListText;
    public TextView roomSettingsOutcastText;
    public TextView roomSettingsResetIpText;
    public String roomName = "";
    public ProgressBar loadProgress;

    static {
        defaultFlags = 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void roomSettings(RoomSettingsEvent event) {
        // The progress bar is hidden before the room check, so an event for any room hides it.
        loadProgress.setVisibility(View.GONE);
        if (Objects.equals(event.room, roomName)) {
            // When the state changes, setChecked notifies the MemberToggleListener set in
            // onCreate. On the first event this happens while loaded is still false.
            roomSettingsMembersSwitch.setChecked(event.membersOnly);
            // Only the exact string 1 counts as a set password; any other value, null included,
            // hides the text.
            if (Objects.equals(event.passwordSet, "1")) {
                roomSettingsPasswordText.setText("*********");
                roomSettingsPasswordText.setVisibility(View.VISIBLE);
            } else {
                roomSettingsPasswordText.setVisibility(View.GONE);
            }
            roomSettingsOwnersText.setText(event.owners);
            roomSettingsAdminText.setText(event.admins);
            roomSettingsMembersListText.setText(event.members);
            roomSettingsOutcastText.setText(event.outcasts);
            String text = roomSettingsResetIpText.getText().toString();
            // Cutting off any earlier suffix before appending keeps updates from piling up. For
            // example, Reset - currently ip banned: 3 with an ipBanned of 5 becomes Reset -
            // currently ip banned: 5.
            int suffixStart = text.indexOf(" - currently ip banned: ");
            if (suffixStart >= 0) {
                text = text.substring(0, suffixStart);
            }
            roomSettingsResetIpText.setText(text + " - currently ip banned: " + event.ipBanned);
            loaded = true;
        }
    }

    /**
     * Shows the progress bar, posts the runnable to run 3000 ms later and sends a room_admin
     * request of type room_settings for roomName. The answer comes back through roomSettings.
     */
    public final void loadSettings() {
        try {
            loadProgress.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new HideViewRunnable(loadProgress, 6), 3000L);
            String roomName = this.roomName;
            JSONObject object = JsonMessages.newCheckedObject(roomName, "room", "handler", "room_admin");
            JsonMessages.putIdAndType(object, "id", "type", "room_settings");
            object.put("room", roomName);
            String message = JsonMessages.putPairsAndSerialize(object, "t_username", "username", "t_role", "none");
            ChatProtocol.sendRaw(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558437);
        // A missing room extra becomes the text null, which is then used for both the request and
        // the toolbar title.
        roomName = String.valueOf(getIntent().getStringExtra("room"));
        ((ComposeView) findViewById(2131362316)).setContent(RoomLambdas.labelContent);
        roomSettingsMembersSwitch = (SwitchCompat) findViewById(2131362458);
        roomSettingsPasswordView = findViewById(2131362465);
        roomSettingsPasswordText = (TextView) findViewById(2131362464);
        roomSettingsOwnersView = findViewById(2131362463);
        roomSettingsOwnersText = (TextView) findViewById(2131362462);
        roomSettingsAdminView = findViewById(2131362454);
        roomSettingsAdminText = (TextView) findViewById(2131362453);
        roomSettingsMembersListView = findViewById(2131362457);
        roomSettingsMembersListText = (TextView) findViewById(2131362456);
        roomSettingsOutcastView = findViewById(2131362461);
        roomSettingsOutcastText = (TextView) findViewById(2131362460);
        roomSettingsLogsView = findViewById(2131362455);
        roomSettingsResetIpView = findViewById(2131362468);
        roomSettingsResetIpText = (TextView) findViewById(2131362467);
        roomSettingsResetAllView = findViewById(2131362466);
        loadProgress = (ProgressBar) findViewById(2131362236);
        // Each row listener receives this activity and its own index, from 0 for password to 7 for
        // reset all.
        roomSettingsMembersSwitch.setOnCheckedChangeListener(new MemberToggleListener(this));
        roomSettingsPasswordView.setOnClickListener(new RoomSettingsActionListener(this, 0));
        roomSettingsOwnersView.setOnClickListener(new RoomSettingsActionListener(this, 1));
        roomSettingsAdminView.setOnClickListener(new RoomSettingsActionListener(this, 2));
        roomSettingsMembersListView.setOnClickListener(new RoomSettingsActionListener(this, 3));
        roomSettingsOutcastView.setOnClickListener(new RoomSettingsActionListener(this, 4));
        roomSettingsLogsView.setOnClickListener(new RoomSettingsActionListener(this, 5));
        roomSettingsResetIpView.setOnClickListener(new RoomSettingsActionListener(this, 6));
        roomSettingsResetAllView.setOnClickListener(new RoomSettingsActionListener(this, 7));
        setSupportActionBar((Toolbar) findViewById(2131362632));
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so both uses are checked before the call.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        ActionBar titleBar = getSupportActionBar();
        if (titleBar != null) {
            titleBar.setTitle(roomName);
        }
        // Registration comes before loadSettings, so the reply is never posted while the activity
        // is off the bus.
        EventBus.getDefault().register(this);
        loadSettings();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
