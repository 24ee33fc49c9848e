/*
 * Drives PublicChatActivity end to end over real sockets. Each test starts a fresh server and
 * registers alice and bob. It then writes alice's session into the default preferences, opens her
 * message store and starts the Client service, and waits for ChatProtocol.connected before
 * connecting bob as his own WebSocket peer. Screens are opened through open(), which keeps the
 * controller in chat so signOut can tear it down. Results are read from frames bob receives
 * through bob.next, from rows in the screen's adapter and the Chat and Message boxes, or from
 * dialogs and started intents. Rows put straight into the box before open() act as stored history.
 */
package net.caltario;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatProtocol;
import app.chat2.MessageViewHolder;
import app.ui.AppHelpers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import net.caltario.main.Chat;
import net.caltario.main.Client;
import net.caltario.main.Message;
import net.caltario.view.activity.PublicChatActivity;
import net.caltario.view.activity.PublicProfileActivity;
import net.caltario.view.activity.RoomActivity;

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

import server.StandInServer;

/**
 * The public chat screen against the stand-in server: opened with a peer and the peer's public
 * display name, it sends and receives text (chat_message with the peer), voice notes and pictures,
 * keeps what it sends as a public chat under that name, and shows and sends typing states. "alice"
 * is signed in through the program's Client service; "bob" is a plain WebSocket client.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicChatTest {
    /**
     * Started in signIn and stopped in signOut, so nothing kept by the server carries from one
     * test to the next.
     */
    StandInServer server;
    ServiceController<Client> client;
    /**
     * bob's own connection, made only after alice is connected; tests push frames with send and
     * wait for the frames alice sends him with next.
     */
    ChatActivityTest.Peer bob;
    /**
     * Set by open() and null until a test opens the screen, which is why signOut checks it.
     */
    ActivityController<PublicChatActivity> chat;

    @Before
    public void signIn() throws Exception {
        // Tasks an earlier test left on the main looper run now, not against this test's store.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        server = new StandInServer();
        server.start();
        // The host property carries the server's base URL, while the "server" preference below
        // carries its WebSocket port; signOut clears the property again.
        System.setProperty("caltario.server.host", server.baseUrl());
        // register returns two parts joined by "@": part 0 is stored as captcha_id, part 1 as
        // user_id and as the key the message store is opened for.
        String[] alice = SignedIn.register(server, "alice", "secret1").split("@");
        SignedIn.register(server, "bob", "secret2");
        // commit writes the values at once, so they are in place before the store is opened and
        // the service is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putBoolean("logged_new_", true).putString("username", "alice").putString("user_id", alice[1])
                .putString("m", "n").putString("server", String.valueOf(server.wsPort())).putString("captcha_id", alice[0])
                .commit();
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "net.caltario.com.squareup.picasso");
        AppHelpers.initBoxStore(RuntimeEnvironment.getApplication(), alice[1]);
        ChatProtocol.captchaKey = "";
        // The service is created only after preferences, store and captchaKey are set.
        client = Robolectric.buildService(Client.class).create();
        // Waiting on ChatProtocol.connected means every test begins with alice's socket open.
        ChatActivityTest.waitFor(() -> ChatProtocol.connected);
        bob = new ChatActivityTest.Peer(server.wsPort(), "bob", "secret2");
    }

    @After
    public void signOut() throws Exception {
        // Teardown runs in the reverse order of setup; the null checks cover a signIn that failed
        // before a field was assigned.
        if (chat != null) chat.pause().stop().destroy();
        if (bob != null) bob.closeBlocking();
        if (client != null) client.destroy();
        server.stop();
        System.clearProperty("caltario.server.host");
    }

    @Test
    public void opensWithPeerNameAndHistory() throws Exception {
        long now = System.currentTimeMillis();
        // m2 is put in before m1 but is 1000 ms newer, so the expected order first, second shows
        // the list follows message time, not insertion order.
        AppHelpers.boxStore.boxFor(Message.class).put(new Message(0L, "bob", "m2", 1, "second", "", 2, true, true, true, 0, now - 1000, true, "", "Bobby"));
        AppHelpers.boxStore.boxFor(Message.class).put(new Message(0L, "bob", "m1", 1, "first", "", 0, false, true, true, 0, now - 2000, true, "", "Bobby"));
        // carol's row belongs to another chat and must stay out, which leaves bob's 2 messages.
        AppHelpers.boxStore.boxFor(Message.class).put(new Message(0L, "carol", "m3", 1, "other chat", "", 0, false, true, true, 0, now, false, "", ""));

        PublicChatActivity activity = open();
        // The display name passed in the "name" extra is shown in brackets.
        assertEquals("[Bobby]", activity.usernameText.getText().toString());
        ChatActivityTest.waitFor(() -> activity.messagesAdapter.items.size() == 2);
        assertEquals("first", message(activity, 0).getMessageBody());
        assertEquals("second", message(activity, 1).getMessageBody());
    }

    @Test
    public void sendTextReachesPeerAndIsKeptAsPublicChat() throws Exception {
        PublicChatActivity activity = open();
        // With text in the field, the record view's action button sends the text instead of
        // starting a recording.
        activity.messageEditText.setText("hello bob");
        activity.audioRecordView.actionButton.performClick();

        // bob.next waits for the first frame that passes the filter, so chat-state frames sent
        // while typing don't match.
        JSONObject got = bob.next(f -> f.optString("handler").equals("chat_message") && f.optString("type").equals("text"));
        assertEquals("alice", got.getString("from"));
        assertEquals("hello bob", got.getString("body"));
        // The input field is emptied once the message goes out.
        assertEquals("", activity.messageEditText.getText().toString());
        ChatActivityTest.waitFor(() -> activity.messagesAdapter.items.size() == 1);
        Message mine = message(activity, 0);
        // The id bob received is the uid of alice's stored copy, which is what the delivery frame
        // below refers to.
        assertEquals(got.getString("id"), mine.getMessageUid());
        assertTrue(mine.getPublicChat());
        assertEquals("Bobby", mine.getPublicName());
        // The chat list's row for bob is a public chat under his display name.
        Chat row = chatRow("bob");
        // Sending from this screen also files bob's chat-list row as a public chat under his
        // display name.
        assertTrue(row.isPublicChat());
        assertEquals("Bobby", row.getPublicName());
        // Bob's client acknowledges it: the row shows it delivered.
        bob.send("chat_message", "delivery", "to", "alice", "message_id", got.getString("id"));
        // A delivery frame naming that id moves the stored message's status to 2.
        ChatActivityTest.waitFor(() -> mine.getMessageStatus() == 2);
        // His reply stays in the public chat.
        bob.send("chat_message", "text", "id", "b-1", "to", "alice", "body", "hi alice");
        // bob's reply joins the same list, making 2 items.
        ChatActivityTest.waitFor(() -> activity.messagesAdapter.items.size() == 2);
        assertTrue(chatRow("bob").isPublicChat());
        assertEquals("Bobby", chatRow("bob").getPublicName());
    }

    @Test
    public void receiveTextFromPeer() throws Exception {
        PublicChatActivity activity = open();
        bob.send("chat_message", "text", "id", "b-1", "to", "alice", "body", "hi alice");

        ChatActivityTest.waitFor(() -> activity.messagesAdapter.items.size() == 1);
        assertEquals("hi alice", message(activity, 0).getMessageBody());
    }

    @Test
    public void typingStatesBothWays() throws Exception {
        PublicChatActivity activity = open();
        // A "writing" state from bob makes the last-seen line visible with the is_writing text.
        bob.send("chat_message", "chat_state", "to", "alice", "value", "writing");
        ChatActivityTest.waitFor(() -> activity.chatLastLayout.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.is_writing), activity.chatLastText.getText().toString());

        // One typed character is enough for alice to send bob a writing state.
        activity.messageEditText.setText("h");
        JSONObject writing = bob.next(f -> f.optString("type").equals("chat_state"));
        assertEquals("writing", writing.getString("value"));
    }

    @Test
    public void voiceNoteReachesPeer() throws Exception {
        // The microphone permission is granted before the screen opens so the long press can
        // record.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        PublicChatActivity activity = open();
        ImageView button = activity.audioRecordView.actionButton;
        // A long press starts recording and sets isRecording and recordingPath.
        button.performLongClick();
        assertTrue(activity.isRecording);
        byte[] voice = "voice bytes".getBytes(StandardCharsets.UTF_8);
        // Known bytes are written to the recording path so the uploaded file can be compared with
        // them.
        Files.write(Paths.get(activity.recordingPath), voice);
        // Moving startTime back by 3000 is what makes the sent length come out as "3".
        activity.audioRecordView.startTime -= 3000;
        // Lifting the finger ends the recording and sends it.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));

        JSONObject got = bob.next(f -> f.optString("handler").equals("chat_message") && f.optString("type").equals("audio"));
        assertEquals("3", got.getString("length"));
        // The audio frame carries only a URL; downloading it must give back the very bytes written
        // above.
        assertArrayEquals(voice, ChatJobsTest.download(got.getString("url")));
        ChatActivityTest.waitFor(() -> activity.messagesAdapter.items.size() == 1);
        Message mine = message(activity, 0);
        // An audio message is stored as type 3 and, from this screen, is marked as a public chat.
        assertEquals(3, mine.getMessageType());
        assertTrue(mine.getPublicChat());
    }

    @Test
    public void pictureReachesPeer() throws Exception {
        PublicChatActivity activity = open();
        activity.findViewById(R.id.imageViewAttachment).performClick();
        // pickAndConfirm chooses a picture in the opened picker, confirms it and returns the bytes
        // that are compared below.
        byte[] bytes = ChatJobsTest.pickAndConfirm(activity);

        JSONObject got = bob.next(f -> f.optString("handler").equals("chat_message") && f.optString("type").equals("image"));
        assertArrayEquals(bytes, ChatJobsTest.download(got.getString("url")));
        ChatActivityTest.waitFor(() -> activity.messagesAdapter.items.size() == 1);
        Message mine = message(activity, 0);
        // Pictures are stored as type 2, with the same URL bob was sent.
        assertEquals(2, mine.getMessageType());
        assertEquals(got.getString("url"), mine.getMessageUrl());
    }

    @Test
    public void receivedVoicePlays() throws Exception {
        PublicChatActivity activity = open();
        String voiceUrl = server.baseUrl() + "/files/audio/b.m4a";
        // The frame plays the part of a voice note from bob, pointing at a file path on the test
        // server.
        bob.send("chat_message", "audio", "id", "b-voice", "to", "alice", "url", voiceUrl, "length", "4");
        RecyclerView list = activity.messagesRecyclerView;
        // Both conditions are needed: the item can be in the adapter before its view holder has
        // been laid out.
        ChatActivityTest.waitFor(() -> activity.messagesAdapter.items.size() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        MessageViewHolder voice = (MessageViewHolder) list.findViewHolderForAdapterPosition(0);
        // The view model's player has to exist before the click, otherwise there is nothing to
        // start.
        ChatActivityTest.waitFor(() -> activity.getViewModel().exoPlayer != null);
        // Tapping the note's badge starts playback, which the next wait sees through isPlaying.
        voice.badgeText.performClick();
        ChatActivityTest.waitFor(() -> (Boolean) activity.getViewModel().isPlaying.getValue());
        // The player's private mediaItem field is read by reflection to check that it was given
        // the received URL.
        java.lang.reflect.Field item = activity.getViewModel().exoPlayer.getClass().getDeclaredField("mediaItem");
        item.setAccessible(true);
        assertEquals(voiceUrl, ((f2.x_2) item.get(activity.getViewModel().exoPlayer)).uri);
    }

    @Test
    public void peerPhotoAndNameOpenHisPublicProfile() throws Exception {
        PublicChatActivity activity = open();
        activity.userImage.performClick();
        // getNextStartedActivity removes the intent it returns, so the second call sees only the
        // intent from tapping the name.
        Intent photo = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PublicProfileActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("bob", photo.getStringExtra("username"));
        activity.usernameText.performClick();
        assertEquals("bob", Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra("username"));
    }

    @Test
    public void roomInvitationJoinsThroughThePasswordDialog() throws Exception {
        // bob is given coins before he creates Locked, whose password is pw1234.
        server.addCoins("bob", 20000);
        server.createRoom("bob", "Locked", false);
        server.roomSettings("Locked", false, "pw1234", 100, false);
        // invitation() stores bob's invitation to the room and taps its join button, which is
        // expected to raise the password dialog.
        PublicChatActivity activity = invitation("Locked");
        // newDialog is given the dialog seen before (none here) and returns the one raised after
        // it.
        Dialog ask = SignedIn.newDialog(null);
        assertEquals(activity.getString(R.string.room_password_dialog_title), title(ask));
        ((EditText) ask.findViewById(R.id.room_password_tv)).setText("guess");
        ((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A wrong password asks again.
        Dialog again = SignedIn.newDialog(ask);
        ((EditText) again.findViewById(R.id.room_password_tv)).setText(" pw1234 ");
        ((AlertDialog) again).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The spaces around the right password did not stop the join. The one-element array lets
        // the lambda hand out the started intent, and the wait ends once an activity has been
        // launched.
        Intent[] next = new Intent[1];
        ChatActivityTest.waitFor(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(RoomActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("Locked", next[0].getStringExtra("room"));
    }

    @Test
    public void roomRefusalsShowTheirMessages() throws Exception {
        // Two rooms are set up so each refusal can be seen: joining Packed is refused with
        // room_full_or_locked, and Club with room_members_only_message.
        server.addCoins("bob", 20000);
        server.createRoom("bob", "Packed", false);
        server.roomSettings("Packed", false, "", 0, false);
        server.createRoom("bob", "Club", false);
        server.roomSettings("Club", true, "", 100, false);
        PublicChatActivity activity = invitation("Packed");
        Dialog full = SignedIn.newDialog(null);
        assertEquals(activity.getString(R.string.room_full_or_locked), text(full));
        // Its retry button tries the room again.
        ((AlertDialog) full).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Dialog fullAgain = SignedIn.newDialog(full);
        assertEquals(activity.getString(R.string.room_full_or_locked), text(fullAgain));
        fullAgain.dismiss();

        // A second invitation is stored at the current time, 1000 ms newer than inv-1, so in time
        // order it sits at position 1.
        AppHelpers.boxStore.boxFor(Message.class).put(new Message(0L, "bob", "inv-2", 5, "Club", "", 0, false, true, true, 0, System.currentTimeMillis(), true, "", "Bobby"));
        // The first screen is torn down by hand so the reopened one reads the new row; open() then
        // replaces chat, so signOut destroys only the second.
        chat.pause().stop().destroy();
        PublicChatActivity second = open();
        tapInvitation(second, 1);
        Dialog club = SignedIn.newDialog(fullAgain);
        assertEquals(second.getString(R.string.room_members_only_message), text(club));
        // Neither refusal left a room joined.
        assertEquals(0, ChatProtocol.rooms.size());
    }

    /** Opens the chat with bob's stored invitation to a room (a type 5 row) and taps its button. */
    PublicChatActivity invitation(String room) throws Exception {
        // Stored 1000 ms in the past, so an invitation stored later at the current time sorts
        // after it.
        AppHelpers.boxStore.boxFor(Message.class).put(new Message(0L, "bob", "inv-1", 5, room, "", 0, false, true, true, 0, System.currentTimeMillis() - 1000, true, "", "Bobby"));
        PublicChatActivity activity = open();
        tapInvitation(activity, 0);
        return activity;
    }

    /**
     * Waits until the row at position is in the adapter and has a laid-out view holder, then
     * clicks that holder's action button.
     */
    static void tapInvitation(PublicChatActivity activity, int position) throws Exception {
        RecyclerView list = activity.messagesRecyclerView;
        ChatActivityTest.waitFor(() -> activity.messagesAdapter.items.size() > position && list.findViewHolderForAdapterPosition(position) != null);
        ((MessageViewHolder) list.findViewHolderForAdapterPosition(position)).actionButton.performClick();
    }

    /**
     * Reads the message view of an AlertDialog; a dialog without one throws NullPointerException
     * here.
     */
    static String text(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Reads the title view of an AlertDialog; it throws NullPointerException on a dialog with no
     * title view.
     */
    static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    /**
     * Opens the chat with username bob and display name Bobby; setup() runs the activity through
     * to resumed, and the controller is kept in chat for teardown.
     */
    PublicChatActivity open() {
        chat = Robolectric.buildActivity(PublicChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicChatActivity.class).putExtra("username", "bob").putExtra("name", "Bobby")).setup();
        return chat.get();
    }

    static Message message(PublicChatActivity activity, int index) {
        // The adapter holds plain Objects, so the cast assumes the row at index is a Message.
        return (Message) activity.messagesAdapter.items.get(index);
    }

    /**
     * Scans every Chat row and returns the first whose username matches.
     */
    static Chat chatRow(String username) {
        for (Object found : AppHelpers.boxStore.boxFor(Chat.class).query().build().find()) {
            Chat row = (Chat) found;
            if (username.equals(row.getUsername())) return row;
        }
        // With no matching row the test fails here.
        throw new AssertionError("no chat row for " + username);
    }

}
