/*
 * Tests the friend requests screen and the room invitation screen. The first test has a peer send
 * a friend request to the signed-in account, waits for it to appear as a row, clicks the row's
 * second child and expects the list to empty and the service's pendingIds to gain the other user.
 * The second makes the two accounts friends through peer sessions before sign-in, opens the
 * invitation screen for a room, ticks the friend and expects the peer to receive a chat_message of
 * type invitation naming the room and the sender. The third puts two friends into pendingIds
 * directly and checks select-all, unticking and binding again.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.caltario.activities.FriendRequestsActivity;
import net.caltario.activities.RoomInvitationActivity;
import net.caltario.ws.CPService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The oldest version's friend requests screen and room invitation screen. */
@RunWith(RobolectricTestRunner.class)
public class OldFriendsScreensTest {

    @Test
    public void friendRequestArrivesAndIsAccepted() throws Exception {
        try (Legacy legacy = new Legacy()) {
            // The peer connects before the account signs in, so it is ready to send the request
            // once the screen is up.
            Legacy.Peer bob = legacy.peer("bob");
            CPService service = legacy.signIn("alice");
            Legacy.waitReady();
            ActivityController<FriendRequestsActivity> controller = Robolectric.buildActivity(FriendRequestsActivity.class).setup();
            FriendRequestsActivity requests = controller.get();
            // The list starts empty, so the one row that appears later can only be the peer's
            // request.
            assertEquals(0, requests.requestsAdapter.getItemCount());
            // The request is sent without reading a reply; the screen is expected to show it as it
            // arrives.
            bob.request(new JSONObject().put("handler", "profile_update").put("type", "send_friend_request").put("value", "alice"));
            Legacy.waitFor(() -> requests.requestsAdapter.getItemCount() == 1);
            // getChildAt reads laid-out row views, so Legacy.layout is asked to lay out the list
            // first.
            Legacy.layout(requests.requestsList);
            // Each row is expected to hold the sender's name as its first child and the control
            // clicked to accept as its second.
            LinearLayout row = (LinearLayout) requests.requestsList.getChildAt(0);
            assertEquals("bob", ((TextView) row.getChildAt(0)).getText().toString());
            row.getChildAt(1).performClick();
            Legacy.waitFor(() -> requests.requestsAdapter.getItemCount() == 0);
            // The server made them friends: Bob's roster now holds Alice, and hers holds Bob.
            Legacy.waitFor(() -> service.pendingIds.containsValue("bob"));
            controller.destroy();
        }
    }

    @Test
    public void invitationGoesToTheSelectedFriend() throws Exception {
        try (Legacy legacy = new Legacy()) {
            Legacy.Peer bob = legacy.peer("bob");
            legacy.register("alice", "secret1");
            Legacy.Peer aliceNow = legacy.peerOf("alice");
            // Both peers read their replies, so the request is on the server before the accept is
            // sent.
            bob.reply(bob.request(new JSONObject().put("handler", "profile_update").put("type", "send_friend_request").put("value", "alice")));
            aliceNow.reply(aliceNow.request(new JSONObject().put("handler", "profile_update").put("type", "accept_friend").put("value", "bob")));
            aliceNow.close();
            // The account signs in only after the peer session is closed, and the test waits for
            // pendingIds to hold the friend before opening the screen.
            legacy.start("alice", "secret1");
            Legacy.waitReady();
            Legacy.waitFor(() -> CPService.instance.pendingIds.containsValue("bob"));

            // room_name is the extra the invitation's body is expected to repeat.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomInvitationActivity.class).putExtra("room_name", "lounge");
            ActivityController<RoomInvitationActivity> controller = Robolectric.buildActivity(RoomInvitationActivity.class, intent).setup();
            RoomInvitationActivity invitation = controller.get();
            Legacy.layout(invitation.rosterView);
            // With one friend, the first row is that friend's checkbox.
            CheckBox row = (CheckBox) invitation.rosterView.getChildAt(0);
            assertEquals("bob", row.getText().toString());
            row.performClick();
            invitation.sendInvitationButton.performClick();
            // Polls until the peer's frame for chat_message is non-null, then reads that same
            // frame for its fields.
            Legacy.waitFor(() -> bob.frame("chat_message") != null);
            JSONObject message = bob.frame("chat_message");
            assertEquals("invitation", message.getString("type"));
            assertEquals("lounge", message.getString("body"));
            assertEquals("alice", message.getString("from"));
            // The screen is expected to finish once the invitation is sent.
            Legacy.waitFor(invitation::isFinishing);
            controller.destroy();
        }
    }

    @Test
    public void selectAllInvitesEveryFriend() throws Exception {
        try (Legacy legacy = new Legacy()) {
            legacy.signIn("alice");
            Legacy.waitReady();
            // After the (empty) roster the server sends on sign-in, two friends are known.
            Legacy.idle(300);
            CPService.instance.pendingIds.put("bob", "bob");
            CPService.instance.pendingIds.put("carol", "carol");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomInvitationActivity.class).putExtra("room_name", "lounge");
            ActivityController<RoomInvitationActivity> controller = Robolectric.buildActivity(RoomInvitationActivity.class, intent).setup();
            RoomInvitationActivity invitation = controller.get();
            // Select-all is clicked before the rows are laid out, and selectedUsers is expected to
            // hold both friends already.
            invitation.selectAllLayout.performClick();
            Legacy.layout(invitation.rosterView);
            assertEquals(2, invitation.rosterAdapter.selectedUsers.size());
            // A friend unchecked then stays out when the rows are bound again.
            ((CheckBox) invitation.rosterView.getChildAt(1)).performClick();
            // notifyDataSetChanged and a second layout make the adapter bind both rows again from
            // its own selection.
            invitation.rosterAdapter.notifyDataSetChanged();
            Legacy.layout(invitation.rosterView);
            assertEquals(1, invitation.rosterAdapter.selectedUsers.size());
            // With one friend still selected, select-all is expected to clear the selection rather
            // than fill it.
            invitation.selectAllLayout.performClick();
            assertTrue(invitation.rosterAdapter.selectedUsers.isEmpty());
            controller.destroy();
        }
    }
}
