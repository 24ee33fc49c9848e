/*
 * A single test in which alice creates a room, makes bob a member through the same protocol call
 * the app uses, and then opens the room's logs from the settings screen. The logs screen must show
 * one row that names the target, the actor and the role change, and must hide its progress
 * indicator once loading is done.
 */
package net.caltario;

import static org.junit.Assert.assertTrue;

import android.view.View;

import net.caltario.activity.RoomLogsActivity;
import net.caltario.activity.RoomSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The room's logs from the room settings list the role changes made in the room. */
@RunWith(RobolectricTestRunner.class)
public class RoomLogsTest {

    @Test
    public void logsListTheRoleChanges() throws Exception {
        try (InRoom inRoom = new InRoom(new SignedIn())) {
            inRoom.session.register("bob", "secret1");
            inRoom.signIn("alice");
            inRoom.session.server.addCoins("alice", 20000);
            inRoom.session.server.createRoom("alice", "Club", false);
            inRoom.open("Club");
            app.chat.ChatProtocol.sendMakeMember("Club", "bob");
            // The test waits until the server has stored the role, so the log entry already exists
            // when the logs screen fetches it.
            SignedIn.waitFor(() -> "member".equals(inRoom.session.server.role("Club", "bob")));
            RoomSettingsActivity settings = inRoom.settings();
            settings.roomSettingsLogsView.performClick();
            RoomLogsActivity logs = inRoom.opened(settings, RoomLogsActivity.class);
            SignedIn.waitFor(() -> logs.adapter.getItemCount() == 1);
            // Both the adapter count and the laid-out child count are awaited, because texts reads
            // from the rendered row views and not from the adapter's data.
            SignedIn.waitFor(() -> logs.recyclerView.getChildCount() == 1);
            String texts = MainRoomsTabTest.texts(logs.recyclerView).toString();
            assertTrue(texts, texts.contains("To: bob") && texts.contains("By: alice") && texts.contains("none -> member"));
            assertTrue(logs.loadProgress.getVisibility() == View.GONE);
        }
    }
}
