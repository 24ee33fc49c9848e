/*
 * Runs a one-to-one chat screen. onCreate binds the layout and then registers for EventBus events
 * delivered on the main thread, which carry messages, typing state, last-seen times, message
 * statuses, images to send and room-join results. The handlers for chat data drop any event whose
 * username differs from the static currentUsername. Voice messages flow from AudioRecordView
 * through the AudioRecordCallback methods: startRecording prepares a MediaRecorder that writes to
 * a cache file, and sendVoiceMessage or cancelRecording stop and release it, with sendVoiceMessage
 * also building a pending Message for a background job. onResume and onDestroy keep
 * currentUsername on the screen resumed last, and the client service is started and stopped when
 * the screen came from a notification.
 */
package net.caltario.view.activity;

import androidx.appcompat.app.ActionBar;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import record.ChatTextWatcher;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiCompat;

import coil.Coil;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiTextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import k0.a_2;

import app.ui.UiHelpers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.chatp.ui.DismissClickListener;

import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener;

import app.chat.emoji.EmojiPopupWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.chat.AppEvent;
import app.chat.AvatarColors;
import app.chat.ChatProtocol;
import app.chat.ConnectionEvent;
import app.chat.ImageEvent;
import app.chat.LastActivityEvent;
import app.chat.LoadChatsEvent;
import app.chat.RoomTextEvent;

import app.uri.UriPathResolver;

import coil.ImageLoader;

import coil.request.ImageRequest;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import listeners.ActionClickListener;

import com.neovisionaries.ws.client.WebSocket;

import net.caltario.R;
import net.caltario.activity.ConfirmImageActivity;
import net.caltario.main.Client;
import net.caltario.main.Message;

import androidx.core.app.NotificationManagerCompat;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.ThemeAttributes;

import dialogs.DialogHelper;

import record.AudioRecordCallback;
import record.AudioRecordView;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import timing.Timeouts;

import app.chat.ui2.RoomDialogClickListener;
import uiactions.ChatClickListener;
import uiactions.ChatRunnable;
import app.chat.ui2.RoomNameDialogClickListener;
import app.chat.ui2.LeaveRoomDialogListener;
import uiactions.SendImageMessageJob;
import uiactions.SendVoiceMessageJob;
import uiactions.StartupJob;
import activitylambdas.ViewModelFactory;
import activitylambdas.ViewModelFactoryProvider;
import uiactions.VoicePlayerContent;

import app.ui.ChatUtilsKt;

import app.player.PlayerViewModel;

public final class PublicChatActivity extends AppCompatActivity implements OnEmojiPopupDismissListener, AudioRecordCallback {
    public static final Timeouts CONFIG = new Timeouts(15, 0);
    /**
     * Static, so it holds one chat at a time. It is set in onCreate and onResume and cleared to ""
     * in onDestroy of the screen that set it last. Every event handler compares against it to drop
     * events meant for other chats.
     */
    public static String currentUsername = "";

    /**
     * The screen resumed last. onDestroy compares against it, so only that screen clears
     * currentUsername, and a value set by a newer chat screen is left alone.
     */
    private static PublicChatActivity activeChat;
    public String chatDisplayName;
    public FrameLayout chatLastLayout;
    public TextView chatLastText;
    public AudioRecordView audioRecordView;
    public EmojiEditText messageEditText;
    public EmojiTextView usernameText;
    public ComposeView voicePlayerComposeView;
    public MediaRecorder mediaRecorder;
    public ChatAdapter messagesAdapter;
    public RecyclerView messagesRecyclerView;
    public LinearLayout rootLayout;
    public ImageView userImage;
    /**
     * True only between a successful MediaRecorder.start and the next stop in sendVoiceMessage or
     * cancelRecording. Both check it, so a recorder is stopped at most once.
     */
    public boolean isRecording;
    public boolean isVoicePlaying;
    /**
     * Read from the chat_notification extra in onCreate. It decides whether onCreate starts the
     * client service and whether onDestroy stops it.
     */
    public boolean openedFromNotification;
    /**
     * Resolved through getViewModel. ViewModelLazy creates the PlayerViewModel on first access and
     * returns that same instance afterwards, so the title set in onCreate and the voice playback
     * in appEvent share one view model and one player.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlayerViewModel.class), new ViewModelFactory(this, 5), new ViewModelFactory(this, 4), new ViewModelFactoryProvider(this, 2));
    /**
     * Path of the current voice file. createRecordingPath writes it when a recording starts, and
     * sendVoiceMessage reads it as both the upload source and the message URL.
     */
    public String recordingPath = "";
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final ChatRunnable startRecordingTask = new ChatRunnable(this, 0);
    public final ChatRunnable stopRecordingTask = new ChatRunnable(this, 1);
    public ImageView emojiButton;

    {
        chatDisplayName = "";
    }

    public final PlayerViewModel getViewModel() {
        return (PlayerViewModel) this.viewModel.getValue();
    }

    /**
     * Builds a fresh path in the cache directory, named after the current time in milliseconds,
     * and stores it in recordingPath before returning it. For a cache dir /c and a time of 12345
     * the result is /c/12345.m4a. The .m4a extension matches the MPEG-4 container chosen in
     * startRecording.
     */
    public final String createRecordingPath() {
        this.recordingPath = "";
        File cacheDir = getCacheDir();
        String time = String.valueOf(System.currentTimeMillis());
        this.recordingPath = cacheDir.getAbsolutePath() + "/" + time + ".m4a";
        return this.recordingPath;
    }

    /**
     * Required by AudioRecordCallback. Nothing happens here because the recorder is set up in
     * startRecording.
     */
    @Override
    public final void onRecordingStarted() {
    }

    /**
     * Called by AudioRecordView when the user finishes a recording, with its duration. The
     * recorder is stopped and released, and a voice message is built only when the duration passes
     * the check below.
     */
    @Override
    public final void sendVoiceMessage(int duration) {
        // Without an active recording nothing is stopped and no message is built, for example
        // after startRecording failed.
        if (this.isRecording) {
            try {
                MediaRecorder mr = this.mediaRecorder;
                if (mr == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaRecorder");
                    mr = null;
                }
                // stop can throw, for example when almost nothing was recorded. The finally still
                // releases the recorder and the outer catch drops the error, so isRecording is
                // cleared and the clip still reaches the duration check.
                try {
                    mr.stop();
                } finally {
                    mr.release();
                }
            } catch (Exception unused) {
            }
            this.isRecording = false;
            // Only recordings longer than one unit are sent
            if (duration > 1) {
                String recPath = this.recordingPath;
                // Starts from a default Message and fills it in: a random UUID as uid (the value
                // that status updates in appEvent match on), the local file path as URL, the
                // duration, type 3, this chat's username, the mine flag, the send time and the
                // pending state.
                Message msg = new Message(0L, null, null, 0, null, null, 0, false, false, false, 0, 0L, false, null, null, 32767, null);
                String id = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
                msg.setMessageUid(id);
                msg.setMessageUrl(recPath);
                msg.setMediaLength(duration);
                msg.setMessageType(3);
                msg.setUsername(currentUsername);
                msg.setMine(true);
                msg.setMessageTime(System.currentTimeMillis());
                msg.markPending();
                msg.setDisplayName(this.chatDisplayName);
                // The send runs on the IO dispatcher inside the lifecycle scope, so it is
                // cancelled if the screen is destroyed. The job receives the screen, the file path
                // and the message.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SendVoiceMessageJob(this, recPath, msg, null));
            }
        }
    }

    /**
     * Called by AudioRecordView when the user abandons a recording, and by onDestroy so that a
     * recorder left running is released when the screen goes away. When nothing is recording it
     * does nothing.
     */
    @Override
    public final void cancelRecording() {
        if (this.isRecording) {
            try {
                MediaRecorder mr = this.mediaRecorder;
                if (mr == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaRecorder");
                    mr = null;
                }
                // Same stop and release as sendVoiceMessage, but no message is built. A failing
                // stop is swallowed, so isRecording is always cleared here.
                try {
                    mr.stop();
                } finally {
                    mr.release();
                }
            } catch (Exception unused) {
            }
            this.isRecording = false;
        }
    }

    /**
     * Binds every view before registering with EventBus, so the main-thread handlers find their
     * fields set. Each Intrinsics check throws when a view or required value is missing, rather
     * than going on with null.
     */
    @Override
    public final void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.n_activity_public_chat);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar r = getSupportActionBar();
        if (r != null) {
            r.setDisplayShowTitleEnabled(false);
        }
        // The username and name extras are both required, and checkNotNull throws when either is
        // absent. username becomes the static chat key and the view model's title, while name is
        // only displayed and copied into outgoing messages.
        this.openedFromNotification = getIntent().getBooleanExtra("chat_notification", false);
        String username = getIntent().getStringExtra("username");
        Intrinsics.checkNotNull(username);
        String chatDisplayName = getIntent().getStringExtra("name");
        Intrinsics.checkNotNull(chatDisplayName);
        this.chatDisplayName = chatDisplayName;
        currentUsername = username;
        getViewModel().title.setValue(username);
        // The record view is attached to the root layout and given this activity as its callback,
        // so its gestures end in startRecording, sendVoiceMessage or cancelRecording.
        this.audioRecordView = new AudioRecordView();
        this.audioRecordView.attachTo((ViewGroup) findViewById(R.id.root));
        View findViewById2 = findViewById(R.id.messages_rv);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView) findViewById2;
        this.messagesRecyclerView = recyclerView;
        recyclerView.setVisibility(View.VISIBLE);
        View findViewById3 = findViewById(R.id.voicePlayerComposeView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.voicePlayerComposeView = (ComposeView) findViewById3;
        AudioRecordView audioRecordView = this.audioRecordView;
        if (audioRecordView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioRecordView");
            audioRecordView = null;
        }
        audioRecordView.callback = this;
        View findViewById4 = findViewById(R.id.rootLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.rootLayout = (LinearLayout) findViewById4;
        View findViewById5 = findViewById(R.id.editTextMessage);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.messageEditText = (EmojiEditText) findViewById5;
        View findViewById6 = findViewById(R.id.imageViewEmoji);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.emojiButton = (ImageView) findViewById6;
        View findViewById7 = findViewById(R.id.chat_username_tv);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.usernameText = (EmojiTextView) findViewById7;
        View findViewById8 = findViewById(R.id.chat_user_photo);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.userImage = (ImageView) findViewById8;
        View findViewById9 = findViewById(R.id.chat_last_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.chatLastLayout = (FrameLayout) findViewById9;
        View findViewById10 = findViewById(R.id.chat_last_tv);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.chatLastText = (TextView) findViewById10;
        EmojiTextView usernameText = this.usernameText;
        if (usernameText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("usernameText");
            usernameText = null;
        }
        // The display name is shown in brackets, so a name of lobby appears as [lobby].
        usernameText.setText("[" + this.chatDisplayName + "]");
        View findViewById11 = findViewById(R.id.imageViewAttachment);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        ((ImageView) findViewById11).setOnClickListener(new ChatClickListener(this, 0));
        AudioRecordView audioRecordView2 = this.audioRecordView;
        if (audioRecordView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioRecordView");
            audioRecordView2 = null;
        }
        audioRecordView2.actionButton.setOnClickListener(new ChatClickListener(this, 1));
        ComposeView composeView = this.voicePlayerComposeView;
        if (composeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voicePlayerComposeView");
            composeView = null;
        }
        composeView.setContent(new a_2(798012216, new VoicePlayerContent(this, 1), true));
        RecyclerView recyclerView2 = this.messagesRecyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messagesRV");
            recyclerView2 = null;
        }
        // The list is vertical and not reversed, so messages appended by messageEvent appear at
        // the bottom. With the item animator removed, the notifyItemChanged calls from status
        // updates redraw rows without animation.
        recyclerView2.setLayoutManager(new LinearLayoutManager(this, 1, false));
        RecyclerView recyclerView3 = this.messagesRecyclerView;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messagesRV");
            recyclerView3 = null;
        }
        recyclerView3.setItemAnimator(null);
        // The adapter's list starts empty. messageEvent appends to this same list, and appEvent
        // searches it for status updates.
        ChatAdapter messagesAdapter = new ChatAdapter(2);
        messagesAdapter.items = new java.util.ArrayList();
        this.messagesAdapter = messagesAdapter;
        RecyclerView recyclerView4 = this.messagesRecyclerView;
        if (recyclerView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messagesRV");
            recyclerView4 = null;
        }
        recyclerView4.setAdapter(messagesAdapter);
        LinearLayout linearLayout = this.rootLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
            linearLayout = null;
        }
        EmojiEditText emojiEditText = this.messageEditText;
        if (emojiEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textContent");
            emojiEditText = null;
        }
        // The emoji popup wraps the root layout and the message field and reports its dismissal to
        // this activity, which then resets the button icon in onEmojiPopupDismiss.
        EmojiPopupWindow helper = new EmojiPopupWindow(linearLayout, emojiEditText, this);
        ImageView imageView = this.emojiButton;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emojiButton");
            imageView = null;
        }
        imageView.setOnClickListener(new ActionClickListener(helper, 7, this));
        EmojiEditText emojiEditText2 = this.messageEditText;
        if (emojiEditText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textContent");
            emojiEditText2 = null;
        }
        emojiEditText2.addTextChangedListener(new ChatTextWatcher(5, this));
        // Startup work runs on the IO dispatcher within the lifecycle scope, after the adapter
        // exists.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StartupJob(this, null));
        ImageView imageView2 = this.userImage;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userImage");
            imageView2 = null;
        }
        imageView2.setOnClickListener(new ChatClickListener(this, 2));
        EmojiTextView emojiTextView = this.usernameText;
        if (emojiTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("usernameText");
            emojiTextView = null;
        }
        emojiTextView.setOnClickListener(new ChatClickListener(this, 3));
        // Registration comes after all fields are bound, so no handler runs before the views and
        // adapter it touches exist.
        EventBus.getDefault().register(this);
        // When the screen was opened from a notification and MainActivity is not active, the
        // client service is started here. onDestroy stops it under a matching condition.
        if (this.openedFromNotification && !MainActivity.isActive) {
            WebSocket client = ChatProtocol.connection;
            Context context = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
            context.startService(new Intent(context, Client.class));
        }
        // Cancel a notification already posted for this chat
        String username2 = currentUsername;
        Context context2 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getApplicationContext(...)");
        Intrinsics.checkNotNullParameter(username2, "username");
        // The notification id is looked up by username in the notifications preferences, and 0
        // means none is stored. A stored 17, for example, cancels the untagged notification 17.
        int notificationId = context2.getSharedPreferences("notifications", 0).getInt(username2, 0);
        if (notificationId != 0) {
            NotificationManagerCompat.from(this).cancel(null, notificationId);
        }
    }

    /**
     * Runs each time the screen returns to the foreground. After another chat screen on top goes
     * away, this screen becomes activeChat again and restores currentUsername from its own intent.
     */
    @Override
    public final void onResume() {
        super.onResume();
        activeChat = this;
        currentUsername = getIntent().getStringExtra("username");
    }

    /**
     * Releases any running recorder first. It then gives up the static chat key if this screen
     * owns it, unregisters from the bus and posts a LoadChatsEvent for other subscribers.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        cancelRecording();
        // With the static username cleared, events delivered after this point no longer match this
        // chat. A chat screen below that is still open set it last, and keeps it.
        if (activeChat == this) {
            activeChat = null;
            currentUsername = "";
        }
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new LoadChatsEvent(null, 3));
        // The client service is stopped only when this screen was opened from a notification and
        // neither MainActivity.isActive nor MainActivity.keepAlive is set.
        if (!this.openedFromNotification || MainActivity.isActive || MainActivity.keepAlive) {
            return;
        }
        WebSocket client = ChatProtocol.connection;
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        UiHelpers.stopClientService(context);
    }

    /**
     * Shows a cancelable dialog with a password field. The join button's listener receives that
     * field and the given room value, and cancel only dismisses. roomEvent calls this for both the
     * needs-password and wrong-password results, so a wrong entry reopens the same dialog.
     */
    public final void showRoomPasswordDialog(String finalUrl) {
        View dv = LayoutInflater.from(this).inflate(R.layout.room_password_dialog_layout, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(dv, "inflate(...)");
        EditText passText = (EditText) dv.findViewById(R.id.room_password_tv);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.room_password_dialog_title));
        builder.setView(dv);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.join_room, new RoomNameDialogClickListener(passText, finalUrl, 2));
        builder.setNegativeButton(R.string.cancel, new DismissClickListener(20));
        builder.setView(dv);
        Dialog passDialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(passDialog, "create(...)");
        passDialog.show();
    }

    /**
     * Acts only on request code 9162 with RESULT_OK (-1). The returned URI is resolved to a local
     * file path, and when that works ConfirmImageActivity opens with this chat as recipient and
     * the private flag set. Missing data or a path that cannot be resolved does nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9162 && resultCode == -1) {
            Uri data2 = data != null ? data.getData() : null;
            String localUrl = UriPathResolver.resolvePath(getApplicationContext(), data2);
            if (localUrl != null) {
                Intent intent = new Intent(this, ConfirmImageActivity.class);
                intent.putExtra("to", currentUsername);
                intent.putExtra("private", true);
                intent.putExtra("local_url", localUrl);
                startActivity(intent);
            }
        }
    }

    /**
     * Called by the emoji popup when it is dismissed, and restores the plain emoji icon on the
     * button.
     */
    @Override
    public final void onEmojiPopupDismiss() {
        ImageView imageView = this.emojiButton;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emojiButton");
            imageView = null;
        }
        imageView.setImageResource(R.drawable.ic_emoji);
    }

    /**
     * Proceeds only when ensurePermission for RECORD_AUDIO, with request code 102, returns true.
     * From API 31 the recorder is built with this context, and older versions use the no-argument
     * constructor.
     */
    @Override
    public final void startRecording() {
        if (ThemeAttributes.ensurePermission(this, "android.permission.RECORD_AUDIO", 102)) {
            try {
                if (Build.VERSION.SDK_INT >= 31) {
                    ApiCompat.ensureMediaRecorderApi();
                    this.mediaRecorder = new MediaRecorder(this);
                } else {
                    this.mediaRecorder = new MediaRecorder();
                }
                // The setup order follows MediaRecorder's state machine: audio source, output
                // format, encoder, output file, then prepare and start. Calls out of this order
                // throw IllegalStateException. The constants select the microphone, the MPEG-4
                // container and the AAC encoder.
                MediaRecorder mediaRecorder = this.mediaRecorder;
                mediaRecorder.setAudioSource(1);
                MediaRecorder mediaRecorder2 = this.mediaRecorder;
                if (mediaRecorder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaRecorder");
                    mediaRecorder2 = null;
                }
                mediaRecorder2.setOutputFormat(2);
                MediaRecorder mediaRecorder3 = this.mediaRecorder;
                if (mediaRecorder3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaRecorder");
                    mediaRecorder3 = null;
                }
                mediaRecorder3.setAudioEncoder(3);
                MediaRecorder mediaRecorder4 = this.mediaRecorder;
                if (mediaRecorder4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaRecorder");
                    mediaRecorder4 = null;
                }
                mediaRecorder4.setOutputFile(createRecordingPath());
                MediaRecorder mediaRecorder5 = this.mediaRecorder;
                if (mediaRecorder5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaRecorder");
                    mediaRecorder5 = null;
                }
                mediaRecorder5.prepare();
                MediaRecorder mediaRecorder6 = this.mediaRecorder;
                if (mediaRecorder6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaRecorder");
                    mediaRecorder6 = null;
                }
                mediaRecorder6.start();
                // Set only after start succeeds, so sendVoiceMessage and cancelRecording never
                // stop a recorder that did not start. After a caught exception it stays false.
                this.isRecording = true;
            } catch (IllegalStateException e) {
                // On failure the half-built recorder is released and isRecording stays false, so a
                // later sendVoiceMessage or cancelRecording skips it.
                e.printStackTrace();
                if (this.mediaRecorder != null) {
                    this.mediaRecorder.release();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
                if (this.mediaRecorder != null) {
                    this.mediaRecorder.release();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void connectionEvent(ConnectionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // After authentication, the last activity of the open chat is requested again. Nothing
        // happens when there is no connection.
        if (Intrinsics.areEqual(event.status, "authenticated")) {
            WebSocket client = ChatProtocol.connection;
            WebSocket current = ChatProtocol.connection;
            if (current != null) {
                ChatProtocol.sendLastActivity(currentUsername);
            }
        }
    }

    /**
     * Dispatches on event.action with a switch on its hashCode, and each case confirms the text
     * with equals. An action that shares a hash but not the text returns with no effect, as do
     * unknown actions. event.value holds the chat username for the first two actions and a media
     * URL for the third.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void appEvent(AppEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        String str = event.action;
        switch (str.hashCode()) {
            case -1317021462:
                if (str.equals("chat_state") && Intrinsics.areEqual(currentUsername, event.value)) {
                    // When the peer stops writing, the indicator is hidden and cleared. The last
                    // activity is then requested again, so lastActivityEvent can fill the line
                    // with the last-seen text. With no connection the line just stays hidden.
                    if (!Intrinsics.areEqual(event.value1, "writing")) {
                        FrameLayout frameLayout = this.chatLastLayout;
                        TextView textView = null;
                        if (frameLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chatLastLayout");
                            frameLayout = null;
                        }
                        frameLayout.setVisibility(View.GONE);
                        TextView textView2 = this.chatLastText;
                        if (textView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chatLastText");
                        } else {
                            textView = textView2;
                        }
                        textView.setText("");
                        WebSocket client = ChatProtocol.connection;
                        WebSocket current = ChatProtocol.connection;
                        if (current != null) {
                            ChatProtocol.sendLastActivity(currentUsername);
                            return;
                        }
                        return;
                    }
                    // A writing state shows the localized is-writing text in the same area
                    // lastActivityEvent uses. It replaces the last-seen text until the next state
                    // change.
                    FrameLayout frameLayout2 = this.chatLastLayout;
                    if (frameLayout2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatLastLayout");
                        frameLayout2 = null;
                    }
                    frameLayout2.setVisibility(View.VISIBLE);
                    TextView textView3 = this.chatLastText;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatLastText");
                        textView3 = null;
                    }
                    textView3.setText(getString(R.string.is_writing));
                    return;
                }
                return;
            case 177697120:
                // Only this case breaks out of the switch, reaching the status update below with
                // event.value1 (the message id) and event.intValue (its status).
                if (!str.equals("update_message_status") || !Intrinsics.areEqual(currentUsername, event.value)) {
                    return;
                }
                break;
            case 1350921641:
                // This case is not filtered by currentUsername; the URL in event.value goes
                // straight to the view model's player.
                if (str.equals("play_user_voice")) {
                    // Current playback is paused and isPlaying is set. The new media item is then
                    // prepared with play-when-ready on, so it starts as soon as it is ready.
                    PlayerViewModel playerViewModel = getViewModel();
                    playerViewModel.pausePlayback();
                    playerViewModel.isPlaying.setValue(true);
                    playerViewModel.exoPlayer.setMediaItem(f2.x_2.a(event.value));
                    playerViewModel.exoPlayer.prepare();
                    playerViewModel.exoPlayer.setPlayWhenReady(true);
                    return;
                }
                return;
            default:
                return;
        }
        // A linear search by message uid. Only the first match is updated and redrawn, and an
        // unknown uid changes nothing. For items [a, b, c] with value1 equal to b's uid, b gets
        // event.intValue and position 1 is notified.
        ChatAdapter adapter = this.messagesAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messagesAdapter");
            adapter = null;
        }
        for (int pos = 0; pos < adapter.items.size(); pos++) {
            if (Intrinsics.areEqual(((Message) adapter.items.get(pos)).getMessageUid(), event.value1)) {
                ((Message) adapter.items.get(pos)).setMessageStatus(event.intValue);
                adapter.notifyItemChanged(pos);
                break;
            }
        }
    }

    /**
     * Turns the peer's last-seen value into the status line of the open chat. Events for other
     * usernames are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void lastActivityEvent(LastActivityEvent lastActivity) {
        Intrinsics.checkNotNullParameter(lastActivity, "lastActivity");
        if (Intrinsics.areEqual(lastActivity.username, currentUsername)) {
            String lastSeen = lastActivity.last;
            String relativeTime;
            // "0" means online, "-1" means unknown, else a timestamp in milliseconds
            if (Intrinsics.areEqual(lastSeen, "0")) {
                relativeTime = getString(R.string.online);
            } else if (Intrinsics.areEqual(lastSeen, "-1")) {
                relativeTime = "N/A";
            } else {
                // Any other value must parse as a long, or parseLong throws NumberFormatException.
                // A time from today shows only the clock time (formatDateRange with
                // FORMAT_SHOW_TIME). An older time gets a relative string with a minimum
                // resolution of 3600000 ms (one hour) and switches to an absolute date beyond
                // 86400000 ms (one day).
                long timestamp = Long.parseLong(lastSeen);
                Context applicationContext = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                if (DateUtils.isToday(timestamp)) {
                    relativeTime = DateUtils.formatDateRange(applicationContext, timestamp, timestamp, 1);
                    Intrinsics.checkNotNull(relativeTime);
                } else {
                    relativeTime = DateUtils.getRelativeDateTimeString(applicationContext, timestamp, 3600000L, 86400000L, 0).toString();
                }
            }
            Intrinsics.checkNotNull(relativeTime);
            // N/A is the only result that hides the line and clears its text. The online text and
            // formatted times make the line visible.
            if (!Intrinsics.areEqual(relativeTime, "N/A")) {
                FrameLayout frameLayout = this.chatLastLayout;
                TextView textView2 = null;
                if (frameLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatLastLayout");
                    frameLayout = null;
                }
                frameLayout.setVisibility(View.VISIBLE);
                TextView textView = this.chatLastText;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatLastText");
                } else {
                    textView2 = textView;
                }
                textView2.setText(relativeTime);
                return;
            }
            FrameLayout frameLayout2 = this.chatLastLayout;
            TextView textView4 = null;
            if (frameLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatLastLayout");
                frameLayout2 = null;
            }
            frameLayout2.setVisibility(View.GONE);
            TextView textView3 = this.chatLastText;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatLastText");
            } else {
                textView4 = textView3;
            }
            textView4.setText("");
        }
    }

    /**
     * Appends a message for the open chat and scrolls to it. With 4 items, for example, the
     * message lands at index 4, which is both notified and scrolled to. Messages for other
     * usernames are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void messageEvent(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (Intrinsics.areEqual(message.getUsername(), currentUsername)) {
            ChatAdapter adapter = this.messagesAdapter;
            RecyclerView recyclerView = null;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messagesAdapter");
                adapter = null;
            }
            // The new message's adapter position (the last one) is then handed to the recycler
            // view.
            adapter.items.add(message);
            adapter.notifyItemInserted(adapter.items.size() - 1);
            int pos = adapter.items.size() - 1;
            RecyclerView recyclerView2 = this.messagesRecyclerView;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messagesRV");
            } else {
                recyclerView = recyclerView2;
            }
            recyclerView.scrollToPosition(pos);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void imageEvent(ImageEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Images not sent privately (isPrivate false) and images for other chats are ignored;
        // the upload happens in the send job. The message mirrors the voice
        // path in sendVoiceMessage, but uses type 2 and the local image path as content.
        if (event.isPrivate && Intrinsics.areEqual(event.to, currentUsername)) {
            Message message = new Message(0L, null, null, 0, null, null, 0, false, false, false, 0, 0L, false, null, null, 32767, null);
            String id = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
            message.setMessageUid(id);
            message.setMessageUrl(event.localUrl);
            message.setMessageType(2);
            message.setUsername(currentUsername);
            message.setMine(true);
            message.setMessageTime(System.currentTimeMillis());
            message.markPending();
            message.setDisplayName(this.chatDisplayName);
            // As with voice, the send runs on the IO dispatcher in the lifecycle scope. This job
            // also receives the original event.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SendImageMessageJob(this, event, message, null));
        }
    }

    /**
     * Shows the outcome of a room join attempt. Dispatch uses the hash of event.action, confirmed
     * by equals. A hash hit with different text breaks out of the switch, just like an unknown
     * action, and ends in the generic error dialog at the bottom. Every case except join_progress
     * first dismisses the progress dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void roomEvent(RoomTextEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        String str = event.action;
        String room = event.room;
        switch (str.hashCode()) {
            case -2095596072: {
                if (!str.equals("room_unauthorized")) {
                    break;
                }
                DialogHelper.dismissProgress();
                AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(room);
                String text = getString(R.string.room_join_ban_message);
                builder.setMessage(text);
                builder.setCancelable(true);
                builder.setPositiveButton(getString(R.string.ok), new DismissClickListener(23));
                builder.show();
                return;
            }
            case -1867169789: {
                if (!str.equals("success")) {
                    break;
                }
                DialogHelper.dismissProgress();
                // On success the room screen opens with the room name in the room extra.
                Intent intent = new Intent(this, RoomActivity.class);
                intent.putExtra("room", room);
                startActivity(intent);
                return;
            }
            case -1834566175:
                if (!str.equals("room_needs_password")) {
                    break;
                }
                DialogHelper.dismissProgress();
                showRoomPasswordDialog(room);
                return;
            case -1067799693: {
                if (!str.equals("room_full")) {
                    break;
                }
                DialogHelper.dismissProgress();
                AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(room);
                String text = getString(R.string.room_full_or_locked);
                builder.setMessage(text);
                builder.setCancelable(true);
                builder.setNegativeButton(getString(R.string.cancel), new DismissClickListener(24));
                // Retry hands the room to LeaveRoomDialogListener, while cancel only dismisses.
                builder.setPositiveButton(getString(R.string.retry), new LeaveRoomDialogListener(room, 2));
                builder.show();
                return;
            }
            case -346208862: {
                if (!str.equals("join_progress")) {
                    break;
                }
                // Shows the progress dialog that the other results dismiss.
                DialogHelper.showProgress();
                Integer[] progressCodes = AvatarColors.colors;
                ChatUtilsKt.postDelayedTask();
                return;
            }
            case 149117060: {
                if (!str.equals("room_membership_required")) {
                    break;
                }
                DialogHelper.dismissProgress();
                AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(room);
                String text = getString(R.string.room_members_only_message);
                builder.setMessage(text);
                builder.setCancelable(true);
                builder.setNegativeButton(getString(R.string.close), new DismissClickListener(22));
                builder.show();
                return;
            }
            case 1250446545:
                if (!str.equals("room_wrong_password")) {
                    break;
                }
                DialogHelper.dismissProgress();
                showRoomPasswordDialog(room);
                return;
            case 1562508916: {
                if (!str.equals("room_needs_captcha")) {
                    break;
                }
                DialogHelper.dismissProgress();
                Intrinsics.checkNotNullExpressionValue(UUID.randomUUID().toString(), "toString(...)");
                View dv = LayoutInflater.from(this).inflate(R.layout.room_captcha_layout, (ViewGroup) null);
                EditText passText = (EditText) dv.findViewById(R.id.room_password_tv);
                ImageView captchaImage = (ImageView) dv.findViewById(R.id.room_captcha_image);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Captcha");
                builder.setView(dv);
                builder.setCancelable(true);
                // event.result is used as the captcha image URL. It goes to the join button's
                // listener, together with the entered text and the room, and to the image loader
                // below.
                String captchaUrl = event.result;
                builder.setPositiveButton(R.string.join_room, new RoomDialogClickListener(passText, room, captchaUrl, 2));
                builder.setNegativeButton(R.string.cancel, new DismissClickListener(25));
                builder.setView(dv);
                Dialog captchaDialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(captchaDialog, "create(...)");
                captchaDialog.show();
                Intrinsics.checkNotNull(captchaImage);
                // Load the captcha image into the dialog
                ImageLoader loader = Coil.imageLoader(captchaImage.getContext());
                ImageRequest.Builder builder2 = new ImageRequest.Builder(captchaImage.getContext());
                builder2.data(captchaUrl);
                builder2.target(captchaImage);
                // enqueue loads asynchronously, so the dialog appears first and the image fills in
                // once Coil delivers it to the target view.
                loader.enqueue(builder2.build());
                return;
            }
            default:
                break;
        }
        // Reached by unknown actions and by hash matches whose text differs. It shows a generic
        // error titled with the room.
        DialogHelper.dismissProgress();
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(room);
        String text = getString(R.string.some_error);
        builder.setMessage(text);
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.ok), new DismissClickListener(21));
        builder.show();
    }
}
