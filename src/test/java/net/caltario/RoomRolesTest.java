/*
 * Robolectric tests of the role lists opened from the room settings. Setup registers bob, signs in
 * alice, lets her create the Club room and makes dave an outcast on the server before any screen
 * opens. The list helper taps a settings row, takes the started RoomRolesActivity and waits for
 * its load to finish, and names reads the list the adapter holds in extra. The test checks that
 * the owners list holds alice, adds bob as admin and removes him again, and checks that the
 * outcast list holds dave and shows no add button.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapters.ProductHolder;

import java.util.List;

import net.caltario.activity.RoomRolesActivity;
import net.caltario.activity.RoomSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The role lists from the room settings: owners, admins (add, remove), outcasts. */
@RunWith(RobolectricTestRunner.class)
public class RoomRolesTest {
    private InRoom inRoom;

    @Before
    public void setUp() throws Exception {
        inRoom = new InRoom(new SignedIn());
        inRoom.session.register("bob", "secret1");
        inRoom.signIn("alice");
        inRoom.session.server.addCoins("alice", 20000);
        inRoom.session.server.createRoom("alice", "Club", false);
        inRoom.session.server.setRole("Club", "dave", "outcast");
    }

    @After
    public void tearDown() throws Exception {
        inRoom.close();
    }

    private RoomRolesActivity list(RoomSettingsActivity settings, View row) throws InterruptedException {
        row.performClick();
        RoomRolesActivity roles = inRoom.opened(settings, RoomRolesActivity.class);
        SignedIn.waitFor(() -> roles.loadProgress.getVisibility() == View.GONE);
        return roles;
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(RoomRolesActivity roles) {
        // The adapter keeps the role holders' names in its untyped extra field, which is why the
        // unchecked cast is needed.
        return (List<String>) roles.adapter.extra;
    }

    @Test
    public void roleListsAddAndRemove() throws Exception {
        inRoom.open("Club");
        RoomSettingsActivity settings = inRoom.settings();

        assertEquals(List.of("alice"), names(list(settings, settings.roomSettingsOwnersView)));

        // Admins: add bob through the add dialog, then remove him from his row.
        RoomRolesActivity admins = list(settings, settings.roomSettingsAdminView);
        assertTrue(names(admins).isEmpty());
        admins.roomAddRoleButton.performClick();
        Dialog add = SignedIn.newDialog(null);
        ((EditText) add.findViewById(R.id.etPhoneNumber)).setText(" bob ");
        ((Button) add.findViewById(R.id.btnGetOTP)).performClick();
        SignedIn.waitFor(() -> names(admins).equals(List.of("bob")));
        RecyclerView rows = admins.recyclerView;
        SignedIn.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        ((ProductHolder) rows.findViewHolderForAdapterPosition(0)).icon.performClick();
        // The row is removed from the list at once, before the server confirms the removal.
        assertTrue(names(admins).isEmpty());
        // The removal and the reload go out on separate threads: reload once the server took the removal.
        SignedIn.waitFor(() -> inRoom.session.server.role("Club", "bob") == null);
        admins.loadRoles();
        // After the explicit reload and a 500 ms idle, the list must still be empty, which shows
        // the server no longer returns bob as an admin.
        SignedIn.idle(500);
        assertTrue(names(admins).isEmpty());

        // The outcast list has no add button.
        RoomRolesActivity outcasts = list(settings, settings.roomSettingsOutcastView);
        assertEquals(List.of("dave"), names(outcasts));
        assertEquals(View.GONE, outcasts.roomAddRoleButton.getVisibility());
    }
}
