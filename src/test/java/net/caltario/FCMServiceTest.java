/*
 * Runs FCMService on bob's device under Robolectric, with a SignedIn session supplying the server
 * and the accounts. Before each test, bob's id and signed-in flag go into the "default"
 * preferences, his object store is opened, notification permission is granted and the service is
 * created. Tests call onMessageReceived directly with built RemoteMessages, then inspect the
 * server's recorded new_messages replies, the Message box and the notifications posted on the
 * shadow NotificationManager. push builds a text chat_message payload whose sender goes under
 * "from1".
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import app.ui.AppHelpers;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Map;

import net.caltario.main.FCMService;
import net.caltario.main.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The push service on bob's device: the stand-in push delivery hands FCMService a RemoteMessage.
 * new_messages reports to the stand-in server's api?new_messages, which answers with the messages it
 * holds for bob while he is offline; a chat_message addressed to the signed-in bob is stored and
 * notified (tapping it opens that sender's chat), others are dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {
    /**
     * Owns the server and the registered accounts; close() shuts them down.
     */
    SignedIn session;
    String bobId;
    FCMService service;

    @Before
    public void bobsDevice() throws Exception {
        session = new SignedIn();
        session.register("alice", "secret1");
        // register returns two parts joined by "@"; index 1 is bob's user id.
        String[] bob = session.register("bob", "secret2").split("@");
        bobId = bob[1];
        // The signed-in flag and username here decide which pushes the service keeps; one test
        // later clears the flag.
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putBoolean("logged_new_", true).putString("username", "bob").putString("user_id", bobId).commit();
        AppHelpers.initBoxStore(RuntimeEnvironment.getApplication(), bobId);
        // Granted so that the service's notifications are not refused.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // The service is only created; tests call its handler directly.
        service = Robolectric.buildService(FCMService.class).create().get();
    }

    @After
    public void close() throws Exception {
        session.close();
    }

    @Test
    public void newMessagesPushFetchesMessagesHeldForOfflineUser() throws Exception {
        ChatActivityTest.Peer alice = new ChatActivityTest.Peer(session.server.wsPort(), "alice", "secret1");
        alice.send("chat_message", "text", "id", "a-1", "to", "bob", "body", "are you there?");
        // Waiting for alice's "sent" confirmation ensures the server holds the message before the
        // push arrives.
        alice.next(f -> f.optString("type").equals("sent"));
        alice.closeBlocking();

        service.onMessageReceived(new RemoteMessage.Builder("bob").addData("handler", "new_messages").addData("id", bobId).build());

        // The server records each reply it served: exactly one, for bob's id, holding alice's
        // message.
        List<Map<String, Object>> replies = session.server.newMessagesReplies();
        assertEquals(1, replies.size());
        assertEquals(bobId, replies.get(0).get("id"));
        List<?> held = (List<?>) replies.get(0).get("messages");
        assertEquals(1, held.size());
        assertEquals("are you there?", ((Map<?, ?>) held.get(0)).get("body"));
        // FCMService reads the reply and drops it: the socket hands the messages over at sign-in.
        assertEquals(0, AppHelpers.boxStore.boxFor(Message.class).query().build().find().size());
    }

    @Test
    public void chatMessagePushIsStoredAndNotifiedOnlyForTheSignedInUser() throws Exception {
        // Only m-1 should survive: m-2 is addressed to carol and m-3 arrives after the flag is
        // cleared.
        service.onMessageReceived(push("bob", "m-1", "hello bob"));
        service.onMessageReceived(push("carol", "m-2", "hello carol"));
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putBoolean("logged_new_", false).commit();
        service.onMessageReceived(push("bob", "m-3", "after sign-out"));

        List<Message> stored = AppHelpers.boxStore.boxFor(Message.class).query().build().find();
        assertEquals(1, stored.size());
        assertEquals("hello bob", stored.get(0).getMessageBody());
        // The stored username is the sender taken from the "from1" field, alice by default.
        assertEquals("alice", stored.get(0).getUsername());
        assertEquals(1, stored.get(0).getMessageType());
        List<Notification> posted = Shadows.shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("alice", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("hello bob", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(stored.get(0).getMessageUid().equals("m-1"));
    }

    @Test
    public void eachSendersNotificationOpensTheirChat() throws Exception {
        service.onMessageReceived(push("bob", "m-1", "hello bob"));
        // Addressed to bob but sent by carol, so a second sender gets its own notification.
        service.onMessageReceived(push("bob", "m-2", "hi", "carol"));
        List<Notification> posted = Shadows.shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(2, posted.size());
        for (Notification notification : posted) {
            // Each notification's title must equal the username extra of the intent its tap opens.
            assertEquals(notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString(),
                    Shadows.shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("username"));
        }
    }

    /**
     * Defaults the sender to alice.
     */
    static RemoteMessage push(String to, String id, String body) {
        return push(to, id, body, "alice");
    }

    static RemoteMessage push(String to, String id, String body, String from) {
        // The timestamp is the current time; the recipient goes both to the builder and to the
        // "to" field.
        return new RemoteMessage.Builder(to).addData("handler", "chat_message").addData("type", "text").addData("to", to)
                .addData("id", id).addData("timestamp", String.valueOf(System.currentTimeMillis())).addData("from1", from)
                .addData("body", body).build();
    }
}
