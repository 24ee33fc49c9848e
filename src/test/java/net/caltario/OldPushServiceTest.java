/*
 * Drives the Firebase messaging service under Robolectric with four hand-built chat pushes and
 * checks, through EventBus, which ones become ChatMessage events and with what fields. Bob is
 * stored as the signed-in user in the "default" preferences before the service is created. The
 * test then registers itself so onMessage collects every posted ChatMessage into posted. In
 * finally it unregisters and destroys the service, so the default bus keeps no stale subscriber
 * for later tests.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import data.ChatMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.caltario.fcm.MyFirebaseMessagingService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The oldest version's push service: chat pushes to the signed-in user become chat messages. */
@RunWith(RobolectricTestRunner.class)
public class OldPushServiceTest {
    /**
     * A thread-safe list, so additions from whichever thread posts the event stay visible to the
     * assertions, which read it by index in posting order.
     */
    public final List<ChatMessage> posted = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onMessage(ChatMessage message) {
        posted.add(message);
    }

    /**
     * Uses the same value as the message target and the "to" field. Id, timestamp, sender alice
     * and body hello are fixed, so only type, url and length vary between calls; text pushes pass
     * empty url and length.
     */
    private static RemoteMessage push(String to, String type, String url, String length) {
        return new RemoteMessage.Builder(to).addData("handler", "chat_message").addData("type", type).addData("to", to)
                .addData("id", "m1").addData("timestamp", "1700000000000").addData("from1", "alice").addData("body", "hello")
                .addData("url", url).addData("length", length).build();
    }

    @Test
    public void chatPushesForTheSignedInUserArePosted() {
        // commit writes synchronously, so bob is stored before the first push arrives.
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE).edit().putString("username", "bob").commit();
        ServiceController<MyFirebaseMessagingService> controller = Robolectric.buildService(MyFirebaseMessagingService.class).create();
        EventBus.getDefault().register(this);
        try {
            controller.get().onMessageReceived(push("bob", "text", "", ""));
            controller.get().onMessageReceived(push("bob", "audio", "https://cdn.example/a.m4a", "7"));
            controller.get().onMessageReceived(push("carol", "text", "", ""));
            controller.get().onMessageReceived(push("bob", "sticker", "", ""));
            // Only two of the four pushes are posted: carol's is addressed to another user, and
            // the sticker type produces no message.
            assertEquals(2, posted.size());
            ChatMessage text = posted.get(0);
            assertEquals("alice", text.username);
            assertEquals("hello", text.body);
            // Type text maps to 0; the audio push below maps to 2, and its length string "7"
            // becomes the duration 7.
            assertEquals(0, text.type);
            assertEquals(1700000000000L, text.timestamp);
            assertEquals(0, text.seen);
            // fromPush marks a message that came in through this service.
            assertTrue(text.fromPush);
            ChatMessage audio = posted.get(1);
            assertEquals(2, audio.type);
            assertEquals(7, audio.duration);
            assertEquals("https://cdn.example/a.m4a", audio.mediaUrl);
        } finally {
            EventBus.getDefault().unregister(this);
            controller.destroy();
        }
    }
}
