/*
 * Shows a room's logs. On creation, if CPService is connected, a room_admin "room_logs" request is
 * sent over its WebSocket with an id from nextId(), and that id is kept in pendingRequestId. Only
 * then is a progress dialog shown and a RoomLogsRequestTask scheduled three seconds later on a
 * main-thread Handler. A RoomLogsEvent from the EventBus hides the dialog and replaces the
 * adapter's logs. onDestroy drops the scheduled task and the dialog before unregistering.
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

import roomevents.RoomLogsEvent;

import helpers.RoomLogsRequestTask;

import adapters.RoomLogsAdapter;

public class RoomLogsActivity extends BaseActivity {

    /**
     * pendingRequestId stays null unless the request was actually sent, and that null is what
     * skips the dialog and the timer.
     */
    public String roomName, pendingRequestId;
    public ProgressDialog progressDialog;
    public RecyclerView logsView;
    public RoomLogsAdapter logsAdapter;
    /**
     * Created during construction on the main thread, so posted tasks run on the UI thread.
     */
    private final Handler requestHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_logs);
        Toolbar toolbar = findViewById(R.id.toolbar);
        roomName = getIntent().getStringExtra("room_name");
        toolbar.setTitle("Room Logs:"+roomName);
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        logsView = findViewById(R.id.room_logs_rv);
        logsView.setLayoutManager(new LinearLayoutManager(this));
        logsAdapter = new RoomLogsAdapter();
        logsView.setAdapter(logsAdapter);
        EventBus.getDefault().register(this);
        CPService service = CPService.instance;
        if(service!=null) {
            JSONObject request = new JSONObject();
            String requestId = null;
            try {
                // With no connection nothing is sent and requestId stays null. lastSendTime is
                // updated only after sendText.
                if (service.isConnected()) {
                    String id = service.nextId();
                    request.put("handler", "room_admin");
                    request.put("id", id);
                    request.put("type", "room_logs");
                    request.put("room", roomName);
                    request.put("t_username", "username");
                    request.put("t_role", "none");
                    service.webSocket.sendText(request.toString());
                    service.lastSendTime = System.currentTimeMillis();
                    requestId = id;
                }
            } catch (JSONException e) {
                // the request was not sent, so none is pending
            }
            pendingRequestId = requestId;
        }
        if(pendingRequestId!=null){
            progressDialog.show();
            // The task gets the same progress dialog and runs once, 3000 ms later, unless
            // onDestroy removes it first.
            requestHandler.postDelayed(new RoomLogsRequestTask(RoomLogsActivity.this, progressDialog), 3000);
        }
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending callback and message, so the delayed task cannot run
        // after the activity is gone.
        requestHandler.removeCallbacksAndMessages(null);
        if(progressDialog!=null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The dialog is dismissed only if still showing, and the adapter's list is replaced, not
     * appended to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void room_logs_received(RoomLogsEvent event) {
        if(progressDialog!=null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        logsAdapter.logs = event.logs;
        logsAdapter.notifyDataSetChanged();
    }

}
