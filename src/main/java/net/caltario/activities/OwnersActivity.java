/*
 * Lists a room's owners and lets the user remove or add them over the CPService websocket. The
 * list comes from requestOwnersList, which sends an owners_list request, shows a progress dialog
 * and posts a task that closes the dialog after three seconds. The reply arrives as an
 * OwnersListEvent on the main thread; owners_list_received closes the dialog and replaces the
 * adapter's data. Removing selected users sends one change_role message per user and then asks for
 * the list again. Adding owners by hand goes through a dialog whose button is handled by
 * AddOwnersClickListener.
 */
package net.caltario.activities;

import android.app.ProgressDialog;
import android.content.Intent;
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

import net.caltario.R;
import net.caltario.ws.CPService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import p2.OwnersListEvent;

import model.UserItem;

import w1.AddOwnersClickListener;
import tasks.DismissDialogTask;

import adapters.UserListAdapter;

public class OwnersActivity extends base.BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    public RecyclerView usersRecyclerView;
    public UserListAdapter adapter;
    public Button unbanSelectedButton;
    public Button addManuallyButton;

    /**
     * Room taken from the "room_name" intent extra; every request in this screen names this room.
     */
    public String roomName;
    /**
     * Id of the last request sent from this screen, or null when none went out; requestOwnersList
     * and the remove handler use it to decide whether to go on.
     */
    public String pendingId;

    public ProgressDialog progressDialog;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owners);

        Toolbar toolbar = findViewById(R.id.toolbar);
        String title = getString(R.string.room_settings_owners_title);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);

        usersRecyclerView = findViewById(R.id.unban_users_rv);
        unbanSelectedButton = findViewById(R.id.unban_selected_button);

        addManuallyButton = findViewById(R.id.add_owners_manually_bt);

        adapter = new UserListAdapter();
        usersRecyclerView.setLayoutManager(new
                LinearLayoutManager(this));
        // Removing the item animator means a full reload of the list redraws the rows at once,
        // with no per-row animations.
        usersRecyclerView.setItemAnimator(null);
        usersRecyclerView.setAdapter(adapter);

        Intent intent = getIntent();
        roomName = intent.getStringExtra("room_name");

        unbanSelectedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each selected user gets its own change_role request with role "none". All of
                // these requests share one request id. With an empty selection, id stays null,
                // nothing is sent and the list is not reloaded.
                final List<UserItem> subOwnersList = adapter.getSelectedUsers();
                final CPService service = CPService.instance;
                if (service != null) {
                    String id = null;
                    final String roomName = OwnersActivity.this.roomName;
                    for (UserItem userItem : subOwnersList) {
                        final JSONObject request;
                        request = new JSONObject();
                        try {
                            if (service.isConnected()) {
                                // The id is created lazily for the first message that is actually
                                // sent, and it is reused for the rest of the batch.
                                if (id == null)
                                    id = service.generateRequestId();
                                request.put("handler", "room_admin");
                                request.put("id", id);
                                request.put("type", "change_role");
                                request.put("room", roomName);
                                request.put("t_username", userItem.username);
                                request.put("t_role", "none");
                                service.webSocket.sendText(request.toString());
                                service.lastActivity = System.currentTimeMillis();
                            } else if (service.started) {
                                // This toast appears once for each selected user while the service
                                // is started but not connected.
                                Toast.makeText(service,
                                        "Your are not connected please reconnect again",
                                        Toast.LENGTH_SHORT)
                                        .show();
                            }
                        } catch (JSONException ignore) {
                            // Clearing the id makes the next user in the loop get a newly
                            // generated id.
                            id = null;
                        }
                    }
                    pendingId = id;
                }
                // The list is requested again whenever pendingId holds a value after the loop, so
                // the removed users drop out of the view.
                if (pendingId != null)
                    requestOwnersList();
            }
        });

        addManuallyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater inflater = getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.room_add_mods_manually_layout, null);

                TextView textView = dialogLayout.findViewById(R.id.room_add_mod_manually_tv);
                textView.setText(getString(R.string.room_add_sub_owner_description));

                final EditText editText = dialogLayout.findViewById(R.id.room_mods_manually_edit);
                final Button addOwners = dialogLayout.findViewById(R.id.room_add_mods_manually_dialog_bt);
                ProgressBar progressBar = dialogLayout.findViewById(R.id.room_mods_manually_progress);


                addOwners.setText(getString(R.string.room_add_selected_sub_owners));

                final AlertDialog.Builder builder = new AlertDialog.Builder(OwnersActivity.this);

                builder.setTitle(getString(R.string.room_sub_owners_add));
                builder.setView(dialogLayout);
                builder.setCancelable(true);
                final AlertDialog dialog = builder.create();
                dialog.show();

                // The listener gets the activity, the text field and the dialog, which lets it
                // read the typed names and close the dialog.
                addOwners.setOnClickListener(new AddOwnersClickListener(OwnersActivity.this, editText,
                        dialog));
            }
        });

        progressDialog = new ProgressDialog(this);

        // Registering before the first requestOwnersList call means the subscriber is already in
        // place when the reply comes back.
        EventBus.getDefault().register(this);

        requestOwnersList();
    }

    @Override
    public void onDestroy() {
        // Dismissing a dialog that is still showing before the activity goes away prevents a
        // leaked-window error.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * pendingId gets the new request id only when the service exists, is connected and the JSON
     * was built. In every other case it becomes null and the method returns without showing the
     * progress dialog.
     */
    public final void requestOwnersList() {
        final CPService service = CPService.instance;
        if (service != null) {
            final String roomName = this.roomName;
            final JSONObject request = new JSONObject();
            String requestId = null;
            try {
                if (service.isConnected()) {
                    final String id = service.generateRequestId();
                    request.put("handler", "room_admin");
                    request.put("id", id);
                    request.put("type", "owners_list");
                    request.put("room", roomName);
                    // The owners_list request carries the same field set as change_role, with
                    // placeholder values for the target user and role.
                    request.put("t_username", "username");
                    request.put("t_role", "none");
                    service.webSocket.sendText(request.toString());
                    service.lastActivity = System.currentTimeMillis();
                    requestId = id;
                }
            } catch (JSONException ignore) {
            }
            pendingId = requestId;
        } else {
            pendingId = null;
        }
        if (pendingId == null)
            return;

        progressDialog.show();

        final ProgressDialog dialog = this.progressDialog;
        final Runnable dismissDialogTask = new DismissDialogTask(this, dialog);
        // The no-argument Handler posts to the calling thread's looper, here the main thread. The
        // dialog is closed after 3000 ms even if no reply has come.
        new Handler().postDelayed(dismissDialogTask, 3000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void owners_list_received(final OwnersListEvent event) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The whole list is replaced by the event's owners; the event's id is not compared with
        // pendingId.
        adapter.users = event.owners;
        adapter.notifyDataSetChanged();
    }
}
