/*
 * Shows the members of one room, named by the "room_name" intent extra, and lets the user reset
 * the roles of selected members or open a dialog to add one. Each request is a JSON object with
 * handler "room_admin", sent as text over the websocket of the shared CPService instance. Replies
 * arrive through the EventBus, where a MembersListEvent replaces the adapter's users.
 * requestMembersList runs once at the end of onCreate and again after a batch of role changes.
 * Each run shows a progress dialog that is handed to a DismissDialogTask posted three seconds
 * later. onCreate registers with the bus and onDestroy unregisters.
 */
package net.caltario.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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

import events.MembersListEvent;

import callbacks.AddMemberClickListener;
import tasks.DismissDialogTask;

import adapters.UserListAdapter;

public class MembersActivity extends BaseActivity {

    public RecyclerView usersRecyclerView;
    public UserListAdapter adapter;
    public String roomName;
    public Button unbanSelectedButton, addManuallyButton;

    public ProgressDialog progressDialog;

    /**
     * Id of the last request sent, or null when nothing went out; a null value skips the list
     * refresh and the progress dialog.
     */
    public String requestId;

    /**
     * Runs on the main thread because it touches views; it closes the progress dialog before the
     * timeout task would, then swaps in the whole received list and redraws every row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void members_list_received(MembersListEvent pv) {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();

        adapter.users = pv.users;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_members);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.members_list));
        setSupportActionBar(toolbar);

        // Find the Views in the layout
        usersRecyclerView = (RecyclerView) findViewById(R.id.unban_users_rv);
        unbanSelectedButton = (Button) findViewById(R.id.unban_selected_button);
        addManuallyButton = (Button) findViewById(R.id.add_owners_manually_bt);

        // Set up the RecyclerView and the adapter
        adapter = new UserListAdapter();
        usersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Without an item animator, the full refresh in members_list_received redraws rows without
        // change animations.
        usersRecyclerView.setItemAnimator(null);
        usersRecyclerView.setAdapter(adapter);

        // May be null if the extra is absent; it is sent unchanged as the "room" field.
        roomName = getIntent().getStringExtra("room_name");

        // Set up the remove button: resets the role of each selected user
        unbanSelectedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<UserItem> selectedUsers = adapter.getSelectedUsers();

                CPService instance = CPService.instance;
                if(instance != null) {
                    String r = roomName;

                    // Every change_role message from one click shares one id, created lazily on
                    // the first connected send; for example, three selected users give three
                    // messages with the same "id". It stays null if nothing is selected or the
                    // service is never connected.
                    String mainRequestId = null;
                    for(UserItem ui : selectedUsers){
                        JSONObject obj = new JSONObject();
                        try {
                            // A disconnected service sends nothing for this user; the toast
                            // appears only if the service reports it was started.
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
                        } catch (JSONException ignored) {
                            // A JSON failure clears the shared id, so the next user in the loop
                            // gets a fresh one.
                            mainRequestId = null;
                        }
                    }

                    // Set only when a service instance exists; otherwise requestId keeps its
                    // earlier value, which then decides the refresh below.
                    requestId = mainRequestId;
                }

                if(requestId != null)
                    requestMembersList();

            }
        });

        addManuallyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //add manually

                LayoutInflater inflater = getLayoutInflater();
                // Inflated with no parent because the AlertDialog built below hosts this view.
                View dialoglayout = inflater.inflate(R.layout.room_add_mods_manually_layout, null);

                TextView mText = (TextView) dialoglayout.findViewById(R.id.room_add_mod_manually_tv);
                mText.setText(getString(R.string.room_add_member_description));

                final EditText eText = (EditText) dialoglayout.findViewById(R.id.room_mods_manually_edit);
                final Button bt = (Button) dialoglayout.findViewById(R.id.room_add_mods_manually_dialog_bt);
                final ProgressBar progressbar = (ProgressBar) dialoglayout.findViewById(R.id.room_mods_manually_progress);

                bt.setText(getString(R.string.room_add_member_bt));

                AlertDialog.Builder AlertDialogBuilderClass = new AlertDialog.Builder(MembersActivity.this);
                AlertDialogBuilderClass.setTitle(getString(R.string.room_add_member_bt));
                AlertDialogBuilderClass.setView(dialoglayout);
                AlertDialogBuilderClass.setCancelable(true);

                final AlertDialog AlertDialogObject = AlertDialogBuilderClass.create();
                AlertDialogObject.show();

                // The add button gets its listener after show(), and the listener holds the text
                // field and the dialog it can close.
                bt.setOnClickListener(new AddMemberClickListener(MembersActivity.this, eText, AlertDialogObject));
            }
        });

        // Must exist before requestMembersList runs, because that method shows it.
        progressDialog = new ProgressDialog(this);

        // Make sure we start listening to events
        EventBus.getDefault().register(MembersActivity.this);

        // request list;
        requestMembersList();
    }

    /**
     * Sends one members_list request when the service is connected, records its id, and shows the
     * progress dialog only if an id is present; the reply is handled in members_list_received.
     */
    public final void requestMembersList(){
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
                    obj.put("type", "members_list");
                    obj.put("room", r);
                    obj.put("t_username", "username");
                    obj.put("t_role", "none");
                    instance.webSocket.sendText(obj.toString());
                    instance.lastActivity = System.currentTimeMillis();
                    mainRequestId = id;
                }
            } catch (JSONException ignored) { }

            // Becomes null when the service is disconnected, so the early return below skips the
            // dialog; with no service instance the previous id is kept.
            requestId = mainRequestId;
        }

        if(requestId == null)
            return;

        progressDialog.show();
        final ProgressDialog mProgressDialog = progressDialog;
        // Each call posts a new timeout 3000 ms later on a fresh main-thread Handler, regardless
        // of whether a reply has already dismissed the dialog.
        new Handler().postDelayed(new DismissDialogTask(MembersActivity.this, mProgressDialog), 3000);
    }

    // Called when this activity is destroyed
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister with the event bus to avoid memory leaks
        EventBus.getDefault().unregister(MembersActivity.this);
        // Dismissing here keeps a showing dialog from outliving its activity window.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    public static final int MODE_MEMBERS = 0;
}
