/*
 * Runs each room-screen action with bob inside the Lounge room set up by InRoom, which the @After
 * method closes. Actions start from the chat bar's Compose icon buttons or the menu. They are
 * checked by what carol's session receives, by the server's coin and report records, by
 * ChatProtocol's rooms map, or by favourite-room lists that Lists catches on EventBus. The
 * argument given to InRoom differs between the welcome-message tests: the "admin" one can edit,
 * the "member" one only reads.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatProtocol;
import app.chat.Room;
import app.chat.RoomsListEvent;
import app.chat2.UserListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.caltario.view.activity.RoomActivity;

import server.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The room screen's actions (occupants, favourite, leave, boost, welcome message, report). */
@RunWith(RobolectricTestRunner.class)
public class RoomActionsTest {
    private InRoom in;

    @After
    public void close() throws Exception {
        if (in != null) in.close();
    }

    /** Favourite-rooms lists the server sends back. */
    public static final class Lists {
        /**
         * Filled on the thread EventBus delivers on and read by waiting tests, hence the
         * synchronized methods.
         */
        final List<RoomsListEvent> events = new ArrayList<>();

        @Subscribe
        public synchronized void rooms(RoomsListEvent event) {
            // Only favourite_rooms lists are kept; other list events are ignored.
            if (event.name.equals("favourite_rooms")) events.add(event);
        }

        synchronized List<String> last() {
            List<String> names = new ArrayList<>();
            // null means no list has arrived yet, which differs from an empty list the server
            // sent.
            if (events.isEmpty()) return null;
            // Only the newest list counts.
            for (Object room : events.get(events.size() - 1).list) names.add(((Room) room).roomName);
            return names;
        }
    }

    @Test
    public void occupantsListShowsWhoIsInTheRoom() throws Exception {
        in = new InRoom("none");
        // Icon button 1 of the chat bar opens the occupants dialog.
        SignedIn.record(in.view(R.id.chat_bar_compose), "IconButton", 1).click();
        Dialog dialog = SignedIn.newDialog(null);
        RecyclerView list = dialog.findViewById(R.id.user_recycler_view);
        // bob and carol make 2.
        SignedIn.waitFor(() -> list.getAdapter().getItemCount() == 2);
        List<String> names = new ArrayList<>();
        for (Object user : ((UserListAdapter) list.getAdapter()).users) names.add(((app.chat.RoomUser) user).username);
        assertTrue(names.toString(), names.contains("carol") && names.contains("bob"));
    }

    @Test
    public void memberCountFollowsWhoComesAndGoes() throws Exception {
        in = new InRoom("none");
        androidx.compose.ui.platform.ComposeView bar = in.view(R.id.chat_bar_compose);
        // Text node 0 of the bar holds the member count.
        assertEquals("2 Members", SignedIn.record(bar, "Text", 0).text);
        SignedIn.Peer dave = in.session.peer("dave");
        try {
            // dave joining raises the count to 3, and carol leaving brings it back to 2.
            dave.request(new JSONObject().put("handler", "room_join").put("name", "Lounge"));
            SignedIn.waitFor(() -> "3 Members".equals(SignedIn.record(bar, "Text", 0).text));
            in.carol.request(new JSONObject().put("handler", "room_leave").put("name", "Lounge"));
            SignedIn.waitFor(() -> "2 Members".equals(SignedIn.record(bar, "Text", 0).text));
        } finally {
            dave.closeBlocking();
        }
    }

    @Test
    public void favouriteIsAddedAndRemovedFromTheMenu() throws Exception {
        in = new InRoom("none");
        Lists lists = new Lists();
        // Registered for this test only and unregistered in finally, since the default EventBus
        // outlives the test.
        EventBus.getDefault().register(lists);
        try {
            // Choosing the entry with this label sets the favourite mark, as the wait below
            // checks.
            in.menu(in.activity().getString(R.string.string_7f12001e));
            SignedIn.waitFor(() -> Boolean.TRUE.equals(in.activity().getRoomState().isFavorite.getValue()));
            // Asks the server for the favourite list, whose reply arrives as a RoomsListEvent
            // caught by lists.
            ChatProtocol.requestRoomInfo(0, "favourite_rooms");
            SignedIn.waitFor(() -> lists.last() != null && lists.last().contains("Lounge"));

            in.menu(in.activity().getString(R.string.string_7f1201b0));
            SignedIn.waitFor(() -> Boolean.FALSE.equals(in.activity().getRoomState().isFavorite.getValue()));
            // The screen clears the mark at once; the list is asked once the server took the removal.
            SignedIn.waitFor(() -> in.session.events.contains("remove_favourite Lounge "));
            // Clearing makes last() null until the reply to the next request arrives, so the
            // earlier list holding Lounge can't end the wait.
            lists.events.clear();
            ChatProtocol.requestRoomInfo(0, "favourite_rooms");
            SignedIn.waitFor(() -> lists.last() != null && lists.last().isEmpty());
        } finally {
            EventBus.getDefault().unregister(lists);
        }
    }

    @Test
    public void leavingTellsTheRoomAndClosesTheScreen() throws Exception {
        in = new InRoom("none");
        in.menu(in.activity().getString(R.string.leave_room));
        JSONObject left = in.carolGot(f -> f.optString("type").equals("leave_room"));
        assertEquals("bob", left.getString("from"));
        SignedIn.waitFor(() -> in.activity().isFinishing());
        // Leaving also drops Lounge from ChatProtocol.rooms.
        assertFalse(ChatProtocol.rooms.containsKey("Lounge"));
    }

    @Test
    public void boostIsPaidAndShownToTheRoom() throws Exception {
        in = new InRoom("none");
        in.session.server.addCoins("bob", 600);
        // flying[0] counts the emoji shown flying across the screen.
        int[] flying = in.countFlyingEmoji();
        // Icon button 0 is the boost.
        SignedIn.record(in.view(R.id.chat_bar_compose), "IconButton", 0).click();
        JSONObject boost = in.carolGot(f -> f.optString("type").equals("boost"));
        assertEquals("bob", boost.getString("from"));
        // 600 coins before and 100 after: the boost costs 500.
        SignedIn.waitFor(() -> in.session.server.coins("bob") == 100);
        // The boost's emoji flies across the room screen, even when memory is collected while it loads.
        SignedIn.waitFor(() -> {
            System.gc();
            return flying[0] == 1;
        });
    }

    @Test
    public void boostWithoutCoinsOffersCoins() throws Exception {
        in = new InRoom("none");
        // bob has no coins here, so the boost raises an offer dialog instead of paying.
        SignedIn.record(in.view(R.id.chat_bar_compose), "IconButton", 0).click();
        Dialog offer = SignedIn.newDialog(null);
        ((AlertDialog) offer).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The coin packages sheet of the store opens over the room.
        SignedIn.waitFor(() -> in.activity().getSupportFragmentManager().findFragmentByTag("rooms") instanceof app.store.ProductsFragment);
        // Nothing was charged or credited.
        assertEquals(0, in.session.server.coins("bob"));
    }

    @Test
    public void adminSetsTheWelcomeMessageForTheRoom() throws Exception {
        in = new InRoom("admin");
        in.menu(in.activity().getString(R.string.welcome_message));
        // The welcome-message dialog has a text box and, for an admin, a confirm button.
        Dialog dialog = SignedIn.newDialog(null);
        ((EditText) dialog.findViewById(R.id.textbox)).setText("Be kind");
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // carol receives the text as a subject frame, and the local room record takes it as its
        // welcome message.
        JSONObject subject = in.carolGot(f -> f.optString("type").equals("subject"));
        assertEquals("Be kind", subject.getString("body"));
        SignedIn.waitFor(() -> "Be kind".equals(ChatProtocol.rooms.get("Lounge").welcomeMessage));
    }

    @Test
    public void memberOnlyReadsTheWelcomeMessage() throws Exception {
        in = new InRoom("member");
        in.menu(in.activity().getString(R.string.welcome_message));
        Dialog dialog = SignedIn.newDialog(null);
        // For a member the confirm button is hidden and only the negative one shows.
        assertEquals(android.view.View.GONE, ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertTrue(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
    }

    @Test
    public void reportSendsTheCheckedReason() throws Exception {
        in = new InRoom("none");
        in.menu(in.activity().getString(R.string.report_room_message));
        Dialog dialog = SignedIn.newDialog(null);
        ((RadioButton) dialog.findViewById(R.id.radio_1)).setChecked(true);
        // Checking radio_1 sends reason "2", with the room name as the value; the dialog closes
        // after submit.
        dialog.findViewById(R.id.submit).performClick();
        SignedIn.waitFor(() -> !in.session.server.reports().isEmpty());
        Map<String, Object> report = in.session.server.reports().get(0);
        assertEquals("report_room", report.get("type"));
        assertEquals("Lounge", report.get("value"));
        assertEquals("2", report.get("reason"));
        assertFalse(dialog.isShowing());
    }

    /** A room with a password, joined from inside a room (as a room invitation's join button does): the room screen asks it. */
    @Test
    public void aRoomJoinedFromTheRoomAsksItsPassword() throws Exception {
        in = new InRoom("none");
        // carol is given exactly PUBLIC_ROOM_PRICE coins before creating Vault.
        in.session.server.addCoins("carol", StandInServer.PUBLIC_ROOM_PRICE);
        in.session.server.createRoom("carol", "Vault", false);
        in.session.server.roomSettings("Vault", false, "pw1234", 100, false);
        // joinRoom is called directly while the room screen is in front, and that screen raises a
        // password dialog with an input field.
        ChatProtocol.joinRoom("Vault");
        Dialog ask = SignedIn.newDialog(null);
        ((EditText) ask.findViewById(R.id.input)).setText("pw1234");
        ((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the right password gets Vault into ChatProtocol.rooms.
        SignedIn.waitFor(() -> ChatProtocol.rooms.containsKey("Vault"));
    }
}
