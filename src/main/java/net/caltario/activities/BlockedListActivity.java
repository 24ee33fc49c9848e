/*
 * Shows the current user's blocked users and lets them unblock a selection, talking to the server
 * through the shared CPService web socket. On create it registers with EventBus and, when the
 * socket is open, sends a blocked_list request naming cpService.username. It stores that request
 * id and shows a progress dialog for at most 3000 ms via DismissDialogTask. block_list_received
 * dismisses the dialog and, once an id is stored, loads the users into the adapter and shows the
 * unblock button if the list is not empty. The unblock button packs the selected usernames into
 * one unblock_users message.
 */
package net.caltario.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.neovisionaries.ws.client.WebSocket;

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

public class BlockedListActivity extends BaseActivity {


    public RecyclerView blockedList;
    public Button unblockButton;
    public UserListAdapter adapter;
    public ProgressDialog progressDialog;
    /**
     * Set only by the initial blocked_list request; the unblock request's id stays local to its
     * click handler.
     */
    public String requestId;
    public Toolbar toolbar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocked_list);
        blockedList = (RecyclerView) findViewById(R.id.blocked_list_rv);
        unblockButton = (Button) findViewById(R.id.unblock_bt);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.unblock_progress);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.settings_blocked_list);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's up arrow behaves like the Back button.
                onBackPressed();
            }
        });

        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(getString(R.string.loading_text));
        adapter = new UserListAdapter();
        blockedList.setLayoutManager(new LinearLayoutManager(this));
        blockedList.setAdapter(adapter);

        unblockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<UserItem> users = adapter.getSelectedUsers();
                CPService cpService = CPService.instance;
                // Kept local, so sending an unblock does not change the stored requestId that
                // block_list_received checks.
                String requestId = null;
                if (cpService != null) {
                    JSONObject object = new JSONObject();
                    try {
                        WebSocket webSocket = cpService.webSocket;
                        // Checks the socket directly instead of calling isConnected, so a null
                        // socket counts as disconnected.
                        if (webSocket != null && webSocket.isOpen()) {
                            // Usernames are sent as one string, each prefixed with '@'
                            String names = "";
                            for (UserItem user : users) {
                                // With users ann and bob selected this yields "@ann@bob"; an empty
                                // selection sends an empty string.
                                names = names + "@" + user.username;
                            }
                            String id = cpService.generateRequestId();
                            object.put("id", id);
                            object.put("handler", "unblock_users");
                            // The joined names are sent under the type key, not under a key of
                            // their own.
                            object.put("type", names);
                            cpService.webSocket.sendText(object.toString());
                            cpService.lastActivity = System.currentTimeMillis();
                            requestId = id;
                        } else if (cpService.started) {
                            Toast.makeText(cpService, "Your are not connected please reconnect again", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException ignored) {
                    }
                }

                // No DismissDialogTask is scheduled here, so the dialog closes only on the next
                // ListReceivedEvent or in onDestroy.
                if (requestId != null)
                    progressDialog.show();


            }
        });


        // Registers before the request below, so a fast reply still reaches block_list_received.
        EventBus.getDefault().register(this);
        CPService cpService = CPService.instance;
        if (cpService != null) {
            JSONObject object = new JSONObject();
            String requestId = null;
            try {
                WebSocket webSocket = cpService.webSocket;
                if (webSocket != null && webSocket.isOpen()) {
                    String id = cpService.generateRequestId();
                    object.put("id", id);
                    object.put("handler", "blocked_list");
                    object.put("type", cpService.username);
                    cpService.webSocket.sendText(object.toString());
                    cpService.lastActivity = System.currentTimeMillis();
                    requestId = id;
                } else if (cpService.started) {
                    Toast.makeText(cpService, "Your are not connected please reconnect again", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException ignored) {
            }
            // Null when the socket was not open or a put failed, and block_list_received then
            // ignores every list.
            this.requestId = requestId;
        }

        // This reads the field, because the local id belongs to the block above.
        if (requestId == null)
            return;
        progressDialog.show();
        // Schedules DismissDialogTask 3000 ms later on the main thread's looper.
        new Handler().postDelayed(new DismissDialogTask(this, progressDialog), 3000);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dismisses a dialog that is still showing so it does not outlive the activity's window.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void block_list_received(ListReceivedEvent listReceivedEvent) {
        // Closes the dialog for every list event, including events for other screens' requests.
        if (progressDialog != null)
            progressDialog.dismiss();

        // Only checks that some id is stored; unlike BanActivity, it does not compare the event's
        // id with it.
        if (requestId == null)
            return;
        // The button is only ever made visible here; an empty list leaves it as the layout set it.
        if (listReceivedEvent.users.size() > 0)
            unblockButton.setVisibility(View.VISIBLE);
        adapter.users = listReceivedEvent.users;
        adapter.notifyDataSetChanged();
    }
}
