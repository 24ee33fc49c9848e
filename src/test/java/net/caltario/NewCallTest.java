/*
 * Exercises calls between Alice, signed in through SignedIn, and Bob, a Peer socket on the same
 * server. CallHost hosts AudioCallService and reads the frames Bob receives through next. The
 * outgoing test starts NewCallActivity, lets Bob join the media from the "incoming" frame, and
 * checks the timer, the notification and the end frames. The incoming test has Bob call Alice and
 * answers on the screen. The stream test starts the service in stream mode and checks its
 * notification and the event posted on stop. Each waitFor condition calls host.run() before
 * checking its value.
 */
package net.caltario;

import static net.caltario.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.caltario.rtc.call.AudioCallService;
import net.caltario.view.activity.NewCallActivity;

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
import org.robolectric.shadows.ShadowApplication;

/**
 * The view-based call screen (NewCallActivity) and its AudioCallService in call mode, between
 * "alice" (the program's Client) and "bob" (a plain socket of the same stand-in server).
 */
@RunWith(RobolectricTestRunner.class)
public class NewCallTest {
    private SignedIn helper;
    private SignedIn.Peer bob;
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<NewCallActivity> screen;
    /**
     * One CallHost per test instance, closed in close after each test.
     */
    private final CallHost<AudioCallService> host = new CallHost<>(AudioCallService.class);

    @Before
    public void signIn() throws Exception {
        helper = new SignedIn();
        helper.signIn("alice");
        bob = helper.peer("bob");
    }

    @After
    public void close() throws Exception {
        // The screen is null in the stream test and may already be destroyed after a hang-up.
        if (screen != null && !screen.get().isDestroyed()) screen.pause().stop().destroy();
        // Closed in this order: the host, then Bob's socket, then the session.
        host.close();
        bob.closeBlocking();
        helper.close();
    }

    @Test
    public void outgoingCallRunsAndHangsUp() throws Exception {
        // The "new_call" action with peer "bob" makes the screen place an outgoing call to Bob.
        Intent intent = new Intent(app, NewCallActivity.class).putExtra("action", "new_call").putExtra("peer", "bob");
        screen = Robolectric.buildActivity(NewCallActivity.class, intent).setup();
        NewCallActivity activity = screen.get();
        // Until Bob joins, the timer field shows the ringing text.
        assertEquals(app.getString(R.string.outgoing_ringing), activity.callTimerTv.getText().toString());
        // The frame Bob receives names the caller as "peer".
        JSONObject incoming = host.next(bob, "incoming");
        assertEquals("alice", incoming.getString("peer"));

        // Alice's service joined the room on "ready"; bob joins it and the timer runs.
        host.joinMedia(incoming);
        // "00:01" shows the timer started once Bob joined.
        waitFor(() -> host.run() && "00:01".equals(activity.callTimerTv.getText().toString()));
        // The service's notification names the peer and opens the call screen.
        Notification notification = Shadows.shadowOf(host.service.get()).getLastForegroundNotification();
        assertEquals("bob", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent open = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NewCallActivity.class.getName(), open.getComponent().getClassName());
        // The notification reopens the running call with action "current" instead of starting a
        // new one.
        assertEquals("current", open.getStringExtra("action"));

        // A call of three seconds and more tells its length when it ends (end_call, res).
        waitFor(() -> host.run() && "00:03".equals(activity.callTimerTv.getText().toString()));
        // Hanging up sends Bob an "end" frame naming Alice.
        activity.callHangCurrentButton.performClick();
        assertEquals("alice", host.next(bob, "end").getString("peer"));
        waitFor(() -> host.run() && bob.frame("end_call") != null);
        // "res" parses as whole seconds; it is at least 3 because the timer had passed "00:03".
        assertTrue(Integer.parseInt(bob.frame("end_call").getString("res")) >= 3);
        // The service is gone once the call has ended, and the screen is finishing by then.
        waitFor(() -> host.run() && host.service == null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void incomingCallAnswered() throws Exception {
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Bob calls Alice. The "ready" frame he then receives is what he joins the media with.
        bob.request(new JSONObject().put("handler", "call_handler_new").put("action", "new_call").put("peer", "alice"));
        JSONObject ready = host.next(bob, "ready");
        host.joinMedia(ready);
        // The incoming call's extras (peer, room, url, token) on the view-based screen.
        Intent intent = new Intent(waitForStartedCall()).setClass(app, NewCallActivity.class);
        screen = Robolectric.buildActivity(NewCallActivity.class, intent).setup();
        NewCallActivity activity = screen.get();
        // The answer and hang-up layout shows until the call is answered.
        assertEquals(View.VISIBLE, activity.callHangIncomingLayout.getVisibility());
        // Once the incoming screen opens, Bob receives "ringing" naming Alice.
        assertEquals("alice", host.next(bob, "ringing").getString("peer"));

        activity.callAnswerButton.performClick();
        waitFor(() -> host.run() && "00:01".equals(((TextView) activity.callTimerTv).getText().toString()));
        // Answering hides the incoming layout.
        assertEquals(View.GONE, activity.callHangIncomingLayout.getVisibility());
        assertEquals("bob", AudioCallService.peerName);
    }

    @Test
    public void streamModeNotificationOpensRoomAndStopHidesLayouts() throws Exception {
        // A stream room's service: its mode is set before it starts (by the older room screen,
        // which is not in the build).
        AudioCallService.callMode = "stream";
        // Both modes are set to "stream" before the start. The finally block resets both to "call"
        // so later tests start in call mode.
        AudioCallService.pendingCallMode = "stream";
        LayoutEvents subscriber = new LayoutEvents();
        List<String> events = subscriber.events;
        org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
        try {
            app.startService(new Intent(app, AudioCallService.class).putExtra("action", "join_stream")
                    .putExtra("room", "r-1").putExtra("room_name", "Lobby"));
            // Lets the started service run before its notification is read.
            host.run();
            Notification notification = Shadows.shadowOf(host.service.get()).getLastForegroundNotification();
            assertEquals("Lobby", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            Intent open = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
            // In stream mode the notification opens the room screen with the room's name, not the
            // call screen.
            assertEquals(net.caltario.view.activity.RoomActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("Lobby", open.getStringExtra("room"));

            app.stopService(new Intent(app, AudioCallService.class));
            host.run();
            // Stopping posts exactly one UiEvent, for "Lobby", and puts callMode back to "call".
            assertEquals(List.of("hide_all_layout Lobby"), events);
            assertEquals("call", AudioCallService.callMode);
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
            AudioCallService.callMode = "call";
            AudioCallService.pendingCallMode = "call";
        }
    }

    /** The room screen's side: the layout events it gets. */
    public static final class LayoutEvents {
        /**
         * A CopyOnWriteArrayList, because the bus may add events on its own thread while the test
         * reads the list.
         */
        final List<String> events = new CopyOnWriteArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void onUiEvent(events.UiEvent event) {
            events.add(event.action + " " + event.room);
        }
    }

    /** The incoming call's intent the program started (it carries alice's url and token). */
    private Intent waitForStartedCall() throws Exception {
        ShadowApplication shadow = Shadows.shadowOf(app);
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent next = shadow.getNextStartedActivity();
            // Other started screens are skipped until one carries the "incoming" action; the first
            // match ends the wait.
            if (next != null && "incoming".equals(next.getStringExtra("action"))) started[0] = next;
            return started[0] != null;
        });
        return started[0];
    }
}
