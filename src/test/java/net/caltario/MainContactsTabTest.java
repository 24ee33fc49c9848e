/*
 * Checks the Contacts tab and the add-user dialog with the app signed in under a SignedIn session.
 * In the first test a peer account on its own socket sets a status, the app sends a friend request
 * through ChatProtocol, and the peer accepts it. The tab then shows the peer's row with the status
 * and an online separator, which turns offline once the peer's socket closes. The second test
 * searches the dialog for an unknown name, then a registered one. separator reads the first row's
 * presence drawable by resource id.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.chat.ChatProtocol;
import app.chatp.ui.ContactListFragment;

import java.util.List;

import net.caltario.view.activity.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The Contacts tab lists a friend once the friend accepts the request through the server,
 * with the friend's status and presence (online, then offline when the friend leaves); the add-user
 * dialog finds a user by name and says when a name is unknown.
 */
@RunWith(RobolectricTestRunner.class)
public class MainContactsTabTest {

    @Test
    public void contactsTabShowsAcceptedFriendWithPresence() throws Exception {
        try (SignedIn session = new SignedIn()) {
            SignedIn.Peer alice = session.peer("alice");
            // The status is sent with HTML markup; the row later has to hold an entry equal to the
            // plain words, so the tags must not show.
            alice.request(new JSONObject().put("handler", "profile_update").put("type", "status").put("value", "<b>at work</b>"));
            // The peer's socket is open before the app signs in, so the app sees the peer online
            // from the start.
            session.signIn("bob");
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            try {
                ContactListFragment contacts = MainRoomsTabTest.fragment(main.get().getSupportFragmentManager().getFragments(), ContactListFragment.class);
                // There is no event that marks "nothing arrived", so a fixed wait gives any
                // contact sync time to land before the list is checked for emptiness.
                SignedIn.idle(500);
                assertTrue(MainRoomsTabTest.texts(contacts.usersRecyclerView).isEmpty());

                // What the profile screen's "add friend" sends; alice accepts it.
                ChatProtocol.sendFriendRequest("alice");
                // The accept is sent only after the request has reached the peer's socket.
                SignedIn.waitFor(() -> alice.frame("profile_update") != null
                        && alice.frame("profile_update").optString("type").equals("friend_request"));
                alice.request(new JSONObject().put("handler", "profile_update").put("type", "accept_friend").put("value", "bob"));

                SignedIn.waitFor(() -> MainRoomsTabTest.texts(contacts.usersRecyclerView).contains("alice"));
                List<String> row = MainRoomsTabTest.texts(contacts.usersRecyclerView.getChildAt(0));
                assertTrue(row.toString(), row.contains("at work"));
                // separator returns the drawable's resource id, so it can be compared with the
                // online and offline drawables.
                assertEquals(R.drawable.material_online_separator, separator(contacts));

                alice.closeBlocking();
                // Closing the peer's socket has to reach the app as a presence change that swaps
                // the separator drawable.
                SignedIn.waitFor(() -> separator(contacts) == R.drawable.material_ofline_separator);
            } finally {
                main.pause().stop().destroy();
                alice.closeBlocking();
            }
        }
    }

    @Test
    public void addUserDialogFindsUserOrSaysNameIsUnknown() throws Exception {
        try (SignedIn session = new SignedIn()) {
            // This account is registered but never connected, so the search has to find it without
            // a live socket.
            session.register("alice", SignedIn.PASSWORD);
            session.signIn("bob");
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            try {
                ContactListFragment contacts = MainRoomsTabTest.fragment(main.get().getSupportFragmentManager().getFragments(), ContactListFragment.class);
                // The dialog is opened through the same action the screen's menu invokes.
                app.ui.RoomEventAction.showAddUserAction.invoke();
                contacts.searchText.setText("nobody");
                contacts.searchImage.performClick();
                SignedIn.waitFor(() -> contacts.searchText.getError() != null);
                assertEquals(contacts.getString(2131886588), contacts.searchText.getError().toString());
                // After an unknown name the result view stays hidden and only the field's error is
                // set.
                assertEquals(View.GONE, contacts.usernameView.getVisibility());

                contacts.searchText.setText("alice");
                contacts.searchImage.performClick();
                SignedIn.waitFor(() -> contacts.usernameView.getVisibility() == View.VISIBLE);
                assertEquals("alice", contacts.usernameText.getText().toString());
            } finally {
                main.pause().stop().destroy();
            }
        }
    }

    /** The drawable resource behind the first row's presence separator. */
    private static int separator(ContactListFragment contacts) {
        // No row yet gives 0, which never matches a drawable id, so waitFor keeps polling.
        View row = contacts.usersRecyclerView.getChildAt(0);
        if (row == null) return 0;
        View separator = ((app.chat2.ContactViewHolder) contacts.usersRecyclerView.getChildViewHolder(row)).separator;
        // Robolectric's drawable shadow keeps the resource id a drawable was loaded from; a
        // missing background also gives 0.
        return separator.getBackground() == null ? 0 : Shadows.shadowOf(separator.getBackground()).getCreatedFromResId();
    }
}
