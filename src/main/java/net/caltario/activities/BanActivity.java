/*
 * Shows the users banned from one room and lets a room admin lift their bans. On create it
 * registers with EventBus and sends an outcast_list request for the room named by the room_name
 * extra. The request id goes into the requestId field, and a progress dialog shows that
 * DismissDialogTask receives after 3000 ms. outcast_list_received fills the adapter only when the
 * event carries that same id. The unban button sends one change_role message with t_role none for
 * each selected user and then asks for the list again, so the screen reflects the change.
 */
package net.caltario.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import java.util.List;

import net.caltario.R;
import net.caltario.ws.CPService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import model.UserItem;

import tasks.DismissDialogTask;

import adapters.UserListAdapter;

import events.ListReceivedEvent;

public class BanActivity extends BaseActivity {

    /**
     * Id of the newest outstanding request; each outcast_list request replaces it, so a reply to
     * an older request fails the match and is dropped.
     */
    public String requestId;
    public String roomName;
    public RecyclerView usersList;
    public Button unbanButton;
    public ProgressDialog progressDialog;
    public UserListAdapter adapter;



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void outcast_list_received(ListReceivedEvent listReceivedEvent) {
        // The dialog is dismissed for any list event, before the id check, so even a reply to
        // another request closes it.
        if (progressDialog != null)
            progressDialog.dismiss();
        // The event's username field carries the id of the request it answers.
        String requestId = listReceivedEvent.username;
        if (this.requestId == null || !this.requestId.equals(requestId))
            return;
        // The adapter's list is replaced whole, not merged, so any earlier selection is lost.
        adapter.users = listReceivedEvent.users;
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ban);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.room_settings_ban_description));
        setSupportActionBar(toolbar);
        usersList = (RecyclerView) findViewById(R.id.unban_users_rv);
        unbanButton = (Button) findViewById(R.id.unban_selected_button);
        adapter = new UserListAdapter();
        usersList.setLayoutManager(new LinearLayoutManager(this));
        usersList.setItemAnimator(null);
        usersList.setAdapter(adapter);
        // If the extra is missing, roomName is null and org.json leaves the room key out of every
        // message.
        roomName = getIntent().getStringExtra("room_name");

        unbanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty selection the loop sends nothing, the field is set to null, and no
                // refresh follows.
                List<UserItem> selected = adapter.getSelectedUsers();
                CPService cpService = CPService.instance;
                if (cpService != null) {
                    // All change_role messages share one request id; a failed message resets it
                    String requestId = null;
                    for (UserItem user : selected) {
                        JSONObject object = new JSONObject();
                        try {
                            if (cpService.isConnected()) {
                                // Example with users A, B and C, where a put fails for B: A is
                                // sent with a new id, B is not sent and the id is reset, and C
                                // gets a fresh id that becomes the stored one.
                                if (requestId == null)
                                    requestId = cpService.generateRequestId();
                                object.put("handler", "room_admin");
                                object.put("id", requestId);
                                object.put("type", "change_role");
                                object.put("room", roomName);
                                object.put("t_username", user.username);
                                object.put("t_role", "none");
                                cpService.webSocket.sendText(object.toString());
                                cpService.lastActivity = System.currentTimeMillis();
                                // Skips the toast below; a successful send goes straight to the
                                // next user.
                                continue;
                            }
                            // When the socket is down, one toast is shown for each selected user,
                            // and requestId keeps whatever it held before.
                            if (cpService.started)
                                Toast.makeText(cpService, "Your are not connected please reconnect again", Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            requestId = null;
                        }
                    }
                    // Overwrites the field even with null, so an earlier outcast_list id no longer
                    // matches.
                    BanActivity.this.requestId = requestId;
                }

                // Non-null only if some message went out and no JSON failure came after it;
                // requestOutcastList then replaces this id with its own.
                if (BanActivity.this.requestId != null)
                    requestOutcastList();


            }
        });

        progressDialog = new ProgressDialog(this);
        // Registers before the first request is sent, so an early reply is not lost.
        EventBus.getDefault().register(this);
        requestOutcastList();
    }

    /**
     * Sends an outcast_list request for roomName and stores its id in requestId, or null when
     * disconnected or when a put fails. If the service instance is null the field keeps its old
     * value. On success it shows the progress dialog with a 3000 ms limit.
     */
    public void requestOutcastList() {
        CPService cpService = CPService.instance;
        if (cpService != null) {
            JSONObject object = new JSONObject();
            String requestId = null;
            try {
                if (cpService.isConnected()) {
                    String id = cpService.generateRequestId();
                    object.put("handler", "room_admin");
                    object.put("id", id);
                    object.put("type", "outcast_list");
                    object.put("room", roomName);
                    object.put("t_username", "username");
                    object.put("t_role", "none");
                    cpService.webSocket.sendText(object.toString());
                    cpService.lastActivity = System.currentTimeMillis();
                    requestId = id;
                }
            } catch (JSONException ignored) {
            }
            this.requestId = requestId;

        }
        // This reads the field, because the local id is scoped to the block above.
        if (requestId == null)
            return;
        progressDialog.show();
        // Caps the wait at 3000 ms if no matching list arrives.
        new Handler().postDelayed(new DismissDialogTask(this, progressDialog), 3000);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters, so events from the bus no longer reach this destroyed activity.
        EventBus.getDefault().unregister(this);
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

}
