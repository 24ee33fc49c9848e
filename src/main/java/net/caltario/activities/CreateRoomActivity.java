/*
 * Creates a chat room in two server round trips and then opens it. A tap sends a room_create
 * request over the service WebSocket and keeps its request id. A RoomCreateEvent carrying that id
 * either reports a problem or, on success, triggers joinRoom, whose returned id is kept. A
 * ProgressEvent carrying the join id then starts RoomActivity and closes this screen. Both replies
 * arrive through EventBus on the main thread while the activity is registered, from the end of
 * onCreate until onDestroy. One ProgressDialog spans both steps.
 */
package net.caltario.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import actions.PrivateGroupInfoListener;

import base.BaseActivity;

import events.ProgressEvent;
import events.RoomCreateEvent;

import net.caltario.R;
import net.caltario.ws.CPService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateRoomActivity extends BaseActivity {
    /**
     * Holds the value returned by joinRoom; room_join_received compares it with each
     * ProgressEvent's requestId.
     */
    public String createdRoomId;
    public TextView errorText;
    /**
     * Id of the outstanding room_create request, or null when the last tap sent nothing.
     */
    public String pendingRequestId;
    public ProgressDialog progressDialog;
    public EditText roomDescriptionField;
    public EditText roomNameField;
    public Toolbar toolbar;
    public CheckBox privateCheckBox;

    /**
     * Any exception while building or showing the dialog is swallowed, so a failure to show it has
     * no further effect.
     */
    public void showErrorDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.error_text).setMessage(getString(R.string.register_some_error)).setCancelable(true).setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_create_room);
        Toolbar toolbar2 = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar = toolbar2;
        toolbar2.setTitle(getString(R.string.create_room));
        setSupportActionBar(this.toolbar);
        this.roomNameField = (EditText) findViewById(R.id.create_room_name);
        this.roomDescriptionField = (EditText) findViewById(R.id.create_room_description);
        this.errorText = (TextView) findViewById(R.id.create_room_error_tv);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.create_room_progress);
        this.privateCheckBox = (CheckBox) findViewById(R.id.private_group_checkbox);
        ((Button) findViewById(R.id.create_room_dialog_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateRoomActivity createRoomActivity = CreateRoomActivity.this;
                createRoomActivity.errorText.setText("");
                createRoomActivity.errorText.setVisibility(View.GONE);
                // After trimming, each run of whitespace becomes one underscore, so " my  cool
                // room " becomes "my_cool_room". This result is what gets checked and sent.
                String replaceAll = createRoomActivity.roomNameField.getText().toString().trim().replaceAll("\\s+", "_");
                String obj = createRoomActivity.roomDescriptionField.getText().toString();
                // The length check applies after the rewrite: "a b" becomes "a_b" (3 characters,
                // accepted), while "ab" (2) stops here with a field error.
                if (replaceAll.length() < 3) {
                    createRoomActivity.roomNameField.setError(createRoomActivity.getString(R.string.create_room_name_length_error));
                    createRoomActivity.roomNameField.requestFocus();
                    return;
                }
                // str stays null unless the request is actually sent, and a null pendingRequestId
                // means no progress dialog is shown.
                String str = null;
                if (CPService.instance != null) {
                    boolean isChecked = createRoomActivity.privateCheckBox.isChecked();
                    CPService dsService = CPService.instance;
                    String str2 = isChecked ? "1" : "0";
                    JSONObject jSONObject = new JSONObject();
                    try {
                        // With no open socket nothing is sent. The toast appears only when the
                        // service reports started, and it uses the service as its context.
                        if (dsService.webSocket == null || !dsService.webSocket.isOpen()) {
                            if (dsService.started) {
                                Toast.makeText(dsService, "Your are not connected please reconnect again", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            String generateRequestId = dsService.generateRequestId();
                            jSONObject.put("id", generateRequestId);
                            jSONObject.put("handler", "room_create");
                            jSONObject.put("name", replaceAll);
                            // The normalised name is sent as both name and title; the description
                            // is sent as typed, untrimmed.
                            jSONObject.put("title", replaceAll);
                            jSONObject.put("description", obj);
                            // The checkbox state is sent as the string "1" or "0", not as a JSON
                            // boolean.
                            jSONObject.put("private", str2);
                            dsService.webSocket.sendText(jSONObject.toString());
                            dsService.lastActivity = System.currentTimeMillis();
                            str = generateRequestId;
                        }
                    } catch (JSONException e) {
                    }
                }
                // Overwriting the id here means a reply to an earlier tap no longer matches, and
                // room_create_received treats it as a mismatch.
                createRoomActivity.pendingRequestId = str;
                if (createRoomActivity.pendingRequestId != null) {
                    createRoomActivity.progressDialog.show();
                }
            }
        });
        // The dialog is created before onCreate returns, so it exists by the time any click can
        // call show() on it.
        this.progressDialog = new ProgressDialog(this);
        this.privateCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The info dialog appears only when the box becomes checked, not when it is
                // cleared.
                if (CreateRoomActivity.this.privateCheckBox.isChecked()) {
                    CreateRoomActivity createRoomActivity = CreateRoomActivity.this;
                    AlertDialog.Builder builder = new AlertDialog.Builder(createRoomActivity);
                    builder.setTitle("Info").setIcon(android.R.drawable.ic_dialog_info).setMessage(createRoomActivity.getString(R.string.private_group_info)).setCancelable(true).setNegativeButton(createRoomActivity.getString(R.string.OK), new PrivateGroupInfoListener(createRoomActivity));
                    builder.show();
                }
            }
        });
        // Registering last means replies can reach this screen only after all views and the
        // progress dialog exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles the room_create reply. With no pending request, or a reply whose id differs, the
     * dialog is closed and the generic error is shown. A matching "success" keeps the dialog open
     * and joins the room. A matching "room_exists" marks the name field, and a matching "error"
     * shows the generic error; these two act only while the dialog is still showing. Any other
     * result string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void room_create_received(RoomCreateEvent eventBusEvent) {
        String str = this.pendingRequestId;
        if (str == null) {
            ProgressDialog progressDialog2 = this.progressDialog;
            if (progressDialog2 != null && progressDialog2.isShowing()) {
                this.progressDialog.dismiss();
            }
            showErrorDialog();
        } else if (str.equals(eventBusEvent.requestId)) {
            if (eventBusEvent.result.equals("success")) {
                CPService dsService = CPService.instance;
                if (dsService != null) {
                    // Join the new room; the join request id is matched in room_join_received
                    this.createdRoomId = dsService.joinRoom(eventBusEvent.room, true);
                }
            } else if (eventBusEvent.result.equals("room_exists")) {
                ProgressDialog progressDialog3 = this.progressDialog;
                if (progressDialog3 != null && progressDialog3.isShowing()) {
                    this.progressDialog.dismiss();
                    this.roomNameField.setError(getString(R.string.room_exists_error));
                    this.roomNameField.requestFocus();
                }
            } else if (eventBusEvent.result.equals("error")) {
                ProgressDialog progressDialog4 = this.progressDialog;
                if (progressDialog4 != null && progressDialog4.isShowing()) {
                    this.progressDialog.dismiss();
                    showErrorDialog();
                }
            }
        } else {
            ProgressDialog progressDialog5 = this.progressDialog;
            if (progressDialog5 != null && progressDialog5.isShowing()) {
                this.progressDialog.dismiss();
            }
            showErrorDialog();
        }
    }

    /**
     * Events whose requestId differs from the stored join id are ignored, and so is every event
     * before a join is requested. A match closes the dialog. "success" then opens RoomActivity
     * with the event's room and finishes this screen; any other result shows the generic error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void room_join_received(ProgressEvent progressEvent) {
        String str = this.createdRoomId;
        if (str == null || !str.equals(progressEvent.requestId)) {
            return;
        }
        ProgressDialog progressDialog2 = this.progressDialog;
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            this.progressDialog.dismiss();
        }
        if (str == null) {
            showErrorDialog();
        } else if (progressEvent.requestId.equals(str)) {
            if (progressEvent.result.equals("success")) {
                Intent intent = new Intent(this, RoomActivity.class);
                intent.putExtra("room", progressEvent.room);
                startActivity(intent);
                finish();
            } else {
                showErrorDialog();
            }
        } else {
            showErrorDialog();
        }
    }
}
