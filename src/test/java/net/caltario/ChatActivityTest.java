/*
 * Tests the private chat screen, ChatActivity, against StandInServer in four cases: history loaded
 * from the box store, a sent text reaching bob and turning delivered, a received text acknowledged
 * back, and blocking bob from the top bar's menu. signIn starts the server, registers both users,
 * writes alice's session into shared preferences and the store, and creates the Client service.
 * Only once ChatProtocol reports a connection does it open bob's Peer socket. Tests open the
 * screen with open and act through its views or Compose semantics. They wait with waitFor or
 * Peer.next, both of which idle the main looper between checks so socket frames reach the UI.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import android.app.Dialog;

import androidx.compose.ui.platform.ComposeView;

import app.chat.ChatProtocol;
import app.ui.AppHelpers;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import net.caltario.main.Client;
import net.caltario.main.Message;
import net.caltario.view.activity.ChatActivity;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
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

import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;
import standin.SemanticsRecord;

/**
 * The private chat screen against the stand-in server: "alice" is signed in through the program's
 * Client service and chats with "bob", who is a plain WebSocket client signed in to the same server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    StandInServer server;
    ServiceController<Client> client;
    Peer bob;
    ActivityController<ChatActivity> chat;

    @Before
    public void signIn() throws Exception {
        server = new StandInServer();
        server.start();
        // Points the program at this server's base URL; signOut clears the property so the next
        // test starts without it.
        System.setProperty("caltario.server.host", server.baseUrl());
        // register returns two parts joined by '@'; the first becomes captcha_id, the second
        // user_id and the store's key.
        String[] alice = SignedIn.register(server, "alice", "secret1").split("@");
        SignedIn.register(server, "bob", "secret2");
        // Alice's session is written as preferences: her username, the two parts of register's
        // result, and the WebSocket port stored as text under "server".
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putBoolean("logged_new_", true).putString("username", "alice").putString("user_id", alice[1])
                .putString("m", "n").putString("server", String.valueOf(server.wsPort())).putString("captcha_id", alice[0])
                .commit();
        AppHelpers.initBoxStore(RuntimeEnvironment.getApplication(), alice[1]);
        ChatProtocol.captchaKey = "";
        client = Robolectric.buildService(Client.class).create();
        // Bob connects only after alice's Client is connected, so his frames have someone to
        // reach.
        waitFor(() -> ChatProtocol.connected);
        bob = new Peer(server.wsPort(), "bob", "secret2");
    }

    @After
    public void signOut() throws Exception {
        // Teardown runs screen, bob, Client, then server, so no socket outlives the server it
        // talks to.
        if (chat != null) chat.pause().stop().destroy();
        if (bob != null) bob.closeBlocking();
        if (client != null) client.destroy();
        server.stop();
        System.clearProperty("caltario.server.host");
    }

    @Test
    public void openChatShowsHistoryFromStore() throws Exception {
        long now = System.currentTimeMillis();
        // Messages are stored out of order with carol's among them. The screen must list only
        // bob's two, and m1 (2000 ms old) must come before m2 (1000 ms old) although it was stored
        // after it.
        AppHelpers.boxStore.boxFor(Message.class).put(new Message(0L, "bob", "m2", 1, "second", "", 2, true, true, true, 0, now - 1000, false, "", ""));
        AppHelpers.boxStore.boxFor(Message.class).put(new Message(0L, "bob", "m1", 1, "first", "", 0, false, true, true, 0, now - 2000, false, "", ""));
        AppHelpers.boxStore.boxFor(Message.class).put(new Message(0L, "carol", "m3", 1, "other chat", "", 0, false, true, true, 0, now, false, "", ""));

        ChatActivity activity = open("bob");
        waitFor(() -> activity.messagesAdapter.items.size() == 2);
        assertEquals("first", message(activity, 0).getMessageBody());
        assertEquals("second", message(activity, 1).getMessageBody());
    }

    @Test
    public void sendTextReachesPeerAndGetsDelivered() throws Exception {
        ChatActivity activity = open("bob");
        activity.textContent.setText("hello bob");
        // With text in the field, the record view's action button sends it.
        activity.audioRecordView.actionButton.performClick();

        // Bob's queue may hold other frames first; next skips them until a chat_message frame of
        // type text arrives.
        JSONObject got = bob.next(f -> f.optString("handler").equals("chat_message") && f.optString("type").equals("text"));
        assertEquals("alice", got.getString("from"));
        assertEquals("hello bob", got.getString("body"));
        waitFor(() -> activity.messagesAdapter.items.size() == 1);
        Message mine = message(activity, 0);
        // The id bob received is alice's local message uid, which ties the delivery frame below to
        // this message.
        assertEquals(got.getString("id"), mine.getMessageUid());
        // Bob's client acknowledges it as the program's own client does.
        bob.send("chat_message", "delivery", "to", "alice", "message_id", got.getString("id"));
        // The message object from the adapter changes in place when the receipt arrives, so it is
        // polled directly.
        waitFor(() -> mine.getMessageStatus() == 2);
    }

    @Test
    public void receiveMessageFromPeer() throws Exception {
        ChatActivity activity = open("bob");
        bob.send("chat_message", "text", "id", "b-1", "to", "alice", "body", "hi alice");

        waitFor(() -> activity.messagesAdapter.items.size() == 1);
        assertEquals("hi alice", message(activity, 0).getMessageBody());
        // Alice's side answers a received text with a delivery frame carrying the text's own id,
        // here b-1.
        JSONObject receipt = bob.next(f -> f.optString("type").equals("delivery"));
        assertEquals("b-1", receipt.getString("message_id"));
    }

    @Test
    public void blockPeerFromMenu() throws Exception {
        ChatActivity activity = open("bob");
        ComposeView bar = activity.findViewById(R.id.recordView);
        // The third action of the top bar opens its menu.
        ((SemanticsRecord) bar.composer.semantics.get(2)).click();
        // The menu appears only after recomposition, which waitFor drives by idling the main
        // looper.
        waitFor(() -> item(bar, activity.getString(R.string.block)) != null);
        item(bar, activity.getString(R.string.block)).click();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        // button1 is the dialog's positive button, which confirms the block.
        confirm.findViewById(android.R.id.button1).performClick();

        // The server now keeps bob on alice's blocked list (asked here from a second session of alice).
        Peer alice = new Peer(server.wsPort(), "alice", "secret1");
        try {
            JSONObject list = null;
            // The request is asked up to 50 times, each waiting up to 15 s for an answer, while
            // the users array is still empty, because the block may not be stored when the first
            // request arrives.
            for (int tries = 0; tries < 50 && (list == null || list.getJSONArray("users").length() == 0); tries++) {
                // With no pairs given, the frame is just handler blocked_list, type username and a
                // fresh id.
                alice.send("blocked_list", "username");
                list = alice.next(f -> f.optString("handler").equals("blocked_list"));
            }
            assertEquals("bob", list.getJSONArray("users").getString(0));
        } finally {
            alice.closeBlocking();
        }
    }

    /** The clickable element (menu item, button) whose label is the given text. */
    static SemanticsRecord item(ComposeView view, String text) {
        SemanticsRecord clickable = null;
        // The scan remembers the last clickable record; a later record carrying the label returns
        // it. If the label comes before any clickable record, the result is null.
        for (Object element : view.composer.semantics) {
            SemanticsRecord record = (SemanticsRecord) element;
            if (record.onClick != null) clickable = record;
            else if (text.equals(record.text)) return clickable;
        }
        return null;
    }

    ChatActivity open(String peer) {
        chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("username", peer)).setup();
        return chat.get();
    }

    static Message message(ChatActivity activity, int index) {
        return (Message) activity.messagesAdapter.items.get(index);
    }

    /** Runs the main looper until the condition holds (at most 15 s, for frames from the socket). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Deadline of 15000 ms; each round idles the main looper, checks the condition, then
        // sleeps 20 ms.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // Once the deadline passes, the test fails here instead of looping for ever.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** The peer: a plain WebSocket client that signs in with base64 username and password headers. */
    static final class Peer extends WebSocketClient {
        /**
         * The socket's thread adds frames and the test thread drains them in next, hence a
         * blocking queue.
         */
        final BlockingQueue<JSONObject> frames = new LinkedBlockingQueue<>();

        Peer(int port, String username, String password) throws Exception {
            // Connects to the /server path of the local WebSocket port with the sign-in headers.
            super(URI.create("ws://127.0.0.1:" + port + "/server"), headers(username, password));
            assertTrue("peer not signed in", connectBlocking(5, TimeUnit.SECONDS));
            // The constructor returns only after the server's login frame of type authenticated,
            // so a new Peer can send at once.
            next(f -> f.optString("handler").equals("login") && f.optString("type").equals("authenticated"));
        }

        static Map<String, String> headers(String username, String password) {
            Map<String, String> headers = new HashMap<>();
            // Both headers hold base64 of the UTF-8 bytes; for example "bob" becomes "Ym9i".
            headers.put("username", Base64.getEncoder().encodeToString(username.getBytes(StandardCharsets.UTF_8)));
            headers.put("password", Base64.getEncoder().encodeToString(password.getBytes(StandardCharsets.UTF_8)));
            return headers;
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String text) {
            try {
                frames.add(new JSONObject(text));
            } catch (org.json.JSONException e) {
                // Text that is not JSON is rethrown with the raw text as the message.
                throw new IllegalStateException(text, e);
            }
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }

        /** The next frame that matches, skipping others (at most 15 s). */
        JSONObject next(Predicate<JSONObject> wanted) throws InterruptedException {
            long end = System.currentTimeMillis() + 15000;
            while (true) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                // Frames that do not match are dropped, not put back, so a later next can no
                // longer see them.
                JSONObject frame = frames.poll(20, TimeUnit.MILLISECONDS);
                if (frame != null && wanted.test(frame)) return frame;
                assertTrue("no such frame", System.currentTimeMillis() < end);
            }
        }

        void send(String handler, String type, String... pairs) throws Exception {
            // Every frame gets a fresh random id; pairs are read alternately as key then value, so
            // they must come in pairs.
            JSONObject frame = new JSONObject().put("handler", handler).put("type", type).put("id", ChatProtocol.randomId());
            for (int i = 0; i < pairs.length; i += 2) frame.put(pairs[i], pairs[i + 1]);
            send(frame.toString());
        }
    }
}
