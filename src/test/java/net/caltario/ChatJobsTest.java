/*
 * Runs alice's ChatActivity under Robolectric against a StandInServer started for each test, with
 * bob as a separate WebSocket peer whose received frames the tests check. signIn starts the
 * server, registers both accounts, writes alice's session into the "default" preferences, opens
 * her object store and starts the Client service, and waits until ChatProtocol reports a
 * connection before bob connects. Each test opens the chat through open(), which keeps the
 * controller in the chat field so that signOut can destroy it. Polling is delegated to
 * ChatActivityTest.waitFor.
 */
package net.caltario;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatProtocol;
import app.chat2.MessageViewHolder;
import app.ui.AppHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import net.caltario.activity.ConfirmImageActivity;
import net.caltario.activity.ImageViewActivity;
import net.caltario.activity.VoiceCallActivity;
import net.caltario.main.Chat;
import net.caltario.main.Client;
import net.caltario.main.Message;
import net.caltario.view.activity.ChatActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import standin.SemanticsRecord;

/**
 * The private chat's other jobs against the stand-in server: image and voice messages (uploaded to
 * the server's HTTP side, then chat_message), received media shown, seen and typing states, last
 * activity, reporting the peer and starting a call. "alice" is signed in through the program's
 * Client service; "bob" is a plain WebSocket client (ChatActivityTest.Peer).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    /**
     * Granted to the application shadow in the voice and call tests; the call test also passes it
     * to onRequestPermissionsResult when it simulates a denial.
     */
    static final String MIC = "android.permission.RECORD_AUDIO";
    StandInServer server;
    ServiceController<Client> client;
    ChatActivityTest.Peer bob;
    /**
     * Holds the controller of the chat opened last; open() overwrites it and seenReceiptsBothWays
     * swaps it by hand, so signOut destroys only whichever controller it holds at the end.
     */
    ActivityController<ChatActivity> chat;
    /**
     * Bob's user id, the part after "@" of what register returns; the offline test queries
     * new_messages with it.
     */
    String bobId;

    @Before
    public void signIn() throws Exception {
        // Tasks an earlier test left on the main looper (a sign-in screen closing the store) run
        // now, not against this test's store.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        server = new StandInServer();
        server.start();
        // Read by the app to reach this test's server; signOut clears it again.
        System.setProperty("caltario.server.host", server.baseUrl());
        // register returns two parts joined by "@": index 0 is stored as captcha_id and index 1 as
        // user_id.
        String[] alice = SignedIn.register(server, "alice", "secret1").split("@");
        bobId = SignedIn.register(server, "bob", "secret2").split("@")[1];
        // The session the Client reads at sign-in; "server" holds the WebSocket port as text.
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putBoolean("logged_new_", true).putString("username", "alice").putString("user_id", alice[1])
                .putString("m", "n").putString("server", String.valueOf(server.wsPort())).putString("captcha_id", alice[0])
                .commit();
        // As Android does at start, Picasso's provider hands the image loader its context.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "net.caltario.com.squareup.picasso");
        // Opened for alice's id before the Client starts, so her messages and chats land in this
        // store, which unread() and the seen test read through AppHelpers.boxStore.
        AppHelpers.initBoxStore(RuntimeEnvironment.getApplication(), alice[1]);
        ChatProtocol.captchaKey = "";
        // Creating the service starts alice's socket sign-in, and waitFor blocks until
        // ChatProtocol.connected is set.
        client = Robolectric.buildService(Client.class).create();
        waitFor(() -> ChatProtocol.connected);
        // Bob signs in over his own socket with the password registered above.
        bob = new ChatActivityTest.Peer(server.wsPort(), "bob", "secret2");
    }

    @After
    public void signOut() throws Exception {
        // Each field may be null because a test nulled it (bob in the offline and last-activity
        // tests, chat in the last-activity test), so every close is guarded; all of them run
        // before the server stops.
        if (chat != null) chat.pause().stop().destroy();
        if (bob != null) bob.closeBlocking();
        if (client != null) client.destroy();
        server.stop();
        // Clears the property so that the next test's signIn sets it afresh.
        System.clearProperty("caltario.server.host");
    }

    @Test
    public void sendImageUploadsItAndReachesPeer() throws Exception {
        ChatActivity activity = open("bob");
        // The tap starts the picture picker that pickAndConfirm answers.
        activity.findViewById(R.id.send_imageView).performClick();
        byte[] bytes = pickAndConfirm(activity);

        // Bob's frame must carry a URL whose download equals the picked bytes, so the server
        // stored exactly what was uploaded.
        JSONObject got = bob.next(f -> f.optString("handler").equals("chat_message") && f.optString("type").equals("image"));
        assertEquals("alice", got.getString("from"));
        assertArrayEquals(bytes, download(got.getString("url")));
        // The row appears asynchronously; alice's own copy must have message type 2, the same URL
        // and its uploaded flag set.
        waitFor(() -> activity.messagesAdapter.items.size() == 1);
        Message mine = ChatActivityTest.message(activity, 0);
        assertEquals(2, mine.getMessageType());
        assertEquals(got.getString("url"), mine.getMessageUrl());
        assertTrue(mine.getMediaUploaded());
    }

    @Test
    public void recordVoiceUploadsItAndReachesPeer() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MIC);
        ChatActivity activity = open("bob");
        ImageView button = activity.audioRecordView.actionButton;
        // The long click starts recording; the test then writes its own bytes to audioFilePath in
        // place of microphone input.
        button.performLongClick();
        assertTrue(activity.isRecording);
        // What the microphone recorded, held for three seconds.
        byte[] voice = "voice bytes".getBytes(StandardCharsets.UTF_8);
        Files.write(Paths.get(activity.audioFilePath), voice);
        // Moving startTime back 3000 ms makes the recording three seconds long without waiting, so
        // the release sends length "3" and the local row gets media length 3 and type 3.
        activity.audioRecordView.startTime -= 3000;
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));

        JSONObject got = bob.next(f -> f.optString("handler").equals("chat_message") && f.optString("type").equals("audio"));
        assertEquals("3", got.getString("length"));
        assertArrayEquals(voice, download(got.getString("url")));
        waitFor(() -> activity.messagesAdapter.items.size() == 1);
        Message mine = ChatActivityTest.message(activity, 0);
        assertEquals(3, mine.getMessageType());
        assertEquals(3, mine.getMediaLength());
    }

    @Test
    public void shortVoiceOrRefusedUploadSendsNothing() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MIC);
        ChatActivity activity = open("bob");
        // A voice note held for one second is dropped.
        ImageView button = activity.audioRecordView.actionButton;
        button.performLongClick();
        Files.write(Paths.get(activity.audioFilePath), "short".getBytes(StandardCharsets.UTF_8));
        // Only one second is faked here, so the release drops the note, and recording must have
        // stopped.
        activity.audioRecordView.startTime -= 1000;
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertFalse(activity.isRecording);
        // An upload the server refuses (the sign-in it carries is unknown) sends no message.
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE).edit().putString("captcha_id", "unknown").commit();
        File picture = new File(activity.getCacheDir(), "refused.png");
        Files.write(picture.toPath(), "picture".getBytes(StandardCharsets.UTF_8));
        // Posting the ImageEvent straight to the EventBus skips the picker and confirm screen.
        org.greenrobot.eventbus.EventBus.getDefault().post(new app.chat.ImageEvent("bob", picture.getPath(), true));

        // The next message bob gets is the text sent after them.
        Thread.sleep(500);
        activity.textContent.setText("after");
        activity.audioRecordView.actionButton.performClick();
        // Typing "after" also sends chat_state frames, so those are skipped when looking for the
        // next real message.
        JSONObject got = bob.next(f -> f.optString("handler").equals("chat_message") && !f.optString("type").equals("chat_state"));
        assertEquals("text", got.getString("type"));
        Thread.sleep(300);
        ChatActivityTest.waitFor(() -> true);
        // Only the text row exists: neither the short note nor the refused image added one.
        assertEquals(1, activity.messagesAdapter.items.size());
    }

    @Test
    public void messageToOfflinePeerIsKeptUntilHeSignsIn() throws Exception {
        bob.closeBlocking();
        // Nulled so signOut does not close bob a second time.
        bob = null;
        ChatActivity activity = open("bob");
        activity.textContent.setText("while you were away");
        activity.audioRecordView.actionButton.performClick();
        // The server holds it for bob (what api?new_messages lists for his id).
        for (int tries = 0; tries < 50 && SignedIn.post(server, "new_messages", "{\"id\":\"" + bobId + "\"}").getJSONArray("messages").length() == 0; tries++) {
            Thread.sleep(100);
        }

        // Bob reconnects with the same credentials and must receive the message the server held.
        bob = new ChatActivityTest.Peer(server.wsPort(), "bob", "secret2");
        JSONObject got = bob.next(f -> f.optString("handler").equals("chat_message") && f.optString("type").equals("text"));
        assertEquals("while you were away", got.getString("body"));
    }

    @Test
    public void receivedImageOpensAndVoicePlays() throws Exception {
        ChatActivity activity = open("bob");
        String imageUrl = server.baseUrl() + "/files/image/b.png";
        String voiceUrl = server.baseUrl() + "/files/audio/b.m4a";
        bob.send("chat_message", "image", "id", "b-image", "to", "alice", "url", imageUrl);
        bob.send("chat_message", "audio", "id", "b-voice", "to", "alice", "url", voiceUrl, "length", "4");
        RecyclerView list = activity.messagesRV;
        // Waits until both rows exist and the second one is bound, so that both view holders can
        // be fetched.
        waitFor(() -> activity.messagesAdapter.items.size() == 2 && list.findViewHolderForAdapterPosition(1) != null);

        // An incoming image row; a tap opens the image viewer on its URL.
        MessageViewHolder image = (MessageViewHolder) list.findViewHolderForAdapterPosition(0);
        // Type 22 is the incoming image row and 23, below, the incoming voice row.
        assertEquals(22, image.getItemViewType());
        image.avatarImage.performClick();
        Intent viewer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(imageUrl, viewer.getStringExtra("url"));

        // An incoming voice row; a tap plays its URL through the chat's player.
        MessageViewHolder voice = (MessageViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals(23, voice.getItemViewType());
        // The view model's player is created asynchronously and must exist before the tap.
        waitFor(() -> activity.getViewModel().exoPlayer != null);
        voice.badgeText.performClick();
        waitFor(() -> (Boolean) activity.getViewModel().isPlaying.getValue());
        // The player's queued item is private, so reflection reads mediaItem to check its uri.
        java.lang.reflect.Field item = activity.getViewModel().exoPlayer.getClass().getDeclaredField("mediaItem");
        item.setAccessible(true);
        assertEquals(voiceUrl, ((f2.x_2) item.get(activity.getViewModel().exoPlayer)).uri);
        assertTrue(activity.getViewModel().exoPlayer.getPlayWhenReady());
    }

    @Test
    public void seenReceiptsBothWays() throws Exception {
        // An unread message from bob: opening the chat tells him it was seen.
        AppHelpers.boxStore.boxFor(Message.class).put(new Message(0L, "bob", "b-1", 1, "unread", "", 0, false, false, true, 0, System.currentTimeMillis(), false, "", ""));
        ChatActivity activity = open("bob");
        JSONObject seen = bob.next(f -> f.optString("type").equals("seen"));
        assertEquals("b-1", seen.getString("message_id"));

        // Bob sees alice's message: it shows as seen (status 3).
        activity.textContent.setText("hello");
        activity.audioRecordView.actionButton.performClick();
        JSONObject got = bob.next(f -> f.optString("type").equals("text"));
        waitFor(() -> activity.messagesAdapter.items.size() == 2);
        Message mine = ChatActivityTest.message(activity, 1);
        // Bob answers with a seen frame for the id he received.
        bob.send("chat_message", "seen", "to", "alice", "message_id", got.getString("id"));
        waitFor(() -> mine.getMessageStatus() == 3);

        // What arrives while the chat is open is read there: seen at once, nothing left unread. So
        // too after a chat with carol was opened over it and closed.
        ActivityController<ChatActivity> bobsChat = chat;
        bobsChat.pause();
        open("carol").finish();
        chat.pause().stop().destroy();
        chat = bobsChat.resume();
        bob.send("chat_message", "text", "id", "b-2", "to", "alice", "body", "while open");
        bob.next(f -> f.optString("type").equals("seen") && f.optString("message_id").equals("b-2"));
        // Unread counts come from the Chat rows in alice's store.
        assertEquals(0, unread("bob"));
    }

    @Test
    public void openingAnEmptyChatClearsItsUnreadCount() throws Exception {
        // The chat row is kept after its messages were deleted; opening the chat marks it read.
        AppHelpers.boxStore.boxFor(Chat.class).put(new Chat(0L, "bob", "b-0", 1, "gone", 0, "", false, 2, System.currentTimeMillis(), false, "", ""));
        open("bob");
        waitFor(() -> unread("bob") == 0);
    }

    @Test
    public void typingStateBothWays() throws Exception {
        ChatActivity activity = open("bob");
        // The string resource that the subtitle must show once bob is known to be online.
        String online = activity.getString(2131886489);
        waitFor(() -> online.equals(activity.getViewModel().subtitle.getValue()));

        activity.textContent.setText("h");
        assertEquals("writing", bob.next(f -> f.optString("type").equals("chat_state")).getString("value"));
        // Advancing the main looper 1500 ms with no further typing makes the screen send "paused".
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("paused", bob.next(f -> f.optString("type").equals("chat_state")).getString("value"));

        bob.send("chat_message", "chat_state", "to", "alice", "value", "writing");
        // Bob's "writing" switches the subtitle to this second resource string.
        waitFor(() -> activity.getString(2131886295).equals(activity.getViewModel().subtitle.getValue()));
        // Any other state asks for the last activity again.
        bob.send("chat_message", "chat_state", "to", "alice", "value", "paused");
        waitFor(() -> online.equals(activity.getViewModel().subtitle.getValue()));
    }

    @Test
    public void lastActivityOnlineThenLastSeen() throws Exception {
        ChatActivity activity = open("bob");
        waitFor(() -> activity.getString(2131886489).equals(activity.getViewModel().subtitle.getValue()));
        // The first chat is closed and nulled so the second open() starts fresh and signOut does
        // not destroy it twice.
        chat.pause().stop().destroy();
        chat = null;

        // Bob goes offline: the chat shows the time he was last seen.
        bob.closeBlocking();
        bob = null;
        // A second socket signed in as alice asks the server directly for bob's last activity; it
        // is closed in finally, even when the read fails.
        ChatActivityTest.Peer alice = new ChatActivityTest.Peer(server.wsPort(), "alice", "secret1");
        long last;
        try {
            alice.send("profile_update", "last_activity", "value", "bob");
            last = Long.parseLong(alice.next(f -> f.optString("type").equals("last_activity")).getString("last"));
        } finally {
            alice.closeBlocking();
        }
        // Flag 1 is DateUtils.FORMAT_SHOW_TIME, so seenAt is the time text that the reopened
        // chat's subtitle must contain.
        String seenAt = DateUtils.formatDateRange(RuntimeEnvironment.getApplication(), last, last, 1);
        ChatActivity again = open("bob");
        waitFor(() -> String.valueOf(again.getViewModel().subtitle.getValue()).contains(seenAt));
    }

    @Test
    public void reportPeerFromMenu() throws Exception {
        ChatActivity activity = open("bob");
        // Improper content gives reason 2; indecent overrides it with 3.
        report(activity, R.id.option_2);
        // The second report checks option_2 first and option_3 after it.
        report(activity, R.id.option_2, R.id.option_3);
        // Reports reach the server asynchronously; index 0 is the first one sent.
        waitFor(() -> server.reports().size() == 2);
        Map<String, Object> first = server.reports().get(0);
        assertEquals("alice", first.get("by"));
        assertEquals("report_user", first.get("type"));
        assertEquals("bob", first.get("value"));
        assertEquals("2", first.get("reason"));
        assertEquals("3", server.reports().get(1).get("reason"));
    }

    @Test
    public void callFromChatAsksForMicrophoneThenStartsCallScreen() throws Exception {
        ChatActivity activity = open("bob");
        ComposeView bar = activity.findViewById(R.id.recordView);
        ShadowActivity screen = Shadows.shadowOf(activity);
        // The second action of the top bar is the call.
        ((SemanticsRecord) bar.composer.semantics.get(1)).click();
        // The call action first requests permission with code 9009.
        assertEquals(9009, screen.getLastRequestedPermission().requestCode);
        // A result of -1 is PackageManager.PERMISSION_DENIED, which must give the toast and no
        // call.
        activity.onRequestPermissionsResult(9009, new String[]{MIC}, new int[]{-1});
        assertEquals("Audio permission is required to make the call", ShadowToast.getTextOfLatestToast());
        // Only the permission request started; no call.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", screen.getNextStartedActivity().getAction());
        assertNull(screen.getNextStartedActivity());

        // With the permission already granted, the same click starts VoiceCallActivity directly,
        // with action "new_call" and bob as the peer.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MIC);
        ((SemanticsRecord) bar.composer.semantics.get(1)).click();
        Intent call = screen.getNextStartedActivity();
        assertEquals(VoiceCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("new_call", call.getStringExtra("action"));
        assertEquals("bob", call.getStringExtra("peer"));
    }

    /** Opens the report dialog from the top bar's menu, checks the given reasons and confirms. */
    void report(ChatActivity activity, int... options) throws Exception {
        ComposeView bar = activity.findViewById(R.id.recordView);
        ((SemanticsRecord) bar.composer.semantics.get(2)).click();
        String label = activity.getString(R.string.report_violation_text);
        waitFor(() -> ChatActivityTest.item(bar, label) != null);
        // The dialog shown before the tap is kept, so the wait can tell when a new one has opened.
        Dialog before = ShadowDialog.getLatestDialog();
        ChatActivityTest.item(bar, label).click();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int option : options) ((RadioButton) dialog.findViewById(option)).setChecked(true);
        // Confirming must close the dialog, which the next line checks.
        dialog.findViewById(R.id.btnDeleteReportConfirm).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Scans every Chat row and returns the new count of the first one for this username, or -1
     * when there is none.
     */
    static int unread(String username) {
        List<Chat> chats = AppHelpers.boxStore.boxFor(Chat.class).query().build().find();
        for (Chat chat : chats) if (username.equals(chat.getUsername())) return chat.getNewCount();
        return -1;
    }

    ChatActivity open(String peer) {
        // setup() creates, starts and resumes the screen; the "username" extra selects the peer,
        // and the controller is kept in chat for teardown.
        chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("username", peer)).setup();
        return chat.get();
    }

    /**
     * Answers the picture picker the screen opened (request 9162) with a picture and presses done on
     * the ConfirmImageActivity it opens next; the picture's bytes.
     */
    static byte[] pickAndConfirm(Activity activity) throws Exception {
        ShadowActivity screen = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        // 9162 is the request code the chat screen uses for the picker.
        assertEquals(9162, pick.requestCode);
        File picture = new File(activity.getCacheDir(), "picture.png");
        byte[] bytes = "picture bytes".getBytes(StandardCharsets.UTF_8);
        Files.write(picture.toPath(), bytes);
        // Answers the picker with RESULT_OK and a file Uri, after which the chat screen starts
        // ConfirmImageActivity.
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        Intent confirm = screen.getNextStartedActivity();
        assertEquals(ConfirmImageActivity.class.getName(), confirm.getComponent().getClassName());
        // The confirm screen is run for real and its done button pressed, then it is destroyed
        // before returning.
        ActivityController<ConfirmImageActivity> confirmScreen = Robolectric.buildActivity(ConfirmImageActivity.class, confirm).setup();
        confirmScreen.get().findViewById(R.id.done_button).performClick();
        confirmScreen.pause().stop().destroy();
        // The bytes written are returned so that the caller can compare them with what the server
        // serves.
        return bytes;
    }

    static byte[] download(String url) throws Exception {
        // A plain GET; getInputStream throws an IOException on an error status, which fails the
        // test.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = conn.getInputStream()) {
            return in.readAllBytes();
        }
    }

    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        ChatActivityTest.waitFor(condition);
    }
}
