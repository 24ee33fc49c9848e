/*
 * Runs a one-to-one chat screen over the shared websocket service. It reads the peer's username
 * and avatar URL from the launching intent and keeps the username in a static field that the send
 * paths, event filters and profile links all read. Outgoing text, typing states and last-activity
 * requests become JSON frames, which are sent only when CPService.instance exists and its socket
 * is open. Incoming data arrives as EventBus events and is dropped unless it names the current
 * peer; it drives the toolbar subtitle, the avatar, the friend-request bar and list scrolling.
 * onCreate registers with the bus only after every view is bound, and onDestroy unregisters and
 * ends typing and recording before resetting the username.
 */
package net.caltario.activities;

import events.ChatClosedEvent;
import events.ChatSession;
import events.ChatStateEvent;
import events.BlockedEvent;
import events.LastActivityEvent;
import events.PresenceEvent;
import events.SoundEvent;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.neovisionaries.ws.client.WebSocket;
import com.soundcloud.android.crop.Crop;
import com.squareup.picasso.Picasso;

import base.BaseActivity;

import utils.DateFormatter;
import utils.PermissionUtils;
import utils.StringUtils;

import transforms.CircleTransform;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Random;

import emoji.EmojiManager;
import emoji.EmojiPopup;
import emoji.Validate;

import listeners.EmojiButtonCallback;

import widgets.InputBar;

import net.caltario.R;
import net.caltario.ui.emoji.EmojiEditText;
import net.caltario.ws.CPService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import helpers.BlockCancelListener;
import helpers.BlockConfirmListener;
import helpers.HistoryLoader;
import helpers.PresenceLoader;

import adapters.MessageAdapter;

import tasks.SendAudioTask;

import models.MessageEvent;
import models.RosterChangeEvent;

public class ChatActivity extends BaseActivity implements EmojiButtonCallback {

    /**
     * Static, so it is shared by every instance of this screen. It is overwritten by each onCreate
     * and restored to its initial value in onDestroy, and event handlers compare incoming
     * usernames against it.
     */
    public static String chatUsername = "n";
    /**
     * Both handlers are created with the activity, so they run their runnables on the main thread.
     * writingHandler sends the typing start, and pauseHandler holds the delayed typing stop.
     */
    public Handler writingHandler = new Handler();
    public Handler pauseHandler = new Handler();
    public MediaPlayer receiveSoundPlayer;
    public MediaPlayer sendSoundPlayer;
    /**
     * Non-null only between onRecordStart and stopRecording, which releases it and sets it back to
     * null.
     */
    public MediaRecorder recorder = null;
    public RecyclerView messageList;
    public EmojiEditText messageInput;
    public MessageAdapter messageAdapter;
    public ImageView backButton;
    public ImageView rosterPhoto;
    public LinearLayout rosterNameGroup;
    public LinearLayout friendRequestLayout;
    public TextView rosterNameView;
    public FrameLayout rosterSubNameLayout;
    public TextView rosterSubNameView;
    public String avatarUrl = "";
    public InputBar inputBar;
    public Button acceptButton;
    public Button rejectButton;
    /**
     * True from the moment a "writing" state is sent until "paused" is sent, so one burst of
     * typing sends only a single "writing" frame.
     */
    public boolean isWriting = false;
    /**
     * stopRecording does nothing while this is false, which makes its unconditional call from
     * onDestroy harmless when no recording is running.
     */
    public boolean isRecording = false;
    /**
     * Set by newRecordingPath; stopRecording reads it either to attach the file to a voice message
     * or to delete it.
     */
    public String recordingPath;

    /**
     * Builds a chat_message frame of type "state", addressed to the static chatUsername, and
     * refreshes the service's lastActivity time after sending. With no service or a closed socket
     * the state is silently dropped, and a JSONException is only printed.
     */
    public static void sendChatState(ChatActivity instance, String state) {
        String chatUsername = ChatActivity.chatUsername;

        CPService svc = CPService.instance;
        if (svc != null) {
            String username = chatUsername;
            String chatState = state;

            final JSONObject chatStateJson = new JSONObject();

            try {
                if (svc.webSocket != null && svc.webSocket.isOpen()) {
                    chatStateJson.put("handler", "chat_message");
                    chatStateJson.put("id", svc.generateRequestId());
                    chatStateJson.put("to", username);
                    chatStateJson.put("type", "state");
                    chatStateJson.put("state", chatState);
                    svc.webSocket.sendText(chatStateJson.toString());
                    svc.lastActivity = System.currentTimeMillis();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the flag before sending, so the TextWatcher sees isWriting and will not post this
     * runnable again until pausedRunnable clears it.
     */
    public Runnable writingRunnable = new Runnable() {
        @Override
        public void run() {
            isWriting = true;
            sendChatState(ChatActivity.this, "writing");
        }
    };

    public Runnable pausedRunnable = new Runnable() {
        @Override
        public void run() {
            isWriting = false;
            sendChatState(ChatActivity.this, "paused");
        }
    };

    /**
     * Any state other than "writing" hides the subtitle and asks the server for the peer's last
     * activity; the reply refills the subtitle through last_activity_received.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChatstateReceived(ChatStateEvent event) {
        if (event.username.equals(chatUsername)) {
            if ("writing".equals(event.state)) {
                rosterSubNameLayout.setVisibility(View.VISIBLE);
                rosterSubNameView.setText(getString(R.string.chat_is_writing));
            } else {
                rosterSubNameLayout.setVisibility(View.GONE);
                rosterSubNameView.setText(null);
                sendLastActivity();
            }
        }
    }

    /**
     * Runs on a background thread. The preference is read again for each event, so a toggle from
     * the options menu applies to the next sound. Direction 0 plays the receive player and any
     * other value plays the send player, and a null player is simply skipped.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void PlayMessageSound(SoundEvent event) {
        SharedPreferences mPrefs = getSharedPreferences("default", MODE_PRIVATE);
        boolean chatSoundsEnabled = mPrefs.getBoolean("chat_sounds_enabled", true);
        if (!chatSoundsEnabled) {
            return;
        }
        if (event.direction == 0) {
            if (receiveSoundPlayer != null) {
                receiveSoundPlayer.start();
            }
        } else {
            if (sendSoundPlayer != null) {
                sendSoundPlayer.start();
            }
        }
    }

    /**
     * Called by the emoji popup through EmojiButtonCallback (set in onCreate), so the button's
     * icon goes back to the smiley when the popup closes without a tap on the button.
     */
    @Override
    public void resetEmojiButton() {
        inputBar.emojiButton.setImageResource(R.drawable.smiley);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void blocked_event_received(BlockedEvent received_event) {
        throw null;
    }

    /**
     * Builds a .3gp file name in the cache directory from whole seconds since the epoch and stores
     * it in recordingPath. For example, 12345678 ms gives 12345, so the path is
     * "<cache>/12345.3gp".
     */
    public final String newRecordingPath() {
        recordingPath = "";
        File direct = getCacheDir();

        recordingPath = direct.getAbsolutePath() + "/" + Long.toString((Calendar.getInstance().getTimeInMillis()) / 1000) + ".3gp";
        return recordingPath;
    }

    /**
     * Handles only the gallery pick started by the attach button. The URI is turned into a file
     * path, and when that path is null nothing happens. Otherwise ConfirmImageActivity is opened
     * with the path, the private-message flag and the peer as recipient.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean error = false;
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            final Uri u = data.getData();
            String path = DateFormatter.getPathFromUri(this.getApplicationContext(), u);

            if (path == null) {
                error = true;
            }

            if (!error) {
                Intent i = new Intent(this, ConfirmImageActivity.class);
                i.putExtra("image_url", path);
                i.putExtra("private_message", "1");
                i.putExtra("to_user", chatUsername);
                startActivity(i);
            }
        }
    }

    /**
     * Sends a last_activity request carrying the peer's username under the "type" key. The answer
     * comes back as a LastActivityEvent, and JSON errors are ignored.
     */
    public final void sendLastActivity() {
        CPService svc = CPService.instance;
        if (svc != null) {
            String username = chatUsername;
            JSONObject lastActivityJson = new JSONObject();
            try {
                if (svc.webSocket != null && svc.webSocket.isOpen()) {
                    lastActivityJson.put("id", svc.generateRequestId());
                    lastActivityJson.put("handler", "last_activity");
                    lastActivityJson.put("type", username);
                    svc.webSocket.sendText(lastActivityJson.toString());
                    svc.lastActivity = System.currentTimeMillis();
                }
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Loads the avatar circle-cropped into the toolbar photo. When StringUtils.isEmpty reports the
     * URL empty, the placeholder drawable itself is loaded, so the view never keeps a stale image.
     */
    public final void loadAvatar() {
        if (!StringUtils.isEmpty(avatarUrl)) {
            Picasso.get().load(avatarUrl).fit().placeholder(R.drawable.empty_avatar).transform(new CircleTransform()).into(rosterPhoto);
        } else {
            Picasso.get().load(R.drawable.empty_avatar).fit().placeholder(R.drawable.empty_avatar).transform(new CircleTransform()).into(rosterPhoto);
        }
    }

    /**
     * Ignores events with no username or for another peer. "0" shows the online-now string, "-1"
     * hides the subtitle, and any other value is parsed as a millisecond count and formatted by
     * DateFormatter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void last_activity_received(LastActivityEvent event) {

        if (event.username == null) {
            return;
        }

        if (!event.username.equals(chatUsername)) {
            return;
        }

        String lastActivityText = "";

        // "-1" means unknown, "0" means online right now, anything else is a timestamp
        if (event.lastActivity.equals("-1")) {
            lastActivityText = "N/A";
        } else if (event.lastActivity.equals("0")) {
            lastActivityText = getString(R.string.online_now);
        } else {
            long milliseconds = Long.parseLong(event.lastActivity);
            lastActivityText = DateFormatter.formatLastActivity(getApplicationContext(), milliseconds);
        }

        // "N/A" is used only as an internal marker and is never displayed, because that branch
        // hides the subtitle and clears its text.
        if (!lastActivityText.equals("N/A")) {
            rosterSubNameLayout.setVisibility(View.VISIBLE);
            rosterSubNameView.setText(lastActivityText);
        } else {
            rosterSubNameLayout.setVisibility(View.GONE);
            rosterSubNameView.setText(null);
        }
    }

    /**
     * Receives the same MessageEvent objects that the send button and stopRecording post, as well
     * as those from others. For the current peer it scrolls the list to the position the adapter
     * reports for the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageItemReceived(MessageEvent event) {
        if (StringUtils.isEmpty(event.username)) {
            return;
        } else if (!event.username.equals(chatUsername)) {
            return;
        }
        int position = messageAdapter.positionOf(event);
        messageList.scrollToPosition(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        // Replaces the static value, so all sends and filters now target the peer of the most
        // recently created chat screen.
        chatUsername = getIntent().getStringExtra("username");
        avatarUrl = getIntent().getStringExtra("avatar_url");

        View rootView = findViewById(R.id.chat_activity_view);

        inputBar = new InputBar();
        // The input bar has to be attached before its editText and buttons are read below.
        inputBar.attach(findViewById(R.id.root));

        messageInput = inputBar.editText;

        messageList = (RecyclerView) findViewById(R.id.recyclerViewMessages);

        messageAdapter = new MessageAdapter();
        messageList.setAdapter(messageAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation at the bottom of the list, next to the
        // input bar.
        linearLayoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(linearLayoutManager);
        messageList.setItemAnimator(null);

        // Runs on the thread pool rather than AsyncTask's default serial executor, so history
        // loading and the PresenceLoader started later can run at the same time.
        HistoryLoader loader = new HistoryLoader(ChatActivity.this);
        loader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        backButton = (ImageView) findViewById(R.id.chat_toolbar_back);
        rosterPhoto = (ImageView) findViewById(R.id.chat_roster_photo);
        rosterNameGroup = (LinearLayout) findViewById(R.id.chat_roster_name_group);
        FrameLayout rosterNameLayout = (FrameLayout) findViewById(R.id.chat_roster_name_layout);
        rosterNameView = (TextView) findViewById(R.id.chat_roster_name_tv);
        rosterSubNameLayout = (FrameLayout) findViewById(R.id.chat_roster_sub_name_layout);
        rosterSubNameView = (TextView) findViewById(R.id.chat_roster_sub_name_tv);
        friendRequestLayout = (LinearLayout) findViewById(R.id.friend_request_pending_layout);
        acceptButton = (Button) findViewById(R.id.accept_button);
        rejectButton = (Button) findViewById(R.id.reject_button);

        // The request bar is hidden only when the service exists and the accept call was made;
        // without a service the bar stays visible so the user can try again.
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CPService service = CPService.instance;
                if (service != null) {
                    service.acceptFriend(chatUsername);
                    friendRequestLayout.setVisibility(View.GONE);
                }
            }
        });

        rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CPService service = CPService.instance;
                if (service != null) {
                    service.rejectFriend(chatUsername);
                    friendRequestLayout.setVisibility(View.GONE);
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Tapping the photo and tapping the name group both open ProfileActivity for the current
        // peer.
        rosterPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChatActivity.this, ProfileActivity.class);
                intent.putExtra("username", chatUsername);
                startActivity(intent);
            }
        });

        rosterNameGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChatActivity.this, ProfileActivity.class);
                intent.putExtra("username", chatUsername);
                startActivity(intent);
            }
        });

        rosterNameView.setText(chatUsername);
        // Stays hidden until a chat-state or last-activity event gives it text.
        rosterSubNameLayout.setVisibility(View.GONE);

        // Empty input is ignored. The id is 20 characters drawn from a 51-letter alphabet, so
        // there are 51^20 possible ids.
        inputBar.sendButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String msgString = messageInput.getText().toString();
                if (!msgString.isEmpty()) {
                    long epochTime = System.currentTimeMillis();
                    String AB = "abcdefghijklmnopqrstuvwxyzABCDEFGHJKLMNOPQRSTUVWXYZ";
                    String messageId;

                    // random 20-letter message id
                    char[] chars = AB.toCharArray();
                    StringBuilder sb = new StringBuilder(20);
                    Random random = new Random();

                    for (int i = 0; i < 20; i++) {
                        char c = chars[random.nextInt(chars.length)];
                        sb.append(c);
                    }
                    messageId = sb.toString();
                    MessageEvent msg = new MessageEvent();
                    msg.username = chatUsername;
                    msg.body = msgString;
                    msg.id = messageId;
                    msg.timestamp = epochTime;
                    msg.direction = 1;
                    msg.status = 1;
                    msg.type = 0;
                    // The message is posted to the bus before any network step, so it appears
                    // locally even when the socket is closed and no frame goes out; the input is
                    // cleared in both cases.
                    EventBus.getDefault().post(msg);
                    // Clearing the field triggers the TextWatcher with empty text, which schedules
                    // the "paused" state 1.5 s later.
                    messageInput.setText("");

                    CPService svc = CPService.instance;
                    if (svc != null) {
                        String username = chatUsername;
                        JSONObject messageJson = new JSONObject();
                        try {
                            if (svc.webSocket != null && svc.webSocket.isOpen()) {
                                messageJson.put("handler", "chat_message");
                                // The frame reuses the id of the local MessageEvent, so both carry
                                // the same identifier.
                                messageJson.put("id", messageId);
                                messageJson.put("to", username);
                                messageJson.put("type", "text");
                                messageJson.put("body", msgString);
                                svc.webSocket.sendText(messageJson.toString());
                                svc.lastActivity = System.currentTimeMillis();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // Turns typing into state frames. Each non-empty change cancels the pending pause and
        // sends "writing" once, and each edit schedules "paused" 1500 ms later. For example,
        // keystrokes at 0 s, 1.0 s and 2.0 s send "writing" at 0 s and "paused" at 3.5 s.
        inputBar.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                pauseHandler.postDelayed(pausedRunnable, 1500);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    pauseHandler.removeCallbacks(pausedRunnable);
                    if (!isWriting) {
                        writingHandler.post(writingRunnable);
                    }
                }
            }
        });

        // Receives the record gestures from the input bar. Start creates a recorder, stop hands
        // the duration to stopRecording, and cancel passes 0 with the cancel flag set.
        inputBar.listener = new InputBar.InputBarListener() {
            @Override
            public void onRecordStart() {
                // Recording starts only when both PermissionUtils checks return true; otherwise
                // the gesture is ignored.
                if (!PermissionUtils.requestPermission(ChatActivity.this, Manifest.permission.RECORD_AUDIO, 102)) {
                    return;
                }
                if (!PermissionUtils.checkPermission(ChatActivity.this)) {
                    return;
                }

                // A leftover recorder is stopped and released before a new one is made. stop() can
                // throw a RuntimeException when nothing was captured, and that exception is
                // ignored.
                if (ChatActivity.this.recorder != null) {
                    try {
                        ChatActivity.this.recorder.stop();
                        ChatActivity.this.recorder.release();
                        ChatActivity.this.recorder = null;
                    } catch (final RuntimeException e) {
                    }

                    // The setters follow MediaRecorder's required order: audio source, output
                    // format, then output file and encoder, then prepare and start. A failed
                    // prepare releases the recorder, sets it to null and shows a toast, and
                    // isRecording stays false.
                    ChatActivity.this.recorder = new MediaRecorder();
                    ChatActivity.this.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    ChatActivity.this.recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                    ChatActivity.this.recorder.setOutputFile(ChatActivity.this.newRecordingPath());
                    ChatActivity.this.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

                    try {
                        ChatActivity.this.recorder.prepare();
                        ChatActivity.this.recorder.start();
                        ChatActivity.this.isRecording = true;
                    } catch (final IOException e) {
                        ChatActivity.this.recorder.release();
                        ChatActivity.this.recorder = null;
                        Toast.makeText(ChatActivity.this, "Recording failed", Toast.LENGTH_LONG).show();
                    }
                } else {
                    ChatActivity.this.recorder = new MediaRecorder();
                    ChatActivity.this.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    ChatActivity.this.recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                    ChatActivity.this.recorder.setOutputFile(ChatActivity.this.newRecordingPath());
                    ChatActivity.this.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

                    try {
                        ChatActivity.this.recorder.prepare();
                        ChatActivity.this.recorder.start();
                        ChatActivity.this.isRecording = true;
                    } catch (final IOException e) {
                        ChatActivity.this.recorder.release();
                        ChatActivity.this.recorder = null;
                        Toast.makeText(ChatActivity.this, "Recording failed", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onRecordProgress() {
            }

            @Override
            public void onRecordStop(int recordTime) {
                stopRecording(ChatActivity.this, recordTime, false);
            }

            @Override
            public void onRecordCancel() {
                stopRecording(ChatActivity.this, 0, true);
            }
        };

        // Opens the gallery picker through Crop; the pick returns through onActivityResult with
        // Crop.REQUEST_PICK.
        inputBar.attachButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PermissionUtils.checkPermission(ChatActivity.this)) {
                    return;
                }
                Crop.pickImageFromGallary(ChatActivity.this);
            }
        });

        // The root view and edit text are checked here because the emoji popup is built from them
        // just below.
        Validate.notNull(rootView, "The root View can't be null");

        EmojiEditText editText = messageInput;
        EmojiManager.instance.verifyInstalled();
        Validate.notNull(editText, "EditText can't be null");

        // A tap on the emoji button toggles the popup and swaps the icon: a keyboard icon while
        // the popup is open, and a smiley once it is closed.
        final EmojiPopup popup = new EmojiPopup(rootView, editText, null, null, 0, 0, 0, 0, null);
        popup.emojiButtonCallback = this;
        inputBar.emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popup.isShowing()) {
                    popup.dismiss();
                    inputBar.emojiButton.setImageResource(R.drawable.smiley);
                } else {
                    popup.show();
                    inputBar.emojiButton.setImageResource(R.drawable.ic_action_keyboard);
                }
            }
        });

        loadAvatar();
        // Requests the peer's last activity at once so the subtitle can be filled without waiting
        // for a state change.
        sendLastActivity();

        boolean isRequest = false;

        // a pending subscribe request from this user shows the accept/reject bar
        CPService svc = CPService.instance;
        if (svc != null) {
            if (svc.chatSessions != null) {
                // Any non-null session stored under the peer's username counts as a pending
                // request.
                if (svc.chatSessions.get(chatUsername) != null) {
                    isRequest = true;
                }
            }
        }

        if (isRequest) {
            friendRequestLayout.setVisibility(View.VISIBLE);
        }

        PresenceLoader mPresence = new PresenceLoader(ChatActivity.this);
        mPresence.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // Registration comes after every view is bound, because the subscribers touch those views;
        // events posted before this line are not delivered to this screen.
        EventBus.getDefault().register(this);
    }

    /**
     * Static and given the activity explicitly, so the record listener and onDestroy both use it.
     * It does nothing unless isRecording is true. A recordTime below 2 shows a hint and deletes
     * the file, so 1 is discarded and 2 is sent. Longer recordings are posted as a voice
     * MessageEvent of type 2 and uploaded by SendAudioTask with the service's device id. A cancel
     * deletes the file.
     */
    public static void stopRecording(final ChatActivity instance, final int recordTime, final boolean isCancelled) {
        if (instance.isRecording) {
            try {
                // stop() throws a RuntimeException when no valid audio was captured; the exception
                // is ignored so the recorder is still released below.
                instance.recorder.stop();
            } catch (final RuntimeException stopException) {
            }
            instance.recorder.release();
            instance.recorder = null;

            instance.isRecording = false;

            if (!isCancelled) {
                if (recordTime < 2) {
                    Toast.makeText(instance, instance.getString(R.string.record_audio_message), Toast.LENGTH_LONG).show();
                    File recordedFile = new File(instance.recordingPath);
                    if (recordedFile.exists()) {
                        recordedFile.delete();
                    }
                } else {
                    MessageEvent msg = new MessageEvent();
                    String messageId = DateFormatter.generateId();
                    long epochTime = Calendar.getInstance().getTimeInMillis();
                    // Uses the static chatUsername, so the message goes to the peer of the current
                    // chat screen.
                    msg.username = chatUsername;
                    msg.id = messageId;
                    msg.type = 2;
                    msg.filePath = instance.recordingPath;
                    msg.timestamp = epochTime;
                    msg.direction = 1;
                    msg.status = 1;
                    msg.duration = recordTime;
                    EventBus.getDefault().post(msg);

                    CPService svc = CPService.instance;
                    if (svc != null) {
                        String recipient = svc.getDeviceId();
                        SendAudioTask sat = new SendAudioTask(msg, recipient);
                        sat.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            } else {
                File recordedFile = new File(instance.recordingPath);
                if (recordedFile.exists()) {
                    recordedFile.delete();
                }
            }
        }
    }

    /**
     * Inflates one of two menus depending on the sound preference. The invalidateOptionsMenu calls
     * in onOptionsItemSelected re-run this method so the menu swaps after a toggle.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        SharedPreferences mPrefs = getSharedPreferences("default", MODE_PRIVATE);
        boolean chatSoundsEnabled = mPrefs.getBoolean("chat_sounds_enabled", true);
        if (chatSoundsEnabled) {
            inflater.inflate(R.menu.chat_menu1, menu);
        } else {
            inflater.inflate(R.menu.chat_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Runs the teardown for the chat screen: it announces the close on the bus, stops receiving
     * events, and releases the players.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new ChatClosedEvent());
        EventBus.getDefault().unregister(this);
        messageList.setAdapter(null);
        // Removes any delayed "paused" first. If the peer was told "writing", "paused" is sent now
        // so the peer is not left seeing the writing state.
        pauseHandler.removeCallbacks(pausedRunnable);
        if (isWriting) {
            pausedRunnable.run();
        }
        // Cancels any recording in progress and deletes its file.
        stopRecording(this, 0, true);
        // The reset comes after the "paused" frame because sendChatState reads the static username
        // to address it.
        chatUsername = "n";
        if (receiveSoundPlayer != null) {
            receiveSoundPlayer.release();
        }
        if (sendSoundPlayer != null) {
            sendSoundPlayer.release();
        }
    }

    /**
     * Block opens a dialog whose OK and cancel listeners receive this screen and the peer. The
     * sound items write the same preference key that PlayMessageSound and onCreateOptionsMenu
     * read, then rebuild the menu.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        SharedPreferences mPrefs;
        switch (item.getItemId()) {
            case R.id.action_chat_block:
                String username = ChatActivity.chatUsername;
                final AlertDialog alertDialog = new AlertDialog.Builder(ChatActivity.this).create();
                alertDialog.setTitle(getString(R.string.block));
                alertDialog.setMessage(getString(R.string.block_contact_message));
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.OK), new BlockConfirmListener(ChatActivity.this, username));
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), new BlockCancelListener(ChatActivity.this));
                alertDialog.show();
                break;
            case R.id.action_chat_disable_sound:
                mPrefs = getSharedPreferences("default", MODE_PRIVATE);
                mPrefs.edit().putBoolean("chat_sounds_enabled", false).apply();
                invalidateOptionsMenu();
                break;
            case R.id.action_chat_enable_sound:
                mPrefs = getSharedPreferences("default", MODE_PRIVATE);
                mPrefs.edit().putBoolean("chat_sounds_enabled", true).apply();
                invalidateOptionsMenu();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only "update" presence events for the current peer replace the avatar URL and reload the
     * photo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void presence_object_received(PresenceEvent event) {
        if (!event.type.equals("update")) {
            return;
        } else if (!event.username.equals(chatUsername)) {
            return;
        }

        this.avatarUrl = event.avatarUrl;
        loadAvatar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rosterChangeReceived(RosterChangeEvent event) {
        if (event.username.equals(chatUsername)) {
        }
    }

    /**
     * Shows the accept/reject bar when a request from the current peer arrives while the screen is
     * open; onCreate makes the same check for requests that arrived earlier.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeRequestEventReceived(ChatSession event) {
        String username = event.username;
        if (username == null) {
            return;
        } else if (!username.equals(chatUsername)) {
            return;
        }

        friendRequestLayout.setVisibility(View.VISIBLE);
    }
}
