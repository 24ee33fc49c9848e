/*
 * Drives VoiceCallActivity and VoiceCallService under Robolectric through whole calls with bob:
 * placing, receiving, answering, declining, muting, hanging up, ending from the notification or
 * from the other side, a busy callee and a refused microphone. Before each test SignedIn signs
 * alice in and opens bob's peer socket; after it the screen, the CallHost, bob and the helper are
 * closed in that order. Tests set the call state by sending call_handler_new frames from bob and
 * read alice's frames to bob through host.next. They call host.run() inside waits so the service
 * is created, handed commands or destroyed whenever alice's program asks.
 */
package net.caltario;

import static net.caltario.SignedIn.labelled;
import static net.caltario.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import net.caltario.activity.VoiceCallActivity;
import net.caltario.main.VoiceCallService;

import org.java_websocket.client.WebSocketClient;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Voice calls between "alice", signed in through the program's Client, and "bob" (and "carol"),
 * plain sockets of the same stand-in server: the call screen (VoiceCallActivity) and its
 * VoiceCallService, which the test hosts as Android would from the program's start and stop
 * requests, and the media room the call's url and token open.
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    private SignedIn helper;
    private SignedIn.Peer bob;
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<VoiceCallActivity> screen;
    /**
     * One host serves the whole test; host.service is null whenever no service runs, which the
     * hang-up tests rely on.
     */
    private final CallHost<VoiceCallService> host = new CallHost<>(VoiceCallService.class);

    @Before
    public void signIn() throws Exception {
        helper = new SignedIn();
        helper.signIn("alice");
        bob = helper.peer("bob");
    }

    @After
    public void close() throws Exception {
        // The isDestroyed guard skips a screen that is already destroyed, such as one a test
        // replaced through call().
        if (screen != null && !screen.get().isDestroyed()) screen.pause().stop().destroy();
        host.close();
        bob.closeBlocking();
        helper.close();
    }

    @Test
    public void placeCallFromChat() throws Exception {
        VoiceCallActivity activity = call("bob");
        // Straight after setup, before any server reply, the status shows the calling text.
        assertEquals(app.getString(R.string.call_calling), activity.getViewModel().statusText.getValue());
        // The frame bob receives carries the room, url and token that joinMedia uses below.
        JSONObject incoming = host.next(bob, "incoming");
        assertEquals("alice", incoming.getString("peer"));

        // Bob's phone rings: alice's screen says so.
        bob.request(new JSONObject().put("handler", "call_handler_new").put("type", "call_status").put("action", "ringing")
                .put("room", incoming.getString("room")).put("peer", "alice"));
        waitFor(() -> app.getString(R.string.call_ringing).equals(activity.getViewModel().statusText.getValue()));
        // Bob answers: he joins the room alice's service joined on "ready"; the call starts.
        host.joinMedia(incoming);
        // Putting host.run() in the condition keeps hosting service starts and stops that happen
        // during the wait; serverUrl holding "active" is the sign the call connected.
        waitFor(() -> host.run() && "active".equals(activity.getViewModel().serverUrl.getValue()));
        assertTrue(host.service.get().roomClient.connected);
        // The status turns from text into an mm:ss timer, so "00:01" shows the call has run for a
        // second.
        waitFor(() -> host.run() && "00:01".equals(activity.getViewModel().statusText.getValue()));
    }

    @Test
    public void receiveCallAndAnswer() throws Exception {
        // With RECORD_AUDIO granted the answer goes ahead; answerWithoutMicrophoneEndsCall covers
        // the denied case.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceCallActivity activity = incomingCall();
        assertEquals("bob", activity.getViewModel().username.getValue());
        assertEquals(app.getString(R.string.call_incoming), activity.getViewModel().statusText.getValue());
        // The screen tells bob it rings.
        JSONObject ringing = host.next(bob, "ringing");
        assertEquals("alice", ringing.getString("peer"));
        // Bob's side joined the room with the url and token of its "ready".
        host.joinMedia(host.next(bob, "ready"));

        // labelled finds the Compose element by its label; answering is what starts the timer
        // checked next.
        labelled(view(activity), "answer").click();
        waitFor(() -> host.run() && "00:01".equals(activity.getViewModel().statusText.getValue()));
        assertEquals("active", activity.getViewModel().serverUrl.getValue());
        assertTrue(host.service.get().roomClient.connected);
        // VoiceCallService.peer is static, so it can be read without going through the service
        // instance.
        assertEquals("bob", VoiceCallService.peer);
    }

    @Test
    public void declineIncomingCall() throws Exception {
        VoiceCallActivity activity = incomingCall();
        // Declining uses the same end button as hanging up: the screen sends end to bob and
        // finishes.
        labelled(view(activity), app.getString(R.string.end)).click();

        JSONObject end = host.next(bob, "end");
        assertEquals("alice", end.getString("peer"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void muteSpeakerHangUpReportsDuration() throws Exception {
        VoiceCallActivity activity = call("bob");
        JSONObject incoming = host.next(bob, "incoming");
        WebSocketClient bobMedia = host.joinMedia(incoming);
        waitFor(() -> host.run() && "active".equals(activity.getViewModel().serverUrl.getValue()));
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

        // Muting is checked on the system AudioManager, and the view model's loading flag turns
        // true with it.
        labelled(view(activity), "mute").click();
        waitFor(audio::isMicrophoneMute);
        waitFor(() -> activity.getViewModel().loading.getValue());
        labelled(view(activity), "unmute").click();
        waitFor(() -> !audio.isMicrophoneMute());
        labelled(view(activity), "speaker").click();
        waitFor(audio::isSpeakerphoneOn);
        // After the speaker button, the view model's loggedIn flag reads true.
        assertTrue(activity.getViewModel().loggedIn.getValue());

        // A call of three seconds and more tells its length (end_call, res) when it ends.
        waitFor(() -> host.run() && "00:03".equals(activity.getViewModel().statusText.getValue()));
        labelled(view(activity), app.getString(R.string.end)).click();
        // The end button stops the service; host.service only turns null once host.run() has
        // destroyed it.
        waitFor(() -> host.run() && host.service == null);
        JSONObject end = host.next(bob, "end_call");
        assertEquals("alice", end.getString("peer"));
        // res arrives as a string of seconds; the wait for "00:03" above makes a value of at least
        // 3 certain.
        assertTrue(Integer.parseInt(end.getString("res")) >= 3);
        // A separate end frame follows end_call to the peer.
        assertEquals("alice", host.next(bob, "end").getString("peer"));
        assertTrue(activity.isFinishing());
        // Alice's side left the media room.
        waitFor(() -> bobMedia.toString().contains("participant_left"));
    }

    @Test
    public void peerHangsUpAndStopBroadcastEndsCall() throws Exception {
        VoiceCallActivity activity = call("bob");
        JSONObject incoming = host.next(bob, "incoming");
        host.joinMedia(incoming);
        waitFor(() -> host.run() && "active".equals(activity.getViewModel().serverUrl.getValue()));

        // The notification's stop action (net.caltario.stop_call, StopCallReceiver) ends the call.
        app.sendBroadcast(new Intent("net.caltario.stop_call").setPackage("net.caltario"));
        // The broadcast goes through the app's receiver rather than the screen; host.run()
        // destroys the service once it stops.
        waitFor(() -> host.run() && host.service == null);
        assertEquals("alice", host.next(bob, "end").getString("peer"));
        waitFor(activity::isFinishing);

        // A new call that bob ends from his side closes alice's screen.
        VoiceCallActivity second = call("bob");
        JSONObject again = host.next(bob, "incoming");
        // Each call gets its own room, so the second incoming frame must name a different room
        // from the first.
        assertFalse(again.getString("room").equals(incoming.getString("room")));
        // Bob's end status for that room closes alice's screen without any action on her side.
        bob.request(new JSONObject().put("handler", "call_handler_new").put("type", "call_status").put("action", "end")
                .put("room", again.getString("room")).put("peer", "alice"));
        waitFor(() -> host.run() && second.isFinishing());
    }

    @Test
    public void calleeInAnotherCallIsBusy() throws Exception {
        // carol calls bob first, so alice's attempt finds him already in a call.
        SignedIn.Peer carol = helper.peer("carol");
        try {
            carol.request(new JSONObject().put("handler", "call_handler_new").put("action", "new_call").put("peer", "bob"));
            // next removes the frame it returns, so bob's incoming frame from carol cannot match a
            // later next.
            host.next(bob, "incoming");

            VoiceCallActivity activity = call("bob");
            // A busy callee finishes the screen and leaves the call_busy toast.
            waitFor(activity::isFinishing);
            assertEquals(app.getString(R.string.call_busy), ShadowToast.getTextOfLatestToast());
        } finally {
            carol.closeBlocking();
        }
    }

    @Test
    public void answerWithoutMicrophoneEndsCall() throws Exception {
        Shadows.shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceCallActivity activity = incomingCall();
        labelled(view(activity), "answer").click();
        // The short idle lets the click's permission request reach the shadow activity.
        SignedIn.idle(100);
        assertEquals(Manifest.permission.RECORD_AUDIO, Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // The denial is delivered by calling onRequestPermissionsResult directly with request code
        // 90009 and a denied result.
        activity.onRequestPermissionsResult(90009, new String[] {Manifest.permission.RECORD_AUDIO}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Audio permission is required to answer the call", ShadowToast.getTextOfLatestToast());
        assertEquals("alice", host.next(bob, "end").getString("peer"));
        assertTrue(activity.isFinishing());
        // One run handles any stop request the refusal caused; after it no service may remain.
        host.run();
        assertTrue(host.service == null);
    }

    // ---------------------------------------------------------------- helpers

    /** Opens the call screen as the chat screen does (action new_call, peer). */
    private VoiceCallActivity call(String peer) {
        // Any earlier screen in the same test is destroyed first, so only one VoiceCallActivity is
        // live at a time.
        if (screen != null && !screen.get().isDestroyed()) screen.pause().stop().destroy();
        // The extras are the ones the chat screen passes: action new_call and the peer's name.
        Intent intent = new Intent(app, VoiceCallActivity.class).putExtra("action", "new_call").putExtra("peer", peer);
        screen = Robolectric.buildActivity(VoiceCallActivity.class, intent).setup();
        return screen.get();
    }

    /** Bob calls alice; the screen her program starts for it. */
    private VoiceCallActivity incomingCall() throws Exception {
        // Bob's new_call makes alice's program start VoiceCallActivity with action incoming.
        // Robolectric only records that start, so the test polls for the intent and builds the
        // activity from it.
        bob.request(new JSONObject().put("handler", "call_handler_new").put("action", "new_call").put("peer", "alice"));
        ShadowApplication shadow = Shadows.shadowOf(app);
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent next = shadow.getNextStartedActivity();
            // Other started activities are skipped; the one-element array lets the lambda keep the
            // match.
            if (next != null && next.getComponent().getClassName().equals(VoiceCallActivity.class.getName())) started[0] = next;
            return started[0] != null;
        });
        assertEquals("incoming", started[0].getStringExtra("action"));
        screen = Robolectric.buildActivity(VoiceCallActivity.class, started[0]).setup();
        return screen.get();
    }

    /** The call screen's Compose content. */
    private static ComposeView view(VoiceCallActivity activity) {
        // The Compose content is the first child of android.R.id.content, and labelled searches
        // its semantics.
        return (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
