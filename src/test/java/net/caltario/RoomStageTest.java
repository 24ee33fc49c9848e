package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.platform.ComposeView;

import app.chat.RoomSession;

import client.RoomClient;

import net.caltario.activity.SettingsActivity;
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

import rooms.RoomClientFactory;

/** The room's voice stage: invitations, publishing, the stream's seats and who speaks, joining from the stream section. */
@RunWith(RobolectricTestRunner.class)
public class RoomStageTest {
    private InRoom inRoom;
    private SignedIn.Peer bob;
    private RoomClient bobDevice;

    @Before
    public void setUp() throws Exception {
        inRoom = new InRoom(new SignedIn());
        inRoom.session.register("carol", "secret1");
        inRoom.session.server.addCoins("carol", 20000);
        inRoom.session.server.createRoom("carol", "Stage", false);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() throws Exception {
        if (bobDevice != null) bobDevice.disconnect();
        if (bob != null) bob.closeBlocking();
        inRoom.close();
    }

    /** A peer who joins the room. */
    private SignedIn.Peer peerInRoom(String name) throws Exception {
        SignedIn.Peer peer = inRoom.session.peer(name);
        peer.request(new JSONObject().put("handler", "room_join").put("name", "Stage"));
        SignedIn.waitFor(() -> peer.frame("room_join") != null);
        return peer;
    }

    /** The latest room_stream frame of a type that a peer got, or null. */
    private static JSONObject streamFrame(SignedIn.Peer peer, String type) {
        for (int i = peer.frames.size() - 1; i >= 0; i--) {
            JSONObject frame = peer.frames.get(i);
            if (frame.optString("handler").equals("room_stream") && frame.optString("type").equals(type)) return frame;
        }
        return null;
    }

    @Test
    public void anInvitedSpeakerTakesASeatAndTheListenerSeesAndHearsThem() throws Exception {
        inRoom.session.server.setRole("Stage", "alice", "admin");
        inRoom.signIn("alice");
        // The settings screen's auto-join switch, on.
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        SignedIn.waitFor(() -> settings.get().profileLoaded);
        settings.get().autoJoinStreamSwitch.performClick();
        SignedIn.idle(200);
        settings.pause().stop().destroy();
        RoomActivity room = inRoom.open("Stage");
        bob = peerInRoom("bob");

        // Menu, Invite: the invitation dialog sends stream_invite for the typed name.
        inRoom.menu(room.getString(R.string.invite));
        Dialog invite = SignedIn.newDialog(null);
        ((EditText) invite.findViewById(R.id.stream_invite_value)).setText("bob");
        ((Button) invite.findViewById(R.id.btnlogin)).performClick();
        SignedIn.waitFor(() -> streamFrame(bob, "you_invited") != null);
        JSONObject invited = streamFrame(bob, "you_invited");
        assertEquals("alice", invited.getString("from"));

        // Bob accepts on his device: publish with the invitation's token gives him seat 1.
        bob.request(new JSONObject().put("handler", "room_stream").put("type", "publish").put("room", "Stage").put("to", invited.getString("token")));
        SignedIn.waitFor(() -> streamFrame(bob, "publish_stream") != null);
        JSONObject publish = streamFrame(bob, "publish_stream");
        assertEquals(1, publish.getInt("position"));

        // The room hears that the stream exists; auto-join connects the listener's session.
        SignedIn.waitFor(() -> room.streamSession != null && room.streamSession.connected);
        assertFalse(room.streamSession.voiceOnly);
        assertTrue((Boolean) room.getViewModel().joinedStream.getValue());

        // Bob's device joins the media room and speaks: seat 1 shows him and pulses.
        bobDevice = RoomClientFactory.create(RuntimeEnvironment.getApplication(), null);
        bobDevice.join(publish.getString("url"), publish.getString("token"));
        bobDevice.u.z(f7.B_2.MICROPHONE, true, null);
        bobDevice.u.u(bobDevice.u.o("audio"));
        SignedIn.waitFor(() -> room.user1Layout.getVisibility() == View.VISIBLE);
        SignedIn.waitFor(() -> room.user1TextView.getText().toString().equals("bob"));
        assertEquals(View.GONE, room.user2Layout.getVisibility());
        bobDevice.u.voice(true);
        // Seat 1 pulses (one fade in and out), the others stay still.
        SignedIn.waitFor(() -> room.getCircular1Animation().hasStarted());
        assertFalse(room.getCircular2Animation().hasStarted() || room.getCircular3Animation().hasStarted());

        // Bob leaves the room while his device is still on the stage: his seat is freed, and
        // stop_stream ends the listener's session, which hides the seats.
        bob.request(new JSONObject().put("handler", "room_leave").put("name", "Stage"));
        SignedIn.waitFor(() -> !room.streamSession.connected && room.user1Layout.getVisibility() == View.GONE);
    }

    @Test
    public void aListenerWithoutAutoJoinJoinsFromTheStreamSection() throws Exception {
        inRoom.session.server.setRole("Stage", "dora", "admin");
        RoomActivity room = inRoom.open("alice", "Stage");
        SignedIn.Peer dora = peerInRoom("dora");
        try {
            bob = peerInRoom("bob");
            assertNull(joinButton(room));
            // An admin invites bob, who takes the stage: the room hears that a stream exists.
            dora.request(new JSONObject().put("handler", "room_admin").put("type", "stream_invite").put("room", "Stage")
                    .put("t_username", "bob").put("t_role", "none"));
            SignedIn.waitFor(() -> streamFrame(bob, "you_invited") != null);
            bob.request(new JSONObject().put("handler", "room_stream").put("type", "publish").put("room", "Stage")
                    .put("to", streamFrame(bob, "you_invited").getString("token")));
            SignedIn.waitFor(() -> joinButton(room) != null);
            assertNull(room.streamSession);

            joinButton(room).click();
            SignedIn.waitFor(() -> room.streamSession != null && room.streamSession.connected);
            assertTrue((Boolean) room.getViewModel().micMuted.getValue());

            // Bob leaves: the stream stops, the section goes.
            bob.request(new JSONObject().put("handler", "room_leave").put("name", "Stage"));
            SignedIn.waitFor(() -> joinButton(room) == null && !room.streamSession.connected);
        } finally {
            dora.closeBlocking();
        }
    }

    /** The stream section's join button, or null while the section is not shown. */
    private static standin.SemanticsRecord joinButton(RoomActivity room) {
        boolean section = false;
        for (Object object : ((ComposeView) room.findViewById(R.id.primary_items_compose)).composer.semantics) {
            standin.SemanticsRecord record = (standin.SemanticsRecord) object;
            if (section && record.onClick != null) return record;
            if (room.getString(2131886575).equals(record.text)) section = true;
        }
        return null;
    }

    @Test
    public void anAcceptedInvitationPublishesTheUsersVoice() throws Exception {
        inRoom.session.server.setRole("Stage", "bob", "owner");
        RoomActivity room = inRoom.open("alice", "Stage");
        bob = peerInRoom("bob");
        JSONObject invite = new JSONObject().put("handler", "room_admin").put("type", "stream_invite").put("room", "Stage")
                .put("t_username", "alice").put("t_role", "none");
        bob.request(invite);

        Dialog asked = SignedIn.newDialog(null);
        ((AlertDialog) asked).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.waitFor(() -> room.streamSession != null && room.streamSession.connected);
        assertTrue(room.streamSession.voiceOnly);
        SignedIn.waitFor(() -> Boolean.TRUE.equals(room.streamSession.roomClient.u.enabledSources.get(f7.B_2.MICROPHONE)));
        assertTrue(RoomSession.voiceOnlyActive);
        // The others in the room hear of the stream.
        SignedIn.waitFor(() -> streamFrame(bob, "stream_exists") != null);
        assertEquals("Stage", streamFrame(bob, "stream_exists").getString("room"));

        // A second invitation is ignored while the user is on the stage.
        bob.request(invite);
        SignedIn.idle(500);
        assertSame(asked, org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }
}
