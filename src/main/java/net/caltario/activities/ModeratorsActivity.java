/*
 * Shows the moderators of one room, named by the "room_name" intent extra, and lets the user reset
 * the roles of selected users to "none". Requests go as JSON text over the shared CPService
 * websocket with handler "room_admin". The admins list comes back as an AdminsListEvent on the
 * EventBus and replaces the adapter's users. requestAdminsList runs at the end of onCreate and
 * after each batch of role changes. It shows a progress dialog with a three-second
 * DismissDialogTask posted on timeoutHandler, which onDestroy clears.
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

import model.UserItem;
import net.caltario.R;
import net.caltario.ws.CPService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import events.AdminsListEvent;

import tasks.DismissDialogTask;

import adapters.UserListAdapter;

public class ModeratorsActivity extends BaseActivity {

    public RecyclerView usersRecyclerView;
    public UserListAdapter adapter;
    public String roomName;
    public Button unbanSelectedButton;

    public ProgressDialog progressDialog;

    /**
     * Kept as a field so onDestroy can remove the pending timeout tasks this activity posted.
     */
    private final Handler timeoutHandler = new Handler();

    /**
     * Id of the last request sent; null means nothing went out, so no refresh or progress dialog
     * follows.
     */
    public String requestId;

    /**
     * Main-thread delivery lets it dismiss the dialog and replace the adapter's whole list before
     * redrawing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void admins_list_received(AdminsListEvent adminsListEvent) {
        if(progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();

        adapter.users = adminsListEvent.users;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moderators);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.room_settings_moderators_description));
        setSupportActionBar(toolbar);

        // Find the Views in the layout
        usersRecyclerView = (RecyclerView) findViewById(R.id.unban_users_rv);
        unbanSelectedButton = (Button) findViewById(R.id.unban_selected_button);

        // Set up the RecyclerView and the adapter
        adapter = new UserListAdapter();
        usersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        usersRecyclerView.setItemAnimator(null);
        usersRecyclerView.setAdapter(adapter);

        roomName = getIntent().getStringExtra("room_name");

        // Set up the remove button: resets the role of each selected user
        unbanSelectedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<UserItem> selectedUsers = adapter.getSelectedUsers();

                CPService instance = CPService.instance;
                if(instance != null) {
                    String r = roomName;

                    // One id, created on the first connected send, is shared by all change_role
                    // messages of this click; it stays null when no user is selected or the
                    // service is disconnected.
                    String mainRequestId = null;
                    for(UserItem ui : selectedUsers){
                        JSONObject obj = new JSONObject();
                        try {
                            if (instance.isConnected()) {
                                if (mainRequestId == null)
                                    mainRequestId = instance.generateRequestId();
                                obj.put("handler", "room_admin");
                                obj.put("id", mainRequestId);
                                obj.put("type", "change_role");
                                obj.put("room", r);
                                obj.put("t_username", ui.username);
                                obj.put("t_role", "none");
                                instance.webSocket.sendText(obj.toString());
                                instance.lastActivity = System.currentTimeMillis();
                            }
                            else
                            if(instance.started)
                                Toast.makeText(instance, "Your are not connected please reconnect again", Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            // A failed JSON build clears the id, so any later user starts a new
                            // one.
                            mainRequestId = null;
                        }
                    }

                    // Assigned only when a service exists; otherwise the earlier requestId decides
                    // whether the list reloads.
                    requestId = mainRequestId;
                }

                if(requestId != null)
                    requestAdminsList();
            }
        });

        // Created before the first requestAdminsList call, which shows it.
        progressDialog = new ProgressDialog(this);

        // Make sure we start listening to events
        EventBus.getDefault().register(ModeratorsActivity.this);

        requestAdminsList();
    }

    /**
     * Sends an admins_list request when connected and stores its id. With no id, it returns before
     * showing the dialog or posting the timeout.
     */
    public final void requestAdminsList(){
        CPService instance = CPService.instance;
        if(instance != null) {
            String r = roomName;

            String mainRequestId = null;
            JSONObject obj = new JSONObject();
            try {
                if (instance.isConnected()) {
                    String id = instance.generateRequestId();
                    obj.put("handler", "room_admin");
                    obj.put("id", id);
                    obj.put("type", "admins_list");
                    obj.put("room", r);
                    obj.put("t_username", "username");
                    obj.put("t_role", "none");
                    instance.webSocket.sendText(obj.toString());
                    instance.lastActivity = System.currentTimeMillis();
                    mainRequestId = id;
                }
            } catch (JSONException ignored) { }

            // Null after a disconnected attempt; kept unchanged when there is no service instance.
            requestId = mainRequestId;
        }

        if(requestId == null)
            return;

        progressDialog.show();
        final ProgressDialog mProgressDialog = progressDialog;
        // Dismissal is delegated after 3000 ms in case no AdminsListEvent arrives first.
        timeoutHandler.postDelayed(new DismissDialogTask(ModeratorsActivity.this, mProgressDialog), 3000);
    }

    // Called when this activity is destroyed
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister with the event bus to avoid memory leaks
        EventBus.getDefault().unregister(ModeratorsActivity.this);
        // A null token removes every callback and message queued on this handler, so no timeout
        // task runs after the activity is gone.
        timeoutHandler.removeCallbacksAndMessages(null);
        // Closes a still-showing dialog so it does not outlive the activity window.
        if(progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }
}
