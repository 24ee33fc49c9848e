/*
 * Runs a one-to-one chat screen for the peer named in the launch intent: a message list, a text
 * box with an emoji popup, voice-note recording and playback, and reactions to app-wide EventBus
 * events. onCreate wires the views, starts loading history on an IO coroutine, registers with
 * EventBus and asks for the peer's last activity; onDestroy undoes the registration and any
 * recording. The static currentUsername is the shared filter that most handlers compare against,
 * and the static activeChat lets only the last-resumed instance clear it. Voice notes go through
 * startRecording and then cancelRecording or sendVoiceMessage, which share mediaRecorder,
 * isRecording and the path that createAudioFilePath stores. RoomTextEvent results for joining a
 * room open dialogs or RoomActivity.
 */
package net.caltario.view.activity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.chat.ui.ActionClickListener;
import app.chat.adapters.ChatAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.AppEvent;
import app.chat.ChatProtocol;
import app.chat.ConnectionEvent;
import app.chat.ImageEvent;
import app.chat.LastActivityEvent;
import app.chat.LoadChatsEvent;
import app.chat.RoomTextEvent;

import app.chat.ui2.ChatActionLambda;
import app.chat.ui2.ChatComposeContent;
import app.chat.ui2.ChatSendClickListener;
import app.chat.ui2.ChatTypingStatusRunnable;
import app.chat.ui2.LeaveRoomDialogListener;
import app.chat.ui2.LoadMessagesContinuation;
import app.chat.ui2.RoomDialogClickListener;
import app.chat.ui2.RoomNameDialogClickListener;
import app.chat.ui2.SendAudioMessage;
import app.chat.ui2.SendImageMessage;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.vanniktech.emoji.EmojiEditText;

import app.chatp.ui.DismissClickListener;

import f2.x_2;

import app.chat.emoji.EmojiPopupWindow;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import k0.a_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener;

import net.caltario.R;
import net.caltario.activity.ConfirmImageActivity;
import net.caltario.activity.VoiceCallActivity;
import net.caltario.main.Client;
import net.caltario.main.Message;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.player.PlayerViewModel;

import dialogs.DialogHelper;

import record.AudioRecordCallback;
import record.AudioRecordView;
import record.ChatTextWatcher;

import app.ui.ChatUtils;
import app.ui.ChatUtilsKt;
import app.ui.ThemeAttributes;
import app.ui.UiHelpers;

import app.uri.UriPathResolver;

/**
 * Implements the emoji-popup dismiss listener and AudioRecordCallback so the popup and the
 * attached AudioRecordView call back into this screen.
 */
public final class ChatActivity extends AppCompatActivity implements OnEmojiPopupDismissListener, AudioRecordCallback {
    public ChatAdapter messagesAdapter;
    public boolean isFromNotification;
    public MediaRecorder mediaRecorder;
    /**
     * True only between a successful recorder start and the next stop; cancelRecording and
     * sendVoiceMessage check it before touching mediaRecorder.
     */
    public boolean isRecording;
    /**
     * Filled by createAudioFilePath when recording starts and read by sendVoiceMessage, so a send
     * always uses the file of the most recently started recording.
     */
    public String audioFilePath = "";
    public RecyclerView messagesRV;
    public LinearLayout rootLayout;
    public EmojiEditText textContent;
    public ImageView emojiButton;
    /**
     * Resolved on the first getViewModel call, with the three ChatActionLambda instances acting as
     * store, factory and extras producers in that order; it is first read in onCreate after
     * super.onCreate has run.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(PlayerViewModel.class),
            new ChatActionLambda(this, 5),
            new ChatActionLambda(this, 4),
            new ChatActionLambda(this, 6)
    );
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final ChatTypingStatusRunnable recordingTaskA = new ChatTypingStatusRunnable(this, 0);
    public AudioRecordView audioRecordView;
    public final ChatTypingStatusRunnable recordingTaskB = new ChatTypingStatusRunnable(this, 1);
    public ComposeView voicePlayerComposeView;
    public boolean isVoicePlaying;

    /**
     * Holds the peer of the open chat, or "" when no chat screen is alive. Every event handler
     * compares against it; onResume sets it again, and onDestroy of the screen that set it last
     * resets it.
     */
    public static String currentUsername = "";

    /**
     * Marks which instance last resumed, so that onDestroy of an older chat screen does not clear
     * the name set by a newer one.
     */
    private static ChatActivity activeChat;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_ui2);
        // Decides both whether onCreate starts the Client service and whether onDestroy stops it
        // again.
        isFromNotification = getIntent().getBooleanExtra("chat_notification", false);
        String username = getIntent().getStringExtra("username");
        // A launch without a "username" extra fails here, before any state is touched.
        Intrinsics.checkNotNull(username);
        if (getIntent().getBooleanExtra("public", false)) {
            // Public chats must also carry a "user_id" extra; its value is checked but not kept.
            Intrinsics.checkNotNull(getIntent().getStringExtra("user_id"));
        }
        // Set before the history load and EventBus registration, so every event delivered from
        // then on is filtered against this peer.
        currentUsername = username;

        getViewModel().title.setValue(username);
        audioRecordView = new AudioRecordView();
        View records = findViewById(R.id.composeBackdrop);
        this.audioRecordView.attachTo((ViewGroup) records);
        messagesRV = findViewById(R.id.messages_recycler_view);
        messagesRV.setVisibility(View.VISIBLE);
        voicePlayerComposeView = findViewById(R.id.voicePlayerComposeView);
        // Routes the recorder's gestures to startRecording, cancelRecording and sendVoiceMessage
        // of this screen.
        audioRecordView.callback = this;
        rootLayout = findViewById(R.id.root_layout);
        textContent = findViewById(R.id.message_editText);
        emojiButton = findViewById(R.id.emoji_button);
        ImageView sendImageView = findViewById(R.id.send_imageView);
        sendImageView.setOnClickListener(new ChatSendClickListener(this, 0));
        audioRecordView.actionButton.setOnClickListener(new ChatSendClickListener(this, 1));
        voicePlayerComposeView.setContent(new a_2(-603813238, new ChatComposeContent(this, 1), true));
        ((ComposeView) findViewById(R.id.recordView)).setContent(new a_2(-1364098189, new ChatComposeContent(this, 3), true));

        messagesRV.setLayoutManager(new LinearLayoutManager(this));
        messagesRV.setItemAnimator(null);
        messagesAdapter = new ChatAdapter(2);
        // The adapter list starts empty; messageEvent and status updates change it directly and
        // then notify the adapter.
        messagesAdapter.items = new ArrayList<>();
        messagesRV.setAdapter(messagesAdapter);
        EmojiPopupWindow helper = new EmojiPopupWindow(rootLayout, textContent, this);
        emojiButton.setOnClickListener(new ActionClickListener(helper, 4, this));
        textContent.addTextChangedListener(new ChatTextWatcher(2, this));
        // History loads on the IO dispatcher inside the lifecycle scope, so the work is cancelled
        // when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadMessagesContinuation(this, null));
        HashMap displayNames = ChatProtocol.displayNames;
        // The map is read with the peer's name; String.valueOf turns a missing map or entry into
        // the text "null" rather than a null value.
        getViewModel().imageUrl.setValue(String.valueOf(displayNames != null ? (String) displayNames.get(currentUsername) : null));
        // Registered after the adapter exists; every subscriber uses ThreadMode.MAIN, so handlers
        // run on the main thread and may touch views and the adapter directly.
        EventBus.getDefault().register(this);
        // Asks for the peer's last activity; lastActivityEvent turns a matching LastActivityEvent
        // into the subtitle.
        ChatProtocol.sendLastActivity(currentUsername);

        // Opened from a notification with no MainActivity running, the screen starts the Client
        // service itself; onDestroy stops it under the same conditions unless keepAlive is set.
        if (isFromNotification && !MainActivity.isActive) {
            Context applicationContext = getApplicationContext();
            Intent intent = new Intent(applicationContext, Client.class);
            // From API 26 on, background service starts are restricted, so the foreground variant
            // is used there.
            if (Build.VERSION.SDK_INT >= 26) {
                applicationContext.startForegroundService(intent);
            } else {
                applicationContext.startService(intent);
            }
        }

        // Clear a pending notification for this chat
        int notificationId = ChatUtils.appContext.getSharedPreferences("notifications", 0).getInt(currentUsername, 0);
        // The stored id defaults to 0, which means no notification is recorded for this peer and
        // nothing is cancelled.
        if (notificationId != 0) {
            NotificationManagerCompat.from(this).cancel(null, notificationId);
        }
        ChatProtocol.syncPending = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With two chat screens stacked, returning to the lower one points currentUsername back at
        // its own peer.
        activeChat = this;
        currentUsername = getIntent().getStringExtra("username");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // When this screen set the name last, clearing it first makes any static read after this
        // point see that no chat is open.
        if (activeChat == this) {
            activeChat = null;
            currentUsername = "";
        }
        // Releases the microphone when the screen closes mid-recording; cancelRecording does
        // nothing if no recording runs.
        cancelRecording();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new LoadChatsEvent(null, 3));
        // Mirrors the service start in onCreate, with keepAlive as an extra condition for leaving
        // the service running.
        if (isFromNotification && !MainActivity.isActive && !MainActivity.keepAlive) {
            UiHelpers.stopClientService(getApplicationContext());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void appEvent(AppEvent event) {
        String action = event.action;
        // The hash picks the case and equals confirms the text, so another action string with the
        // same hash does nothing; unknown actions also do nothing.
        switch (action.hashCode()) {
            case -1317021462:
                if (action.equals("chat_state") && currentUsername.equals(event.value)) {
                    // "writing" shows a fixed subtitle; any other state clears it and asks for
                    // last activity again, so the subtitle refills through lastActivityEvent.
                    if (Intrinsics.areEqual(event.value1, "writing")) {
                        this.getViewModel().subtitle.setValue(this.getString(2131886295));
                    } else {
                        this.getViewModel().subtitle.setValue("");
                        ChatProtocol.sendLastActivity(currentUsername);
                    }
                }
                break;

            case 177697120:
                if (action.equals("update_message_status") && currentUsername.equals(event.value)) {
                    ChatAdapter adapter = this.messagesAdapter;
                    String messageId = event.value1;
                    // Find the position of the message with this id
                    Iterator iterator = adapter.items.iterator();
                    int position = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            position = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((Message) iterator.next()).getMessageUid(), messageId)) {
                            break;
                        }
                        position++;
                    }
                    if (position > -1) {
                        // A second scan fetches the same message object to set its status;
                        // notifyItemChanged then rebinds only that row.
                        Message found = null;
                        for (Object item : adapter.items) {
                            if (Intrinsics.areEqual(((Message) item).getMessageUid(), messageId)) {
                                found = (Message) item;
                                break;
                            }
                        }
                        if (found != null) {
                            found.setMessageStatus(event.intValue);
                        }
                        adapter.notifyItemChanged(position);
                    }
                }
                break;

            case 1350921641:
                // Not filtered by peer: the current playback is paused, the player is marked
                // playing, and the media item is replaced, prepared and set to start once ready.
                if (action.equals("play_user_voice")) {
                    PlayerViewModel playerViewModel = this.getViewModel();
                    String url = event.value;
                    playerViewModel.pausePlayback();
                    playerViewModel.isPlaying.setValue(true);
                    x_2 mediaItem = x_2.a(url);
                    playerViewModel.exoPlayer.setMediaItem(mediaItem);
                    playerViewModel.exoPlayer.prepare();
                    playerViewModel.exoPlayer.setPlayWhenReady(true);
                }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void connectionEvent(ConnectionEvent event) {
        String status = event.status;
        // Re-requests the peer's last activity once the connection is authenticated; other
        // statuses are ignored.
        if (status.equals("authenticated")) {
            ChatProtocol.sendLastActivity(currentUsername);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void imageEvent(ImageEvent event) {
        // Only private images addressed to the open peer are handled; the rest are ignored.
        if (event.isPrivate) {
            String username = currentUsername;
            if (Intrinsics.areEqual(event.to, username)) {
                // Builds an outgoing message with a fresh UUID id, the local file url, type 2
                // (voice notes below use 3), marked as mine with the current time, then sends it
                // through SendImageMessage on the IO dispatcher.
                Message message = new Message(0L, null, null, 0, null, null, 0, false, false, false, 0, 0L, false, null, null, 32767, null);
                String messageUid = UUID.randomUUID().toString();
                message.setMessageUid(messageUid);
                message.setMessageUrl(event.localUrl);
                message.setMessageType(2);
                message.setUsername(currentUsername);
                message.setMine(true);
                message.setMessageTime(System.currentTimeMillis());
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SendImageMessage(event, message, null));
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void lastActivityEvent(LastActivityEvent lastActivity) {
        String username = currentUsername;
        if (lastActivity.username.equals(username)) {
            String status;
            String last = lastActivity.last;
            // "0" maps to a fixed string and "-1" to "N/A"; anything else is parsed as epoch
            // milliseconds, and a non-numeric value makes parseLong throw NumberFormatException.
            if (last.equals("0")) {
                status = this.getString(2131886489);
            } else if (last.equals("-1")) {
                status = "N/A";
            } else {
                long time = Long.parseLong(last);
                // A time from today is formatted as that single instant; older times become a
                // relative date-time with one-hour minimum resolution and a transition after
                // 86,400,000 ms, one day.
                if (DateUtils.isToday(time)) {
                    Context appContext = ChatUtils.appContext;
                    status = DateUtils.formatDateRange(appContext, time, time, 1);
                } else {
                    status = DateUtils.getRelativeDateTimeString(ChatUtils.appContext, time, DateUtils.HOUR_IN_MILLIS, 86400000L, 0).toString();
                }
            }

            // The "N/A" marker becomes an empty subtitle instead of being shown.
            if (!status.equals("N/A")) {
                this.getViewModel().subtitle.setValue(status);
            } else {
                this.getViewModel().subtitle.setValue("");
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void messageEvent(Message message) {
        // Messages for any other peer are dropped.
        if (Intrinsics.areEqual(message.getUsername(), currentUsername)) {
            ChatAdapter adapter = this.messagesAdapter;
            adapter.items.add(message);
            // After the add, the new item sits at size - 1: four items become five, so the insert
            // and the scroll both target position 4.
            adapter.notifyItemInserted(adapter.items.size() - 1);
            int lastPosition = adapter.items.size() - 1;
            this.messagesRV.scrollToPosition(lastPosition);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void roomEvent(RoomTextEvent event) {
        String action = event.action;
        String room = event.room;
        AlertDialog.Builder builder;
        // Same hash-then-equals scheme; each recognised action returns inside its case, while the
        // default case or a hash match with different text breaks out to the generic dialog after
        // the switch.
        switch (action.hashCode()) {
            case -2095596072:
                if (!action.equals("room_unauthorized")) {
                    break;
                }

                // Every outcome except join_progress first dismisses the progress dialog that
                // join_progress opened.
                DialogHelper.dismissProgress();
                builder = new AlertDialog.Builder(this).setTitle(room);
                builder.setMessage(this.getString(2131886538));
                builder.setCancelable(true);
                builder.setPositiveButton(this.getString(2131886488), new DismissClickListener(14));
                builder.show();
                return;

            case -1867169789:
                if (!action.equals("success")) {
                    break;
                }

                DialogHelper.dismissProgress();
                // A successful join opens RoomActivity with the room name as its "room" extra.
                Intent roomIntent = new Intent(this, RoomActivity.class);
                roomIntent.putExtra("room", room);
                this.startActivity(roomIntent);
                return;

            case -1834566175:
                if (!action.equals("room_needs_password")) {
                    break;
                }

                DialogHelper.dismissProgress();
                // Needing a password and a wrong password both open the same prompt, so a bad
                // entry simply asks again.
                this.showPasswordDialog(room);
                return;

            case -1067799693:
                if (!action.equals("room_full")) {
                    break;
                }

                DialogHelper.dismissProgress();
                builder = new AlertDialog.Builder(this).setTitle(room);
                builder.setMessage(this.getString(2131886536));
                builder.setCancelable(true);
                builder.setNegativeButton(this.getString(2131886152), new DismissClickListener(12));
                builder.setPositiveButton(this.getString(2131886517), new LeaveRoomDialogListener(room, 0));
                builder.show();
                return;

            case -346208862:
                if (!action.equals("join_progress")) {
                    break;
                }
                // Shows the progress dialog without dismissing anything; the next room result
                // dismisses it.
                DialogHelper.showProgress();
                ChatUtilsKt.postDelayedTask();
                return;

            case 149117060:
                if (!action.equals("room_membership_required")) {
                    break;
                }

                DialogHelper.dismissProgress();
                builder = new AlertDialog.Builder(this).setTitle(room);
                builder.setMessage(this.getString(2131886540));
                builder.setCancelable(true);
                builder.setNegativeButton(this.getString(2131886161), new DismissClickListener(9));
                builder.show();
                return;

            case 1250446545:
                if (!action.equals("room_wrong_password")) {
                    break;
                }

                DialogHelper.dismissProgress();
                this.showPasswordDialog(room);
                return;

            case 1562508916:
                if (!action.equals("room_needs_captcha")) {
                    break;
                }

                DialogHelper.dismissProgress();
                // The captcha dialog is shown first and the image is then loaded with Coil into
                // its ImageView; the positive button gets the input field, room and captcha url.
                View captchaView = LayoutInflater.from(this).inflate(2131558628, null);
                EditText captchaInput = (EditText) captchaView.findViewById(R.id.dialog_edit_text);
                ImageView captchaImage = (ImageView) captchaView.findViewById(R.id.chatPublicPasswordCaptcha);
                builder = new AlertDialog.Builder(this);
                builder.setTitle("Captcha");
                builder.setView(captchaView);
                builder.setCancelable(true);
                String captchaUrl = event.result;
                builder.setPositiveButton(2131886297, new RoomDialogClickListener(captchaInput, room, captchaUrl, 0));
                builder.setNegativeButton(2131886152, new DismissClickListener(15));
                builder.setView(captchaView);
                Dialog dialog = builder.create();
                dialog.show();
                ImageLoader imageLoader = Coil.imageLoader(captchaImage.getContext());
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(captchaImage.getContext());
                requestBuilder.data(captchaUrl);
                requestBuilder.target(captchaImage);
                imageLoader.enqueue(requestBuilder.build());
                return;

            default:
                break;
        }

        // Fallback for any action not matched above: dismisses progress and shows a generic dialog
        // titled with the room name.
        DialogHelper.dismissProgress();
        builder = new AlertDialog.Builder(this).setTitle(room);
        builder.setMessage(this.getString(2131886565));
        builder.setCancelable(true);
        builder.setPositiveButton(this.getString(2131886488), new DismissClickListener(13));
        builder.show();
    }

    /**
     * Shared by the needs-password and wrong-password results; the positive button hands the typed
     * text and the room name to RoomNameDialogClickListener, and the negative button only
     * dismisses.
     */
    public final void showPasswordDialog(final String room) {
        View dialogView = LayoutInflater.from((Context) this).inflate(2131558629, null);
        EditText passwordInput = (EditText) dialogView.findViewById(R.id.dialog_edit_text);
        AlertDialog.Builder builder = new AlertDialog.Builder((Context) this);
        String title = this.getString(2131886543);
        builder.setTitle(title);
        builder.setView(dialogView);
        builder.setCancelable(true);
        builder.setPositiveButton(2131886297, new RoomNameDialogClickListener(passwordInput, room, 0));
        builder.setNegativeButton(2131886152, new DismissClickListener(8));
        builder.setView(dialogView);
        Dialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Each call goes through the lazy; the first one creates or retrieves the PlayerViewModel.
     */
    public final PlayerViewModel getViewModel() {
        return (PlayerViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onEmojiPopupDismiss() {
        // Restores the emoji button icon once the popup closes.
        this.emojiButton.setImageResource(R.drawable.emoji_ios_category_people);
    }

    @Override
    public final void startRecording() {
        // Continues only when ensurePermission returns true; otherwise no recorder is created and
        // isRecording stays false.
        if (ThemeAttributes.ensurePermission(this, android.Manifest.permission.RECORD_AUDIO, 102)) {
            try {
                MediaRecorder recorder = null;
                // API 31 and later use the constructor that takes a Context; older versions use
                // the no-argument one.
                if (Build.VERSION.SDK_INT >= 31) {
                    recorder = new MediaRecorder(this);
                } else {
                    recorder = new MediaRecorder();
                }

                this.mediaRecorder = recorder;
                // MediaRecorder needs this order: source, format, encoder, output file, prepare,
                // start; calls out of order throw IllegalStateException.
                this.mediaRecorder.setAudioSource(1);
                this.mediaRecorder.setOutputFormat(2);
                this.mediaRecorder.setAudioEncoder(3);
                // createAudioFilePath also stores the path in audioFilePath for the later send.
                this.mediaRecorder.setOutputFile(this.createAudioFilePath());
                this.mediaRecorder.prepare();
                this.mediaRecorder.start();
                // Set only after start returns, so a failed start leaves isRecording false and
                // later stop calls are skipped.
                this.isRecording = true;
            } catch (IllegalStateException e) {
                e.printStackTrace();
                this.mediaRecorder.release();
            } catch (IOException e) {
                e.printStackTrace();
                this.mediaRecorder.release();
            }
        }
    }

    @Override
    public final void cancelRecording() {
        // Does nothing when no recording runs, so onDestroy can call it without checking first.
        if (this.isRecording) {
            try {
                // stop can throw when almost no data was recorded. The error is caught so that
                // isRecording is always reset.
                this.mediaRecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                this.mediaRecorder.release();
            }

            this.isRecording = false;
        }
    }

    @Override
    public final void sendVoiceMessage(int length) {
        if (this.isRecording) {
            try {
                // Same stop and release as cancelRecording, but the recorded file is kept so it
                // can be sent.
                this.mediaRecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                this.mediaRecorder.release();
            }

            this.isRecording = false;
            // Recordings with a length of 1 or less are discarded; a length of 2 is sent as a type
            // 3 message carrying the media length and the file path.
            if (length > 1) {
                Message message = new Message(0L, null, null, 0, null, null, 0, false, false, false, 0, 0L, false, null, null, 32767, null);
                String messageUid = UUID.randomUUID().toString();
                message.setMessageUid(messageUid);
                message.setMessageUrl(audioFilePath);
                message.setMediaLength(length);
                message.setMessageType(3);
                message.setUsername(currentUsername);
                message.setMine(true);
                message.setMessageTime(System.currentTimeMillis());
                // The file path goes to SendAudioMessage alongside the message, on the IO
                // dispatcher.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SendAudioMessage(audioFilePath, message, null));
            }
        }
    }

    public final void startVoiceCall() {
        Context applicationContext = getApplicationContext();
        UriPathResolver.prepare(applicationContext);
        Intent intent = new Intent(this, VoiceCallActivity.class);
        // VoiceCallActivity receives "new_call" as its action and the open peer as "peer".
        intent.putExtra("action", "new_call");
        intent.putExtra("peer", currentUsername);
        startActivity(intent);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 9009) {
            // Only request code 9009 is handled; an empty result array counts as a denial, and 0
            // is PERMISSION_GRANTED.
            if (grantResults.length == 0 || grantResults[0] != 0) {
                Toast.makeText(this, "Audio permission is required to make the call", Toast.LENGTH_SHORT).show();
            } else {
                this.startVoiceCall();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK, so a cancelled pick is ignored; missing data gives a null uri, and only
        // a resolved non-null path continues.
        if (requestCode == 9162 && resultCode == -1) {
            Uri uri = data != null ? data.getData() : null;
            String localUrl = UriPathResolver.resolvePath(this.getApplicationContext(), uri);
            if (localUrl != null) {
                // Hands the picked file to ConfirmImageActivity as a private image for the open
                // peer.
                Intent intent = new Intent(this, ConfirmImageActivity.class);
                intent.putExtra("to", currentUsername);
                intent.putExtra("private", true);
                intent.putExtra("local_url", localUrl);
                startActivity(intent);
            }
        }

    }

    public final String createAudioFilePath() {
        // With cache dir C and a time of 12345 ms the result is "C/12345.m4a"; each call
        // overwrites audioFilePath, and two starts in the same millisecond get the same name.
        this.audioFilePath = "";

        // Get the cache directory path
        File cacheDir = getCacheDir();
        String timeStamp = String.valueOf(System.currentTimeMillis());

        // Create the audio file path
        return this.audioFilePath = cacheDir.getAbsolutePath() + "/" + timeStamp + ".m4a";
    }
}
