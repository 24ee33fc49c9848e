/*
 * Exercises CPService, the oldest connection service, through the Legacy helper in three cases: a
 * sign-in whose roster holds a friend made beforehand, a sign-in refused for a wrong password, and
 * the notification's stop broadcast. Friendships are set up first through Legacy.Peer sessions
 * that send profile_update requests and reply to the server's answers. Only after that is the
 * service started with legacy.start. Each test closes its Legacy helper through
 * try-with-resources.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import net.caltario.service.StopServiceReceiver;
import net.caltario.ws.CPService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The oldest version's connection service: sign-in on its socket, the roster, a wrong password, stopping. */
@RunWith(RobolectricTestRunner.class)
public class CPServiceTest {

    @Test
    public void signsInAndKeepsTheFriendsOfTheRoster() throws Exception {
        try (Legacy legacy = new Legacy()) {
            Legacy.Peer bob = legacy.peer("bob");
            legacy.register("alice", "secret1");
            // Alice and Bob become friends through the server before her old client signs in.
            bob.reply(bob.request(new org.json.JSONObject().put("handler", "profile_update").put("type", "send_friend_request").put("value", "alice")));
            Legacy.Peer aliceNow = legacy.peerOf("alice");
            aliceNow.reply(aliceNow.request(new org.json.JSONObject().put("handler", "profile_update").put("type", "accept_friend").put("value", "bob")));
            aliceNow.close();

            CPService service = legacy.start("alice", "secret1");
            Legacy.waitReady();
            assertTrue(service.isConnected());
            // The roster has reached the service once bob shows up among the values of its
            // pendingIds map.
            Legacy.waitFor(() -> service.pendingIds.containsValue("bob"));
        }
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        try (Legacy legacy = new Legacy()) {
            legacy.register("alice", "secret1");
            CPService service = legacy.start("alice", "wrong");
            // The check needs a socket to exist before reading its state; a CLOSED socket together
            // with isConnected false shows the server refused the login rather than the connection
            // still opening.
            Legacy.waitFor(() -> service.webSocket != null && !service.isConnected() && service.webSocket.getState()
                    == com.neovisionaries.ws.client.WebSocketState.CLOSED);
            // A short idle lets work queued by the close run before started and requestProfile are
            // checked; signed out, requestProfile gives null.
            Legacy.idle(200);
            assertFalse(service.started);
            assertEquals(null, service.requestProfile("alice"));
        }
    }

    @Test
    public void notificationsCloseActionStopsTheService() throws Exception {
        try (Legacy legacy = new Legacy()) {
            legacy.signIn("alice");
            Legacy.waitReady();
            Intent stop = new Intent(RuntimeEnvironment.getApplication(), StopServiceReceiver.class).setAction("net.caltario.stop_connection_service");
            // The receiver is called directly with the stop action; the shadow application records
            // the resulting stopService request, whose component must name CPService.
            new StopServiceReceiver().onReceive(RuntimeEnvironment.getApplication(), stop);
            Intent stopped = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
            assertEquals(CPService.class.getName(), stopped.getComponent().getClassName());
        }
    }
}
