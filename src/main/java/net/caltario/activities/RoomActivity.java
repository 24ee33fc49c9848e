/*
 * Runs the screen for one chat room. It shows the room's message adapter taken from CPService,
 * sends text, image and voice messages and room commands as JSON objects over the service's shared
 * web socket, and builds the options menu from the user's privilege, the room's private flag and
 * the favourite flag. Server replies come back as EventBus events: messages, occupant lists, boost
 * results, stream invitations, token refreshes and upload progress. Each is handled on the main
 * thread and filtered by the static currentRoom. Live streaming has two entry paths:
 * startStreaming publishes after accepting an invitation, and joinStream watches with the latest
 * refreshed token. Each path builds a StreamSession, a StreamStarter and a JoinTask, and
 * stopStreaming tears all of them down and returns the panel to its join state.
 */
package net.caltario.activities;

import media.MediaProgress;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.neovisionaries.ws.client.WebSocket;
import com.soundcloud.android.crop.Crop;

import base.BaseActivity;

import streaming.PeerState;
import streaming.StreamSession;
import streaming.StreamStarter;
import streaming.StreamTask;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import l2.s_2;

import net.caltario.R;
import net.caltario.ui.emoji.EmojiEditText;
import net.caltario.ws.CPService;
import net.caltario.ws.Privilege;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.PeerConnection;
import org.webrtc.SurfaceViewRenderer;

import chat.BoostEvent;
import chat.Occupant;
import chat.OccupantsEvent;
import chat.RoomEntry;
import chat.RoomRegistry;
import chat.VoiceUploadTask;

import composer.InputBar;

import events.StreamEvent;

import input.KeyboardListener;

import listeners.BoostDelayTask;
import listeners.BoostRepeatListener;
import listeners.CancelReportListener;
import listeners.CancelSubjectListener;
import listeners.OccupantsDelayTask;
import listeners.PrivateInviteListener;
import listeners.PurchasePointsListener;
import listeners.SaveSubjectListener;
import listeners.SendReportListener;
import listeners.StartStreamListener;
import listeners.StopStreamListener;
import listeners.StreamChoiceListener;

import messages.ChatMessageEvent;

import signaling.JoinTask;

import util.DateFormatter;
import util.PermissionHelper;

import adapters.OccupantsAdapter;
import adapters.RoomInfo;

/**
 * Sessions created here set their listener field to this activity, so StreamSession callbacks
 * arrive on it. KeyboardListener lets the emoji popup report that the keyboard was hidden.
 */
public class RoomActivity extends BaseActivity implements KeyboardListener, StreamSession.Listener {

    /**
     * This is shared by every room screen and by static code such as stopRecording. Event handlers
     * compare incoming room names with it, and every send path reads its target room from it.
     * onCreate and onResume set it from the intent's "room" extra. onDestroy clears it only while
     * it still names that activity's room. The initial empty string keeps equals checks from
     * failing before any room screen has opened.
     */
    public static String currentRoom = "";
    /**
     * Created once in onCreate. Confirming a boost shows it, and a 3000 ms BoostDelayTask is given
     * a reference to it. boost_object_received dismisses it if it is still showing when the result
     * arrives.
     */
    public ProgressDialog progressDialog;
    public EmojiEditText messageInput;
    public InputBar inputBar;
    public RecyclerView messagesList;
    public LinearLayoutManager layoutManager;
    public RoomInfo messagesAdapter;
    /**
     * Kept current by the scroll listener added in onCreate. addMessage compares each new
     * message's position with it to decide whether to follow the conversation down.
     */
    public int lastVisiblePosition = 0;
    public Menu menu;
    /**
     * Created by the record listener's startRecording and stopped and released by stopRecording.
     * stopRecording acts only while isRecording is true.
     */
    public MediaRecorder recorder;
    public boolean isRecording = false;
    /**
     * Absolute path of the current voice clip in the cache directory. stopRecording either uploads
     * it or deletes it.
     */
    public String recordingPath;
    public LinearLayout imageProgressLayout;
    public ProgressBar imageProgressBar;
    public SurfaceViewRenderer localRenderer;
    public SurfaceViewRenderer remoteRenderer;
    public LinearLayout streamingLayout;
    public LinearLayout streamStatusLayout;
    public TextView streamStatusText;
    public Button streamStatusButton;
    public ProgressBar streamProgress;
    public FrameLayout peerContainer;
    public TextView participantLabel;
    public AudioManager audioManager;
    /**
     * streamId, streamUser and streamToken are overwritten by each "refresh_token" StreamEvent.
     * joinStream reads them when it builds a viewer session.
     */
    public String streamId;
    public String streamUser;
    public String streamToken;
    /**
     * Set once joinStream has consumed the current token. While it is true, the next join must
     * first request a fresh token. The refresh_token handler sets it back to false.
     */
    public boolean tokenUsed;
    /**
     * Three option labels built in onCreate and shown as single-choice items in the streaming
     * invitation dialog.
     */
    public String[] streamChoices;
    /**
     * joinStream passes streamChoice == 0 to the viewer session, so only the first entry of
     * streamChoices changes that argument.
     */
    public int streamChoice = 0;
    public boolean isPublisher;
    /**
     * Records that the user asked to join while the token was already used. When the refresh_token
     * event arrives, it triggers an automatic joinStream.
     */
    public boolean joinPending = false;
    public StreamSession streamSession;
    /**
     * Created by showLocalVideo. stopStreaming releases it and sets it back to null, so a second
     * stop does not release it twice.
     */
    public EglBase eglBase;
    public ImageView closeStreamButton;
    public ImageView stopStreamButton;
    public boolean isFavourite = false;
    /**
     * Guards registration of headsetReceiver so startStreaming and joinStream register it at most
     * once. onDestroy unregisters it only when this flag is set.
     */
    public boolean headsetReceiverRegistered = false;
    public ProgressBar occupantsProgress;
    public OccupantsAdapter occupantsAdapter;
    /**
     * Follows headset plug broadcasts while streaming. A state extra of 0 turns the speakerphone
     * on and a state of 1 turns it off. Any other value, including the -1 default for a missing
     * extra, leaves the audio route as it is. Each branch checks the current setting before
     * changing it.
     */
    public BroadcastReceiver headsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                int state = intent.getIntExtra("state", -1);
                if (state == 0) {
                    if (!audioManager.isSpeakerphoneOn()) {
                        audioManager.setSpeakerphoneOn(true);
                    }
                }
                if (state == 1) {
                    if (audioManager.isSpeakerphoneOn()) {
                        audioManager.setSpeakerphoneOn(false);
                    }
                }
            }
        }
    };

    /**
     * Dispatches on the menu item id. Every branch falls through to the superclass call, whose
     * result is returned, including the exit branch after finish().
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_room_change_subject) {
            View inflate = getLayoutInflater().inflate(R.layout.room_change_subject_dialog, null);
            EditText et = inflate.findViewById(R.id.room_subject_text);
            CPService context = CPService.instance;
            // Pre-fills the subject field with the service's current subject, or with an empty
            // string when no service instance exists.
            et.setText(context != null ? context.getSubject(currentRoom) : "");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.room_change_subject));
            builder.setView(inflate);
            builder.setCancelable(true);
            builder.setNegativeButton(getString(R.string.cancel), new CancelSubjectListener(this));
            builder.setPositiveButton(getString(R.string.OK), new SaveSubjectListener(this, et));
            builder.create().show();
        } else if (itemId == R.id.action_room_display_occupants) {
            // The occupants popup opens at once with an empty adapter. The occupantsAdapter and
            // occupantsProgress fields then point at this popup, so occupants_object_received can
            // fill it when the server's list arrives.
            View root = getLayoutInflater().inflate(R.layout.room_occupants_popup, null);
            RecyclerView occupants_list = root.findViewById(R.id.occupants_rv);
            occupantsProgress = root.findViewById(R.id.loading_progress_occupants);
            occupants_list.setLayoutManager(new LinearLayoutManager(this));
            AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
            builder2.setTitle(getString(R.string.room_currently_in_room));
            builder2.setView(root);
            builder2.setCancelable(true);
            builder2.create().show();
            List<Occupant> ops = new ArrayList<>();
            occupantsAdapter = new OccupantsAdapter(ops);
            occupants_list.setAdapter(occupantsAdapter);
            CPService context2 = CPService.instance;
            if (context2 != null) {
                String room = currentRoom;
                JSONObject object = new JSONObject();
                try {
                    // The occupants_list request is sent only while the service reports a
                    // connection. A JSONException is ignored here, so the popup simply stays
                    // empty.
                    if (context2.isConnected()) {
                        String id = context2.nextMessageId();
                        object.put("handler", "room_admin");
                        object.put("id", id);
                        object.put("type", "occupants_list");
                        object.put("room", room);
                        object.put("t_username", "username");
                        object.put("t_role", "none");
                        context2.socket.sendText(object.toString());
                        context2.lastActivity = System.currentTimeMillis();
                    }
                } catch (JSONException e) {
                }
            }
            // Posted even when no request was sent. After 3000 ms OccupantsDelayTask receives the
            // popup's progress bar, whatever the server has answered by then.
            new Handler().postDelayed(new OccupantsDelayTask(this, occupantsProgress), 3000L);
        } else if (itemId == R.id.action_room_invite) {
            Intent intent = new Intent(this, RoomInvitationActivity.class);
            intent.putExtra("room_name", currentRoom);
            startActivity(intent);
        } else if (itemId == R.id.action_room_private_invite) {
            View popUpView = getLayoutInflater().inflate(R.layout.room_private_invite_dialog, null);
            Button send_but = popUpView.findViewById(R.id.room_send_dialog_button);
            EditText et = popUpView.findViewById(R.id.room_username);
            AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
            builder3.setTitle("Invite");
            builder3.setView(popUpView);
            builder3.setCancelable(true);
            // The dialog is created before show() so PrivateInviteListener can be given a
            // reference to it together with the username field.
            AlertDialog dialog2 = builder3.create();
            send_but.setOnClickListener(new PrivateInviteListener(this, et, dialog2));
            dialog2.show();
        } else if (itemId == R.id.action_room_settings) {
            Intent intent2 = new Intent(this, RoomSettingsActivity.class);
            intent2.putExtra("room_name", currentRoom);
            startActivity(intent2);
        } else if (itemId == R.id.action_room_boost) {
            showBoostDialog();
        } else if (itemId == R.id.action_room_add_favourite) {
            CPService context3 = CPService.instance;
            if (context3 != null) {
                String room = currentRoom;
                boolean added = false;
                // The favourite request is sent only while connected. The registry entry is marked
                // joined right after the send.
                if (context3.isConnected()) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("handler", "room_info");
                        object.put("id", context3.nextMessageId());
                        object.put("type", "add_favourite");
                        object.put("room", room);
                        context3.socket.sendText(object.toString());
                        added = true;
                        context3.registry.setJoined(room, true);
                        context3.lastActivity = System.currentTimeMillis();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The local flag and the menu change only when the send completed without a
                // JSONException. invalidateOptionsMenu makes onCreateOptionsMenu run again, and it
                // then inflates the favourite variant of the menu.
                if (added) {
                    isFavourite = true;
                    invalidateOptionsMenu();
                }
            }
        } else if (itemId == R.id.action_room_remove_favourite) {
            CPService context4 = CPService.instance;
            // The boolean result of removeFavourite decides whether the flag and menu switch back.
            // A false result leaves both unchanged.
            if (context4 != null && context4.removeFavourite(currentRoom)) {
                isFavourite = false;
                invalidateOptionsMenu();
            }
        } else if (itemId == R.id.action_room_report) {
            View dialogView = getLayoutInflater().inflate(R.layout.report_violation_dialog_layout, null);
            RadioButton rb1 = dialogView.findViewById(R.id.radio1);
            RadioButton rb2 = dialogView.findViewById(R.id.radio2);
            RadioButton rb3 = dialogView.findViewById(R.id.radio3);
            Button send_bt = dialogView.findViewById(R.id.report_violation_send_bt);
            AlertDialog.Builder builder4 = new AlertDialog.Builder(this);
            builder4.setTitle(getString(R.string.report_violation_text));
            builder4.setView(dialogView);
            builder4.setCancelable(true);
            builder4.setNegativeButton(getString(R.string.cancel), new CancelReportListener(this));
            // Like the invite dialog, the report dialog is created before show() so
            // SendReportListener can be given the three radio buttons and the dialog itself.
            AlertDialog report_dialog = builder4.create();
            send_bt.setOnClickListener(new SendReportListener(this, rb1, rb2, rb3, report_dialog));
            report_dialog.show();
        } else if (itemId == R.id.action_room_exit) {
            String room_name = currentRoom;
            CPService cpservice = CPService.instance;
            if (cpservice != null) {
                String room = room_name;
                WebSocket socket = cpservice.socket;
                // The room_leave message needs an open socket. The local steps below run whether
                // it was sent or not.
                if (socket != null && socket.isOpen()) {
                    JSONObject object2 = new JSONObject();
                    try {
                        object2.put("handler", "room_leave");
                        object2.put("id", cpservice.nextMessageId());
                        object2.put("name", room);
                        cpservice.socket.sendText(object2.toString());
                        cpservice.lastActivity = System.currentTimeMillis();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Removes the room from the registry and announces the removal with a broadcast
                // carrying the room and "remove", even when offline. finish() then leads to
                // onDestroy, which clears currentRoom and stops any stream.
                cpservice.registry.rooms.remove(room);
                Intent remove_intent = new Intent("net.caltario.active_rooms_modified");
                remove_intent.putExtra("room", room);
                remove_intent.putExtra("action", "remove");
                cpservice.sendBroadcast(remove_intent);
            }
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }


    /**
     * Ignored until an occupants popup has created occupantsAdapter, and ignored for other rooms.
     * The event's list replaces the adapter's list wholesale, and a full notifyDataSetChanged
     * redraws it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void occupants_object_received(OccupantsEvent event) {
        if (this.occupantsAdapter != null && event.room.equals(currentRoom)) {
            ProgressBar progressBar = this.occupantsProgress;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            OccupantsAdapter occupantsAdapter = this.occupantsAdapter;
            occupantsAdapter.occupants = event.occupants;
            occupantsAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Publishes this user's stream after an invitation is accepted. Any running session is stopped
     * first, so only one StreamSession exists at a time. Publishing goes ahead only when d0.a_2.a
     * gives -1 for neither the camera nor the audio permission string. If one of them gives 0,
     * only the other is requested, with code 101 or 100. If neither gives 0, both are requested
     * with code 102. This method does not start the stream after any request.
     */
    public void startStreaming(final int choice, final String user, String id, String token) {
        stopStreaming();
        if (!headsetReceiverRegistered) {
            IntentFilter intentFilter = new IntentFilter("android.intent.action.HEADSET_PLUG");
            registerReceiver(headsetReceiver, intentFilter);
            headsetReceiverRegistered = true;
        }
        boolean has_perms = false;
        if (!(d0.a_2.a(this, "android.permission.CAMERA") == -1 || d0.a_2.a(this, "android.permission.RECORD_AUDIO") == -1)) {
            has_perms = true;
        }
        if (has_perms) {
            isPublisher = true;
            // Publisher sessions pass true as the fifth argument, where joinStream passes false.
            // isPublisher records which path created the current session.
            StreamSession streamSession = new StreamSession(token, user, this.streamingLayout, getApplicationContext(), true, false);
            this.streamSession = streamSession;
            streamSession.listener = this;
            final String selfName = CPService.instance.username;
            StreamStarter s = new StreamStarter(selfName, this.streamSession, getApplicationContext(), this.localRenderer, true, choice);
            s.start();
            // The local preview is shown with this user's name, and the join and wait panel is
            // hidden. Clearing the status button's listener stops a tap from starting a second
            // join.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLocalVideo();
                    RoomActivity.this.participantLabel.setText(selfName);
                    RoomActivity.this.participantLabel.setPadding(20, 3, 20, 3);
                    RoomActivity.this.streamStatusLayout.setVisibility(View.GONE);
                    RoomActivity.this.streamStatusButton.setOnClickListener(null);
                }
            });
            // The JoinTask is stored on the session after execute, so the session can reach its
            // own join task. The keep-screen-on flag set here is cleared by stopStreaming.
            JoinTask joinTask = new JoinTask(this.streamSession, id, this, true);
            joinTask.execute(new RoomActivity[0]);
            StreamSession streamSession2 = this.streamSession;
            streamSession2.joinTask = joinTask;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else if (d0.a_2.a(this, "android.permission.CAMERA") == 0 || d0.a_2.a(this, "android.permission.RECORD_AUDIO") == 0) {
            if (d0.a_2.a(this, "android.permission.RECORD_AUDIO") != 0) {
                c0.a_2.e(this, new String[]{"android.permission.RECORD_AUDIO"}, 101);
            } else if (d0.a_2.a(this, "android.permission.CAMERA") != 0) {
                c0.a_2.e(this, new String[]{"android.permission.CAMERA"}, 100);
            }
        } else {
            c0.a_2.e(this, new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 102);
        }
    }

    /**
     * Reacts only to events with type 1 and target 1 and a positive percent. For example, 45 shows
     * the bar at 45, 100 hides it and resets it to 0, and 0 is ignored. The bar is therefore
     * hidden only by a value above 99.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mediaProgressEvent(MediaProgress event) {
        int i = event.type;
        if (i == 1 && event.target == 1 && event.percent > 0) {
            if (event.percent > 99) {
                this.imageProgressLayout.setVisibility(View.GONE);
                this.imageProgressBar.setProgress(0);
                return;
            }
            this.imageProgressLayout.setVisibility(View.VISIBLE);
            this.imageProgressBar.setProgress(event.percent);
        }
    }

    /**
     * Teardown order matters. The listener is detached first so the session stops calling back.
     * Then StreamTask step 0 runs in the background, every peer connection is closed and its view
     * hidden, and StreamTask step 1 runs before the field is nulled. Renderers and the EGL base
     * are released, the join panel returns, the speakerphone goes off and keep-screen-on is
     * cleared. The null checks let it run with no session, but audioManager must already be set by
     * onCreate.
     */
    public final void stopStreaming() {
        StreamSession streamSession = this.streamSession;
        if (streamSession != null) {
            streamSession.listener = null;
            AsyncTask.execute(new StreamTask(streamSession, 0));
            for (PeerState peer : streamSession.peers.values()) {
                PeerConnection peerConnection = peer.connection;
                if (peerConnection != null) {
                    peerConnection.close();
                }
                View view = peer.container;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
            AsyncTask.execute(new StreamTask(streamSession, 1));
            this.streamSession = null;
        }
        SurfaceViewRenderer localsurface = this.localRenderer;
        if (localsurface != null) {
            localsurface.clearImage();
            this.localRenderer.release();
            this.localRenderer.setVisibility(View.GONE);
        }
        SurfaceViewRenderer remotesurface = this.remoteRenderer;
        if (remotesurface != null) {
            remotesurface.clearImage();
            this.remoteRenderer.release();
            this.remoteRenderer.setVisibility(View.GONE);
        }
        EglBase eglBase = this.eglBase;
        if (eglBase != null) {
            eglBase.release();
            this.eglBase = null;
        }
        showJoinState();
        if (this.audioManager.isSpeakerphoneOn()) {
            this.audioManager.setSpeakerphoneOn(false);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Binds the single remote renderer, status label and peer container to the given peer, so each
     * call repoints these shared views. The renderer is released before init so it can be
     * initialised again with the context of a new EglBase from e_2.a().
     */
    private void setupPeerView(PeerState peer) {
        this.remoteRenderer.release();
        this.peerContainer.setVisibility(View.VISIBLE);
        this.streamStatusLayout.setVisibility(View.GONE);
        this.streamStatusButton.setOnClickListener(null);
        peer.renderer = this.remoteRenderer;
        peer.renderer.setMirror(false);
        EglBase eglBase = org.webrtc.e_2.a();
        this.remoteRenderer.init(eglBase.getEglBaseContext(), null);
        this.remoteRenderer.setZOrderMediaOverlay(true);
        peer.label = this.participantLabel;

        peer.container = this.peerContainer;
        peer.label.setText(peer.name);
        peer.label.setPadding(20, 3, 20, 3);
        // Use the loudspeaker unless a headset or Bluetooth output is connected
        if (!this.audioManager.isSpeakerphoneOn()) {
            AudioManager audioManager = this.audioManager;
            boolean is_speaker_on = false;
            if (audioManager != null) {
                if (Build.VERSION.SDK_INT >= 23) {
                    AudioDeviceInfo[] devices = audioManager.getDevices(2);
                    int length = devices.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        } else if (devices[i].getType() == 3 || devices[i].getType() == 4 || devices[i].getType() == 8 || devices[i].getType() == 7) {
                            is_speaker_on = true;
                            break;
                        } else {
                            i++;
                        }
                    }
                } else if (audioManager.isWiredHeadsetOn() || this.audioManager.isBluetoothScoOn() || this.audioManager.isBluetoothA2dpOn()) {
                    is_speaker_on = true;
                }
            }
            if (!is_speaker_on) {
                this.audioManager.setSpeakerphoneOn(true);
            } else {
                this.audioManager.setSpeakerphoneOn(false);
            }
        }
    }

    /**
     * Shows the status panel with a join button that calls joinStream. stopStreaming ends with
     * this call, so every teardown returns the user here.
     */
    public final void showJoinState() {
        this.peerContainer.setVisibility(View.GONE);
        this.streamStatusLayout.setVisibility(View.VISIBLE);
        this.streamStatusText.setText(getString(R.string.streaming_join_text));
        this.streamStatusButton.setText(getString(R.string.join_streaming_text));
        this.streamStatusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinStream();
            }
        });
    }

    /**
     * Shown while a viewer waits for the stream. Its close button stops the session and then shows
     * the join state.
     */
    public final void showWaitState() {
        this.peerContainer.setVisibility(View.GONE);
        this.streamStatusLayout.setVisibility(View.VISIBLE);
        this.streamStatusText.setText(getString(R.string.streaming_wait_status));
        this.streamStatusButton.setText(getString(R.string.close));
        this.streamStatusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopStreaming();
                showJoinState();
            }
        });
    }

    /**
     * Joins as a viewer. If the stored token was already used, it marks the join as pending, shows
     * progress, asks for a new token and returns; the refresh_token handler calls this method
     * again. For example, the first tap after a refresh joins at once, but a second tap goes
     * through another refresh first. Otherwise it registers the headset receiver once and builds a
     * session from the stored token and user. It marks the token used before starting, and shows
     * the wait state while the JoinTask runs with streamId.
     */
    public void joinStream() {
        if (this.tokenUsed) {
            this.joinPending = true;
            this.streamProgress.setVisibility(View.VISIBLE);
            sendRefreshToken();
            return;
        }
        if (!this.headsetReceiverRegistered) {
            IntentFilter intentFilter = new IntentFilter("android.intent.action.HEADSET_PLUG");
            registerReceiver(this.headsetReceiver, intentFilter);
            this.headsetReceiverRegistered = true;
        }
        this.isPublisher = false;
        StreamSession streamSession = new StreamSession(this.streamToken, this.streamUser, this.streamingLayout, getApplicationContext(), false, this.streamChoice == 0);
        this.streamSession = streamSession;
        streamSession.listener = this;
        this.tokenUsed = true;
        this.joinPending = false;
        new StreamStarter(CPService.instance.username, streamSession, getApplicationContext(), this.localRenderer, false, 0).start();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showWaitState();
            }
        });
        JoinTask joinTask = new JoinTask(this.streamSession, this.streamId, this, false);
        joinTask.execute(new RoomActivity[0]);
        StreamSession streamSession2 = this.streamSession;
        streamSession2.joinTask = joinTask;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * The new EglBase is kept in the field so stopStreaming can release it. Its context is what
     * initialises the local renderer.
     */
    public final void showLocalVideo() {
        this.peerContainer.setVisibility(View.VISIBLE);
        this.localRenderer.setVisibility(View.VISIBLE);
        EglBase create = org.webrtc.e_2.a();
        this.eglBase = create;
        this.localRenderer.init(create.getEglBaseContext(), null);
        this.localRenderer.setEnableHardwareScaler(true);
        this.localRenderer.setZOrderMediaOverlay(true);
    }

    /**
     * An "invite_streaming" event for the current room opens a choice dialog. StartStreamListener
     * receives the invitation's user, stream id and token, so the later startStreaming uses them.
     * A "refresh_token" event stores the new stream details whatever its room is. It re-enables
     * joining, and it resumes a pending join after hiding the progress bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SteamingInviteReceived(StreamEvent event) {
        if (event.type.equals("invite_streaming")) {
            String room = event.room;
            if (room.equals(currentRoom)) {
                final String user = event.user;
                final String streamId = event.streamId;
                final String token = event.token;
                String from = event.name;
                String title = getString(R.string.streaming_invitation_title) + " " + from;
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(title);
                builder.setSingleChoiceItems(this.streamChoices, 0, new StreamChoiceListener(this));
                builder.setPositiveButton(R.string.start_streaming_text, new StartStreamListener(this, user, streamId, token));
                builder.setNegativeButton(R.string.cancel, null);
                builder.show();
            }
        } else if (event.type.equals("refresh_token")) {
            this.streamId = event.streamId;
            this.streamToken = event.token;
            this.streamUser = event.user;
            this.streamStatusLayout.setVisibility(View.VISIBLE);
            this.tokenUsed = false;
            if (this.joinPending) {
                this.streamProgress.setVisibility(View.GONE);
                joinStream();
            }
        }
    }

    /**
     * Asks the server for a fresh stream token for the current room, but only while connected. The
     * reply is not read here; it arrives later as a "refresh_token" StreamEvent. The local
     * variable to_user holds the room name.
     */
    public final void sendRefreshToken() {
        String to_user = currentRoom;
        CPService context = CPService.instance;
        if (context != null && context.isConnected()) {
            JSONObject object = new JSONObject();
            try {
                String id = context.nextMessageId();
                object.put("handler", "room_admin");
                object.put("id", id);
                object.put("type", "refresh_token");
                object.put("room", to_user);
                object.put("t_username", "username");
                object.put("t_role", "none");
                context.socket.sendText(object.toString());
                context.lastActivity = System.currentTimeMillis();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Results for other rooms are ignored. Any result for this room dismisses the boost progress
     * dialog. "success" offers a repeat through BoostRepeatListener, and "empty_balance" offers a
     * points purchase. Any other result only closes the progress dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void boost_object_received(BoostEvent event) {
        if (event.room.equals(currentRoom)) {
            ProgressDialog progressDialog = this.progressDialog;
            if (progressDialog != null && progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            if (event.result.equals("success")) {
                String message = event.message;
                new AlertDialog.Builder(this).setTitle(getBaseContext().getString(R.string.room_boost_dialog_success_title)).setMessage(getBaseContext().getString(R.string.room_boost_dialog_success_message, message)).setIcon(R.drawable.ic_success).setPositiveButton(R.string.room_boost_dialog_success_repeat_button, new BoostRepeatListener(this)).setNegativeButton(android.R.string.no, null).show();
            } else if (event.result.equals("empty_balance")) {
                new AlertDialog.Builder(this).setTitle(getBaseContext().getString(R.string.dialog_credits_not_enough_title)).setMessage(getBaseContext().getString(R.string.dialog_credits_not_enough_message)).setPositiveButton(R.string.points_purchase_button_text, new PurchasePointsListener(this)).setNegativeButton(android.R.string.no, null).show();
            }
        }
    }

    /**
     * On confirmation, a store/boost_room request is sent while connected and the room is marked
     * joined in the registry. The progress dialog is shown and BoostDelayTask is posted for 3000
     * ms even when nothing was sent.
     */
    public final void showBoostDialog() {
        new AlertDialog.Builder(this).setTitle(getBaseContext().getString(R.string.room_dialog_boost_room_title)).setMessage(getBaseContext().getString(R.string.room_boost_dialog_message_text)).setIcon(R.drawable.ic_boost_colored).setPositiveButton(R.string.room_boost_confirm_button_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String room_name = RoomActivity.currentRoom;
                CPService context = CPService.instance;
                if (context != null) {
                    String room = room_name;
                    if (context.isConnected()) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("handler", "store");
                            object.put("id", context.nextMessageId());
                            object.put("type", "boost_room");
                            object.put("room", room);
                            context.socket.sendText(object.toString());
                            context.registry.setJoined(room, true);
                            context.lastActivity = System.currentTimeMillis();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                ProgressDialog progressDialog = RoomActivity.this.progressDialog;
                if (progressDialog != null) {
                    progressDialog.show();
                    new Handler().postDelayed(new BoostDelayTask(RoomActivity.this, RoomActivity.this.progressDialog), 3000L);
                }
            }
        }).setNegativeButton(android.R.string.no, null).show();
    }

    /**
     * Restores the smiley icon, the same icon the emoji button sets when it closes the popup, so
     * the button matches the hidden keyboard.
     */
    @Override
    public void onKeyboardHidden() {
        inputBar.emojiButton.setImageResource(R.drawable.smiley);
    }

    /**
     * insertMessage returns the new item's position. Type 1 messages always scroll to it. Other
     * messages scroll only when the user is within two items of the end. For example, with last
     * visible 10, a message at 12 scrolls (12 - 10 = 2), but one at 13 does not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addMessage(ChatMessageEvent messageEvent) {
        int last = this.messagesAdapter.insertMessage(messageEvent, true);
        boolean b = last - this.lastVisiblePosition < 3;
        if (messageEvent.type == 1) {
            this.messagesList.scrollToPosition(last);
        } else if (b) {
            this.messagesList.scrollToPosition(last);
        }
    }

    /**
     * Only request code 9162 with result code -1 is handled. The picked Uri is resolved to a file
     * path by DateFormatter.getPath. A missing Uri or an unresolved path ends quietly. Otherwise
     * ConfirmImageActivity gets the path, a "0" private flag and the room as recipient.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 9162 && i2 == -1) {
            String source = null;
            Uri uri = intent.getData();
            if (uri != null) {
                source = DateFormatter.getPath(this.getApplicationContext(), uri);
            }
            String source2 = source;
            if (source2 != null) {
                Intent intent2 = new Intent(this, ConfirmImageActivity.class);
                intent2.putExtra("image_url", source2);
                intent2.putExtra("private_message", "0");
                intent2.putExtra("to_user", currentRoom);
                startActivity(intent2);
            }
        }
    }

    /**
     * Finds the views and wires the streaming, input, recording and emoji controls, then reads the
     * room from the intent and fetches the room's adapter from CPService. Without an adapter, the
     * activity finishes and never registers with EventBus. With one, it registers, requests a
     * stream token, and loads the favourite flag and privilege.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room);
        this.localRenderer = (SurfaceViewRenderer) findViewById(R.id.local_gl_surface_view);
        this.remoteRenderer = (SurfaceViewRenderer) findViewById(R.id.remote_gl_surface_view);
        this.peerContainer = (FrameLayout) findViewById(R.id.peer_container);
        this.streamingLayout = (LinearLayout) findViewById(R.id.streaming_layout);
        this.streamStatusLayout = (LinearLayout) findViewById(R.id.stream_status_layout);
        LinearLayout _streaming_viewes_layout = (LinearLayout) findViewById(R.id.streaming_viewes_layout);
        this.closeStreamButton = (ImageView) findViewById(R.id.streaming_pnl_close);
        this.stopStreamButton = (ImageView) findViewById(R.id.streaming_pnl_stop);
        // The stop-stream control stays hidden unless the privilege check near the end of onCreate
        // finds creator or owner.
        this.stopStreamButton.setVisibility(View.GONE);
        this.streamStatusText = (TextView) findViewById(R.id.stream_status_tv);
        this.streamStatusButton = (Button) findViewById(R.id.stream_status_bt);
        ((TextView) findViewById(R.id.streaming_views_count_tv)).setText("0");
        this.streamStatusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinStream();
            }
        });
        this.closeStreamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopStreaming();
            }
        });
        // The viewers popup sends no server request, so its progress bar is hidden at once. A room
        // missing from the registry leaves the occupant list empty.
        _streaming_viewes_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Activity act = RoomActivity.this;
                View root = act.getLayoutInflater().inflate(R.layout.room_occupants_popup, null);
                RecyclerView occupants_list = root.findViewById(R.id.occupants_rv);
                ProgressBar progress = root.findViewById(R.id.loading_progress_occupants);
                progress.setVisibility(View.GONE);
                occupants_list.setLayoutManager(new LinearLayoutManager(act));
                AlertDialog.Builder builder2 = new AlertDialog.Builder(act);
                builder2.setTitle(act.getString(R.string.streaming_viewers_text));
                builder2.setView(root);
                builder2.setCancelable(true);
                builder2.create().show();
                List<Occupant> ops = new ArrayList<>();
                CPService context = CPService.instance;
                if (context != null) {
                    String room = RoomActivity.currentRoom;
                    ops = new ArrayList<>();
                    RoomRegistry registry = context.registry;
                    List<String> cur_occo;
                    if (registry.rooms.get(room) != null) {
                        RoomEntry entry = registry.rooms.get(room);
                        cur_occo = new ArrayList<>(entry.occupants.values());
                    } else {
                        cur_occo = new ArrayList<>();
                    }
                    for (String occ : cur_occo) {
                    }
                }
                occupants_list.setAdapter(new OccupantsAdapter(ops, true));
            }
        });
        this.participantLabel = (TextView) findViewById(R.id.main_participant);
        this.streamProgress = (ProgressBar) findViewById(R.id.ProgressBar);
        // Every speakerphone change in this class goes through this AudioManager, so it must be
        // set before any streaming method runs.
        this.audioManager = (AudioManager) getSystemService("audio");
        View chat_activity_view = findViewById(R.id.chat_activity_view);
        this.inputBar = new InputBar();
        this.inputBar.bind(findViewById(R.id.root));
        this.messageInput = this.inputBar.messageInput;
        this.messagesList = (RecyclerView) findViewById(R.id.room_messages_rv);
        this.imageProgressLayout = (LinearLayout) findViewById(R.id.room_image_progress_layout);
        this.imageProgressBar = (ProgressBar) findViewById(R.id.room_image_progress_bar);
        this.layoutManager = new LinearLayoutManager(this);
        this.messagesList.setLayoutManager(this.layoutManager);
        this.messagesList.setItemAnimator(null);
        this.progressDialog = new ProgressDialog(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        Intent intent = getIntent();
        // The same extra is read again in onResume and onDestroy, so this screen can recognise its
        // own room in the shared static.
        currentRoom = intent.getStringExtra("room");
        toolbar.setTitle(currentRoom);
        setSupportActionBar(toolbar);
        getSupportActionBar().o(true);
        getSupportActionBar().m(true);
        getSupportActionBar().n(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Trims the input and ignores text that is empty after trimming. The message is sent only
        // while the socket is open, with empty url and length fields for plain text. The input is
        // cleared for any non-empty text, even when nothing was sent.
        this.inputBar.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String text = RoomActivity.this.messageInput.getText().toString().trim();
                if (!text.isEmpty()) {
                    final String room = RoomActivity.currentRoom;
                    CPService context = CPService.instance;
                    if (context != null) {
                        final String room2 = room;
                        WebSocket socket = context.socket;
                        if (socket != null && socket.isOpen()) {
                            JSONObject ob = new JSONObject();
                            try {
                                ob.put("handler", "room_message");
                                ob.put("id", context.nextMessageId());
                                ob.put("type", "text");
                                ob.put("room", room2);
                                ob.put("body", text);
                                ob.put("url", "");
                                ob.put("length", "");
                                context.socket.sendText(ob.toString());
                                context.lastActivity = System.currentTimeMillis();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    RoomActivity.this.messageInput.setText("");
                }
            }
        });
        // Opens the gallery only when storage permission is present. The chosen image comes back
        // through onActivityResult.
        this.inputBar.attachButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PermissionHelper.hasStoragePermission(RoomActivity.this)) {
                    Crop.pickImageFromGallary(RoomActivity.this);
                }
            }
        });
        this.inputBar.recordListener = new InputBar.RecordListener() {
            @Override
            public void startRecording() {
                // ensurePermission is checked first with code 102, then storage permission. Either
                // failure returns before a recorder is made.
                if (!PermissionHelper.ensurePermission(RoomActivity.this, "android.permission.RECORD_AUDIO", 102) || !PermissionHelper.hasStoragePermission(RoomActivity.this)) {
                    return;
                }
                RoomActivity roomActivity = RoomActivity.this;
                roomActivity.recorder = new MediaRecorder();
                RoomActivity.this.recorder.setAudioSource(1);
                RoomActivity.this.recorder.setOutputFormat(1);
                MediaRecorder mediaRecorder = RoomActivity.this.recorder;
                RoomActivity.this.recordingPath = "";
                RoomActivity roomActivity2 = RoomActivity.this;
                String f = Long.toString(Calendar.getInstance().getTimeInMillis() / 1000);
                // The file name is the current time in whole seconds. For example, 1234567 ms
                // gives "<cache dir>/1234.3gp". Two clips started within the same second therefore
                // share a path.
                roomActivity2.recordingPath = roomActivity2.getCacheDir().getAbsolutePath() + "/" + f + ".3gp";
                mediaRecorder.setOutputFile(roomActivity2.recordingPath);
                RoomActivity.this.recorder.setAudioEncoder(1);
                // If prepare or start throws, the recorder is released and a toast is shown.
                // isRecording keeps its earlier value in that case.
                try {
                    RoomActivity.this.recorder.prepare();
                    if (!RoomActivity.this.isRecording) {
                        RoomActivity.this.recorder.start();
                    }
                    RoomActivity.this.isRecording = true;
                } catch (IOException | IllegalStateException e) {
                    RoomActivity.this.recorder.release();
                    Toast.makeText(RoomActivity.this, "Recording could not be started", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void finishRecording(int duration) {
                // Passes the listener's duration on, so stopRecording decides between discarding
                // and uploading the clip.
                RoomActivity.stopRecording(RoomActivity.this, duration, false);
            }

            @Override
            public void cancelRecording() {
                // Cancelling passes duration 0 with cancel set, so stopRecording deletes the file
                // instead of uploading it.
                RoomActivity.stopRecording(RoomActivity.this, 0, true);
            }

            @Override
            public void onRecordHold() {
            }
        };
        s_2.a(chat_activity_view, "The root View can't be null");
        EmojiEditText input = this.messageInput;
        l2.c_2.e.b();
        s_2.a(input, "EditText can't be null");
        l2.e_2 emojiPopup = new l2.e_2(chat_activity_view, input, null, null, 0, 0, 0, 0, null);
        emojiPopup.j = this;
        // Toggles between the emoji popup and the keyboard. The button shows the keyboard icon
        // while the popup is open and the smiley otherwise.
        this.inputBar.emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (emojiPopup.b()) {
                    emojiPopup.a();
                    RoomActivity.this.inputBar.emojiButton.setImageResource(R.drawable.smiley);
                    return;
                }
                emojiPopup.c();
                RoomActivity.this.inputBar.emojiButton.setImageResource(R.drawable.ic_action_keyboard);
            }
        });
        CPService context = CPService.instance;
        if (context != null) {
            // The adapter belongs to CPService and outlives this screen, which is why onDestroy
            // detaches it rather than discarding it.
            this.messagesAdapter = context.getRoomAdapter(currentRoom);
        }
        RoomInfo roomInfo = this.messagesAdapter;
        if (roomInfo != null) {
            this.messagesList.setAdapter(roomInfo);
            this.messagesAdapter.notifyDataSetChanged();
            // Opens at the newest message. The scroll listener then keeps lastVisiblePosition
            // current for addMessage.
            this.messagesList.scrollToPosition(this.messagesAdapter.getItemCount() - 1);
            this.messagesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    RoomActivity.this.lastVisiblePosition = RoomActivity.this.layoutManager.findLastVisibleItemPosition();
                }
            });
            EventBus.getDefault().register(this);
            // Requests a token as soon as the screen opens, so a stream token is usually present
            // before the first join tap.
            sendRefreshToken();
            this.streamChoices = new String[]{getString(R.string.stream_choice_audio), getString(R.string.stream_choice_video_front), getString(R.string.stream_choice_video_back)};
            CPService service = CPService.instance;
            if (service != null) {
                String room = currentRoom;
                RoomRegistry registry = service.registry;
                // Defaults to false when the registry has no entry for the room.
                this.isFavourite = registry.rooms.get(room) != null ? registry.rooms.get(room).favourite : false;
                // Both creator and owner privileges show the stop control with a
                // StopStreamListener. Every path after this check returns without further work.
                Privilege privilege = CPService.instance.getPrivilege(currentRoom);
                if (privilege == Privilege.creator) {
                    this.stopStreamButton.setVisibility(View.VISIBLE);
                    this.stopStreamButton.setOnClickListener(new StopStreamListener(this));
                }
                if (privilege == Privilege.owner) {
                    this.stopStreamButton.setVisibility(View.VISIBLE);
                    this.stopStreamButton.setOnClickListener(new StopStreamListener(this));
                    return;
                }
                return;
            }
            return;
        }
        // Reached only when no adapter was found, including when CPService.instance is null.
        finish();
    }

    /**
     * A private room always gets the private menu. A null role gets the plain room menu. Role
     * ordinals 0 and 1 get owner menus, ordinal 2 gets admin menus, and higher ordinals get plain
     * menus. isFavourite picks the favourite variant in every non-private case.
     * invalidateOptionsMenu reruns this after favourite changes.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Privilege role = Privilege.none;
        boolean is_private = false;
        CPService context = CPService.instance;
        if (context != null) {
            role = context.getPrivilege(currentRoom);
            RoomRegistry registry = CPService.instance.registry;
            if (registry.rooms.get(currentRoom) != null) {
                is_private = registry.rooms.get(currentRoom).isPrivate;
            }
        }
        MenuInflater menuInflater = getMenuInflater();
        if (is_private) {
            menuInflater.inflate(R.menu.room_private_menu, menu);
        } else if (role == null) {
            if (this.isFavourite) {
                menuInflater.inflate(R.menu.room_menu_favourite, menu);
            } else {
                menuInflater.inflate(R.menu.room_menu, menu);
            }
        } else if (role.ordinal() != 0) {
            if (role.ordinal() != 1) {
                if (role.ordinal() != 2) {
                    if (this.isFavourite) {
                        menuInflater.inflate(R.menu.room_menu_favourite, menu);
                    } else {
                        menuInflater.inflate(R.menu.room_menu, menu);
                    }
                } else if (this.isFavourite) {
                    menuInflater.inflate(R.menu.room_admin_menu_favourite, menu);
                } else {
                    menuInflater.inflate(R.menu.room_admin_menu, menu);
                }
            } else if (this.isFavourite) {
                menuInflater.inflate(R.menu.room_owner_menu_favourite, menu);
            } else {
                menuInflater.inflate(R.menu.room_owner_menu, menu);
            }
        } else if (this.isFavourite) {
            menuInflater.inflate(R.menu.room_owner_menu_favourite, menu);
        } else {
            menuInflater.inflate(R.menu.room_owner_menu, menu);
        }
        this.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another room screen may have replaced the static while this one was covered.
        currentRoom = getIntent().getStringExtra("room");
    }

    /**
     * The activity unregisters from EventBus and detaches the shared adapter first. currentRoom is
     * cleared only if it still names this screen's room, or if this screen had none. For example,
     * screen A destroyed while screen B set it to "B" leaves "B" in place. Any stream is then torn
     * down and the headset receiver is removed if it was registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        this.messagesList.setAdapter(null);
        String ownRoom = getIntent().getStringExtra("room");
        if (ownRoom == null || ownRoom.equals(currentRoom)) {
            currentRoom = "";
        }
        stopStreaming();
        if (this.headsetReceiverRegistered) {
            unregisterReceiver(this.headsetReceiver);
        }
    }

    /**
     * Does nothing unless a recording is running. Failures of stop and release are swallowed so
     * isRecording is always reset. A cancelled clip is deleted. A duration below 2 shows a toast
     * and deletes the file, so 1 is discarded and 2 is uploaded. Otherwise VoiceUploadTask runs on
     * the thread pool for the current room. Without a service instance, the file is left in the
     * cache.
     */
    public static void stopRecording(RoomActivity inst, int duration, boolean cancel) {
        if (inst.isRecording) {
            try {
                inst.recorder.stop();
            } catch (RuntimeException e) {
            }
            try {
                inst.recorder.release();
            } catch (RuntimeException e) {
            }
            inst.isRecording = false;
            if (!cancel) {
                if (duration < 2) {
                    Toast.makeText(inst, inst.getString(R.string.record_audio_message), Toast.LENGTH_LONG).show();
                    File f = new File(inst.recordingPath);
                    if (f.exists()) {
                        f.delete();
                        return;
                    }
                    return;
                }
                CPService context = CPService.instance;
                String outputfile = inst.recordingPath;
                if (context != null) {
                    String to_user = RoomActivity.currentRoom;
                    new VoiceUploadTask(context, outputfile, to_user, duration).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return;
                }
                return;
            }
            File f2 = new File(inst.recordingPath);
            if (f2.exists()) {
                f2.delete();
            }
        }
    }

    /**
     * Static entry point that gives other classes access to the private setupPeerView for a given
     * activity and peer.
     */
    public static void setupPeerViewFor(RoomActivity activity, PeerState peerState) {
        activity.setupPeerView(peerState);
    }
}
