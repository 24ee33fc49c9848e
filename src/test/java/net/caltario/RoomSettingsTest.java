/*
 * Robolectric tests of the room settings screen and of who sees it in the room menu. The first
 * test builds a room with an outcast and an IP ban, then uses the members-only switch, the
 * password dialog and the two reset confirmations in order, and checks each change on the reloaded
 * screen and through joinAs. joinAs opens a short-lived peer connection that tries to join Club
 * and reports the reply type. The second test checks that the settings menu item appears for bob
 * only once the room's creator has made him an admin.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.chat.ChatProtocol;

import net.caltario.activity.RoomSettingsActivity;
import net.caltario.view.activity.RoomActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The room settings screen from the room's menu: members only, password, resets; who sees it. */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingsTest {
    private InRoom inRoom;

    @Before
    public void setUp() throws Exception {
        inRoom = new InRoom(new SignedIn());
    }

    @After
    public void tearDown() throws Exception {
        inRoom.close();
    }

    /** A peer's room_join reply type for the room. */
    private String joinAs(String name) throws Exception {
        SignedIn.Peer peer = inRoom.session.peer(name);
        try {
            peer.request(new JSONObject().put("handler", "room_join").put("name", "Club"));
            SignedIn.waitFor(() -> peer.frame("room_join") != null);
            return peer.frame("room_join").getString("type");
        } finally {
            peer.closeBlocking();
        }
    }

    @Test
    public void settingsChangeTheRoomAndResetItsBans() throws Exception {
        inRoom.session.register("dave", "secret1");
        inRoom.signIn("alice");
        inRoom.session.server.addCoins("alice", 20000);
        inRoom.session.server.createRoom("alice", "Club", false);
        inRoom.session.server.setRole("Club", "dave", "outcast");
        inRoom.open("Club");
        // The occupants sheet's ban (the same call): dave's address is banned.
        ChatProtocol.sendBanIp("Club", "dave");
        // The test waits for the server to count the ban before the settings screen opens, so the
        // screen loads a count of 1.
        SignedIn.waitFor(() -> inRoom.session.server.ipBans("Club") == 1);
        RoomSettingsActivity settings = inRoom.settings();
        // One owner (alice, the creator) and one outcast (dave) are expected.
        assertEquals("1", settings.roomSettingsOwnersText.getText().toString());
        assertEquals("1", settings.roomSettingsOutcastText.getText().toString());
        assertTrue(settings.roomSettingsResetIpText.getText().toString().endsWith("currently ip banned: 1"));
        assertFalse(settings.roomSettingsMembersSwitch.isChecked());
        assertEquals(View.GONE, settings.roomSettingsPasswordText.getVisibility());

        // Members only: a newcomer is refused.
        settings.roomSettingsMembersSwitch.performClick();
        SignedIn.waitFor(() -> inRoom.session.server.membersOnly("Club"));
        // Once members only is on, carol, who holds no role in Club, is refused.
        assertEquals("room_membership_required", joinAs("carol"));

        // The password row's dialog sets a password; the reloaded screen shows it is set.
        settings.roomSettingsPasswordView.performClick();
        Dialog password = SignedIn.newDialog(null);
        ((EditText) password.findViewById(2131362478)).setText("pw1234");
        ((Button) password.findViewById(2131362477)).performClick();
        SignedIn.waitFor(() -> settings.roomSettingsPasswordText.getVisibility() == View.VISIBLE);
        // The password "pw1234" has six characters but shows as nine asterisks, so the mask does
        // not reveal the length.
        assertEquals("*********", settings.roomSettingsPasswordText.getText().toString());

        // Reset IP bans, confirmed: the reload counts none.
        settings.roomSettingsResetIpView.performClick();
        // Each newDialog call is passed the dialog opened before it.
        Dialog resetIp = SignedIn.newDialog(password);
        ((AlertDialog) resetIp).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.waitFor(() -> settings.roomSettingsResetIpText.getText().toString().endsWith("currently ip banned: 0"));

        // Reset room: roles, password and members only go; the reload shows it.
        settings.roomSettingsResetAllView.performClick();
        Dialog reset = SignedIn.newDialog(resetIp);
        ((AlertDialog) reset).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The test waits for both the hidden password row and an outcast count of 0, so the full
        // reload has landed before the switch is checked.
        SignedIn.waitFor(() -> settings.roomSettingsPasswordText.getVisibility() == View.GONE
                && settings.roomSettingsOutcastText.getText().toString().equals("0"));
        assertFalse(settings.roomSettingsMembersSwitch.isChecked());
        // After the reset, erin, who has no role, can join again, which confirms members only was
        // switched off on the server.
        assertEquals("success", joinAs("erin"));
    }

    @Test
    public void onlyCreatorOwnerAndAdminSeeTheSettingsItem() throws Exception {
        SignedIn.Peer alice = inRoom.session.peer("alice");
        try {
            inRoom.session.server.addCoins("alice", 20000);
            inRoom.session.server.createRoom("alice", "Club", false);
            inRoom.session.server.setRole("Club", "bob", "member");
            RoomActivity room = inRoom.open("bob", "Club");
            String item = room.getString(R.string.room_settings_title);
            // As a plain member, bob does not see the settings item.
            assertFalse(inRoom.menuShows(item));

            // The creator makes bob an admin; the room's role change reaches his screen.
            alice.request(new JSONObject().put("handler", "room_join").put("name", "Club"));
            alice.request(new JSONObject().put("handler", "room_admin").put("type", "change_role").put("room", "Club")
                    .put("t_username", "bob").put("t_role", "admin"));
            // The view model's role changes when the pushed role update arrives, and the menu is
            // checked only after that.
            SignedIn.waitFor(() -> room.getViewModel().getCurrentRole() == app.chat.RoomRole.admin);
            assertTrue(inRoom.menuShows(item));
        } finally {
            alice.closeBlocking();
        }
    }
}
