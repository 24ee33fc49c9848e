/*
 * Shows the account's login sessions. onCreate sends a get_sessions request through the
 * profile_update handler of the CPService WebSocket, and the list arrives later as a SessionsEvent
 * delivered on the main thread by EventBus. A progress dialog covers the wait and is closed by the
 * reply or by DismissDialogTask after 5 seconds. onDestroy unregisters from EventBus, removes the
 * pending timeout and closes the dialog.
 */
package net.caltario.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import net.caltario.R;
import net.caltario.ws.CPService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import events.SessionsEvent;

import tasks.DismissDialogTask;

import adapters.SessionsAdapter;

public class SessionsActivity extends BaseActivity {
    public String requestId;
    public ProgressDialog progressDialog;
    public RecyclerView sessionsRecyclerView;
    /**
     * Kept as a field so onDestroy can cancel the pending timeout it posted.
     */
    private final Handler timeoutHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sessions);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.sessions_log_text));

        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);

        sessionsRecyclerView = findViewById(R.id.sessions_logs_rv);
        sessionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Built with the application context rather than the activity.
        final SessionsAdapter adapter = new SessionsAdapter(this.getApplicationContext());
        sessionsRecyclerView.setAdapter(adapter);
        // Registered before the request is sent, so the reply cannot arrive unobserved.
        EventBus.getDefault().register(this);
        CPService instance = CPService.instance;
        if(instance != null){
            String id = null;
            if (instance.isConnected()) {
                JSONObject object = new JSONObject();
                try {
                    String newId = instance.generateRequestId();
                    object.put("handler", "profile_update");
                    object.put("id", newId);
                    object.put("type", "get_sessions");
                    object.put("value", "none");
                    instance.webSocket.sendText(object.toString());
                    instance.lastActivity = System.currentTimeMillis();
                    id = newId;
                } catch (JSONException e) {
                    // the request is not sent; requestId stays null
                }
            }
            requestId = id;
        }
        // With no service, no connection or a JSON error, the screen shows no progress dialog and
        // the list stays empty.
        if(requestId == null) {
            return;
        }
        progressDialog.show();
        ProgressDialog finalProgressDialog = progressDialog;
        timeoutHandler.postDelayed(new DismissDialogTask(this, finalProgressDialog), 5000);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Passing null removes every pending callback on this handler, so DismissDialogTask does
        // not run after the activity is gone.
        timeoutHandler.removeCallbacksAndMessages(null);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sessions_list_received(SessionsEvent event) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Fetched from the RecyclerView and cast back to SessionsAdapter. The event's list then
        // replaces the adapter's list by reference, without a copy.
        SessionsAdapter adapter = (SessionsAdapter) sessionsRecyclerView.getAdapter();
        adapter.sessions = event.sessions;
        adapter.notifyDataSetChanged();
    }
}
