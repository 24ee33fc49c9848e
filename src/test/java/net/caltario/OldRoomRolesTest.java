/*
 * Opens each role-list screen of the room lounge against a Legacy server, changes roles through
 * the screen's buttons and add dialog, then confirms the change by asking the server directly.
 * roomWith registers the target user, creates lounge with olga as creator and optionally gives the
 * target a role. It also starts the app's session as olga before any screen is built, so every
 * screen loads its list as that owner. role sends a room_admin request from a separate olga peer
 * and reports whether the username appears in the returned users array.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import net.caltario.activities.BanActivity;
import net.caltario.activities.MembersActivity;
import net.caltario.activities.ModeratorsActivity;
import net.caltario.activities.OwnersActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The oldest version's role lists of a room (opened from its room settings with "room_name"):
 * outcasts, members, moderators and owners; the remove button resets the checked users' role,
 * the add dialog gives the typed user the role.
 */
@RunWith(RobolectricTestRunner.class)
public class OldRoomRolesTest {

    /**
     * Each screen reads the room from the room_name extra; every test uses lounge.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("room_name", "lounge");
    }

    /** Checks the first row of a list and presses the screen's remove button. */
    private static void removeFirst(RecyclerView list, Button remove) {
        // Before layout the RecyclerView has no child rows to click.
        Legacy.layout(list);
        ((CheckBox) list.getChildAt(0)).performClick();
        remove.performClick();
    }

    /** The role the server gives a user in the room, asked as another session of the owner. */
    private static String role(Legacy.Peer owner, String list, String username) throws Exception {
        // The list to read is named in type, for example outcast_list or owners_list.
        JSONObject reply = owner.reply(owner.request(new JSONObject().put("handler", "room_admin").put("type", list)
                .put("room", "lounge").put("t_username", "username").put("t_role", "none")));
        // Searches the quoted name in the JSON text of users, so bob does not match bobby.
        // Example: while bob is a member, role(owner, "members_list", "bob") gives "members_list",
        // otherwise "".
        return reply.getJSONArray("users").toString().contains("\"" + username + "\"") ? list : "";
    }

    private static Legacy.Peer roomWith(Legacy legacy, String user, String role) throws Exception {
        legacy.register(user, "secret1");
        // This olga peer is the second session that role queries through; the app itself signs in
        // as olga below.
        Legacy.Peer owner = legacy.peer("olga");
        legacy.server.createRoom("olga", "lounge", true);
        // A null role leaves the user without one, for screens that start with an empty list.
        if (role != null) legacy.server.setRole("lounge", user, role);
        legacy.start("olga", "secret1");
        // Waits until the app's session is ready, so screens built afterwards can request their
        // lists at once.
        Legacy.waitReady();
        return owner;
    }

    @Test
    public void banListUnbansTheCheckedOutcast() throws Exception {
        try (Legacy legacy = new Legacy()) {
            Legacy.Peer owner = roomWith(legacy, "bob", "outcast");
            ActivityController<BanActivity> controller = Robolectric.buildActivity(BanActivity.class, intent(BanActivity.class)).setup();
            BanActivity ban = controller.get();
            // bob is the only outcast, so the list loads with exactly one row.
            Legacy.waitFor(() -> ban.adapter.getItemCount() == 1);
            assertEquals("bob", ban.adapter.users.get(0).username);
            removeFirst(ban.usersList, ban.unbanButton);
            // The row disappears once the server has answered, and the server then no longer lists
            // bob.
            Legacy.waitFor(() -> ban.adapter.getItemCount() == 0);
            assertEquals("", role(owner, "outcast_list", "bob"));
            controller.destroy();
        }
    }

    @Test
    public void membersListAddsAndRemoves() throws Exception {
        try (Legacy legacy = new Legacy()) {
            Legacy.Peer owner = roomWith(legacy, "bob", null);
            ActivityController<MembersActivity> controller = Robolectric.buildActivity(MembersActivity.class, intent(MembersActivity.class)).setup();
            MembersActivity members = controller.get();
            // An empty list gives no change to wait for, so a short idle lets the reply arrive
            // before the count is checked.
            Legacy.idle(300);
            assertEquals(0, members.adapter.getItemCount());
            members.addManuallyButton.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.room_mods_manually_edit)).setText("Bob");
            dialog.findViewById(R.id.room_add_mods_manually_dialog_bt).performClick();
            // A valid name closes the dialog at once, before the server answers.
            assertTrue(!dialog.isShowing());
            Legacy.waitFor(() -> members.adapter.getItemCount() == 1);
            assertEquals("members_list", role(owner, "members_list", "bob"));
            removeFirst(members.usersRecyclerView, members.unbanSelectedButton);
            Legacy.waitFor(() -> members.adapter.getItemCount() == 0);
            assertEquals("", role(owner, "members_list", "bob"));
            controller.destroy();
        }
    }

    @Test
    public void addDialogAsksForAName() throws Exception {
        try (Legacy legacy = new Legacy()) {
            roomWith(legacy, "bob", null);
            ActivityController<MembersActivity> controller = Robolectric.buildActivity(MembersActivity.class, intent(MembersActivity.class)).setup();
            controller.get().addManuallyButton.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.room_add_mods_manually_dialog_bt).performClick();
            // Pressing add with the field empty keeps the dialog open and sets an error on the
            // field.
            assertTrue(dialog.isShowing());
            assertEquals("Enter a username", ((EditText) dialog.findViewById(R.id.room_mods_manually_edit)).getError().toString());
            controller.destroy();
        }
    }

    @Test
    public void moderatorsListRemovesTheCheckedModerator() throws Exception {
        try (Legacy legacy = new Legacy()) {
            // Role admin puts bob on the moderators screen, whose server list is admins_list.
            Legacy.Peer owner = roomWith(legacy, "bob", "admin");
            ActivityController<ModeratorsActivity> controller = Robolectric.buildActivity(ModeratorsActivity.class, intent(ModeratorsActivity.class)).setup();
            ModeratorsActivity moderators = controller.get();
            Legacy.waitFor(() -> moderators.adapter.getItemCount() == 1);
            removeFirst(moderators.usersRecyclerView, moderators.unbanSelectedButton);
            Legacy.waitFor(() -> moderators.adapter.getItemCount() == 0);
            assertEquals("", role(owner, "admins_list", "bob"));
            controller.destroy();
        }
    }

    @Test
    public void ownersListAddsAndRemoves() throws Exception {
        try (Legacy legacy = new Legacy()) {
            Legacy.Peer owner = roomWith(legacy, "bob", null);
            ActivityController<OwnersActivity> controller = Robolectric.buildActivity(OwnersActivity.class, intent(OwnersActivity.class)).setup();
            OwnersActivity owners = controller.get();
            // The creator is listed among the owners.
            Legacy.waitFor(() -> owners.adapter.getItemCount() == 1);
            owners.addManuallyButton.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.room_mods_manually_edit)).setText("bob");
            dialog.findViewById(R.id.room_add_mods_manually_dialog_bt).performClick();
            Legacy.waitFor(() -> owners.adapter.getItemCount() == 2);
            // The test does not rely on the order of the two owners, so bob's row is found from
            // the adapter; rows are laid out in adapter order.
            int bob = owners.adapter.users.get(0).username.equals("bob") ? 0 : 1;
            Legacy.layout(owners.usersRecyclerView);
            ((CheckBox) owners.usersRecyclerView.getChildAt(bob)).performClick();
            owners.unbanSelectedButton.performClick();
            Legacy.waitFor(() -> owners.adapter.getItemCount() == 1);
            // olga remains, so one row is left and only bob's owner role is gone.
            assertEquals("", role(owner, "owners_list", "bob"));
            controller.destroy();
        }
    }
}
