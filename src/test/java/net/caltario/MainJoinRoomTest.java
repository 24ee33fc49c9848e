/*
 * Creates six public rooms owned by Alice and gives five of them settings that refuse Bob
 * differently: a password, a captcha, no room to join, an outcast role and members only. Bob then
 * signs in, and setup waits until the main screen's public list shows all six. Each test taps one
 * row through tapRoom. It then either answers the dialogs found through SignedIn.newDialog,
 * passing the previous dialog so a newer one is returned, or reads the RoomActivity intent through
 * openedRoom. Replies collects room replies from the EventBus so the captcha test can ask the
 * server for the code behind the last image.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatProtocol;
import app.chat.Room;
import app.chat.RoomTextEvent;
import app.chat2.ConversationViewHolder;
import app.chatp.ui.ActiveRoomsFragment;
import app.chatp.ui.PublicRoomsFragment;
import app.chatp.ui.RoomsFragment;

import java.util.ArrayList;
import java.util.List;

import net.caltario.view.activity.MainActivity;
import net.caltario.view.activity.RoomActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Joining a room from the Rooms list, and each refusal the main screen handles. */
@RunWith(RobolectricTestRunner.class)
public class MainJoinRoomTest {
    /**
     * Set in openRoomsList before each test and released in close after it.
     */
    private SignedIn session;
    private ActivityController<MainActivity> main;
    private PublicRoomsFragment publicRooms;

    /** Captcha replies carry the captcha's image URL, which a person reads off the image. */
    public static final class Replies {
        /**
         * Events are added from the bus's posting thread, so every access goes through the
         * synchronized methods.
         */
        final List<RoomTextEvent> events = new ArrayList<>();

        @Subscribe
        public synchronized void roomEvent(RoomTextEvent event) {
            events.add(event);
        }

        synchronized String lastCaptchaUrl() {
            // The scan runs newest first, so after a captcha is asked again the latest URL is
            // returned, not the first one.
            for (int i = events.size() - 1; i >= 0; i--) if (events.get(i).action.equals("room_needs_captcha")) return events.get(i).result;
            return null;
        }
    }

    @Before
    public void openRoomsList() throws Exception {
        session = new SignedIn();
        session.register("alice", "secret1");
        session.server.addCoins("alice", 20000);
        // All six rooms are public, and the wait at the end of setup expects exactly six items.
        for (String room : new String[]{"Open", "Locked", "Guarded", "Packed", "Banned", "Club"}) session.server.createRoom("alice", room, false);
        // The test later types this password with spaces around it.
        session.server.roomSettings("Locked", false, "pw1234", 100, false);
        session.server.roomSettings("Guarded", false, "", 100, true);
        session.server.roomSettings("Packed", false, "", 0, false);
        session.server.roomSettings("Club", true, "", 100, false);
        // The role is set before Bob signs in, so his first join of "Banned" is refused.
        session.server.setRole("Banned", "bob", "outcast");
        session.signIn("bob");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        RoomsFragment rooms = MainRoomsTabTest.fragment(main.get().getSupportFragmentManager().getFragments(), RoomsFragment.class);
        publicRooms = MainRoomsTabTest.fragment(rooms.getChildFragmentManager().getFragments(), PublicRoomsFragment.class);
        // The list fills asynchronously from the server, and a tap before all six rows arrive
        // could miss its row.
        SignedIn.waitFor(() -> publicRooms.roomsAdapter.getItemCount() == 6);
    }

    @After
    public void close() throws Exception {
        main.pause().stop().destroy();
        // The screen is destroyed before the session closes.
        session.close();
    }

    /** Taps a room's row in the public list. */
    private void tapRoom(String name) throws InterruptedException {
        @SuppressWarnings("unchecked")
        List<Room> items = (List<Room>) publicRooms.roomsAdapter.items;
        int position = -1;
        // The last matching row wins; the room names here are distinct, so there is only one.
        for (int i = 0; i < items.size(); i++) if (items.get(i).roomName.equals(name)) position = i;
        RecyclerView list = publicRooms.recyclerView;
        // A row off screen has no view holder until it is scrolled into view and laid out, hence
        // the wait before the click.
        list.scrollToPosition(position);
        final int at = position;
        SignedIn.waitFor(() -> list.findViewHolderForAdapterPosition(at) != null);
        ((ConversationViewHolder) list.findViewHolderForAdapterPosition(at)).container.performClick();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The next screen the main screen opened (past the system's permission prompt), or null. */
    private Intent nextScreen() {
        Intent next;
        // Intents without a component, such as the permission prompt's, are skipped. The loop ends
        // on null once nothing else was started.
        do next = Shadows.shadowOf(main.get()).getNextStartedActivity();
        while (next != null && next.getComponent() == null);
        return next;
    }

    private String openedRoom() throws InterruptedException {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand back the intent it found.
        SignedIn.waitFor(() -> (next[0] = nextScreen()) != null);
        assertEquals(RoomActivity.class.getName(), next[0].getComponent().getClassName());
        // The joined room's name travels in the "room" extra.
        return next[0].getStringExtra("room");
    }

    @Test
    public void successOpensTheRoomAndListsItAsActive() throws Exception {
        tapRoom("Open");
        assertEquals("Open", openedRoom());
        RoomsFragment rooms = MainRoomsTabTest.fragment(main.get().getSupportFragmentManager().getFragments(), RoomsFragment.class);
        ActiveRoomsFragment active = MainRoomsTabTest.fragment(rooms.getChildFragmentManager().getFragments(), ActiveRoomsFragment.class);
        // The active list shows under its own chip, and the successful join added "Open" to it.
        rooms.activeChip.performClick();
        SignedIn.waitFor(() -> MainRoomsTabTest.texts(active.getView()).contains("Open"));
    }

    @Test
    public void passwordIsAskedAgainWhenWrongThenOpensTheRoom() throws Exception {
        tapRoom("Locked");
        // The password dialog is the first one, so there is no earlier dialog to skip past.
        Dialog ask = SignedIn.newDialog(null);
        ((EditText) ask.findViewById(R.id.input)).setText("guess");
        ((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A wrong password asks again with a new dialog, found by passing the first one.
        Dialog again = SignedIn.newDialog(ask);
        ((EditText) again.findViewById(R.id.input)).setText(" pw1234 ");
        ((AlertDialog) again).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The right password, typed with spaces around it, still opens the room.
        assertEquals("Locked", openedRoom());
    }

    @Test
    public void captchaIsAskedUntilSolvedThenOpensTheRoom() throws Exception {
        Replies replies = new Replies();
        EventBus.getDefault().register(replies);
        try {
            tapRoom("Guarded");
            Dialog ask = SignedIn.newDialog(null);
            ((EditText) ask.findViewById(R.id.input)).setText("0");
            ((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Answering "0" is refused and the captcha is asked again with a new dialog. The code
            // comes from the server for the URL carried by the last reply.
            Dialog again = SignedIn.newDialog(ask);
            ((EditText) again.findViewById(R.id.input)).setText(session.server.captchaCode(replies.lastCaptchaUrl()));
            ((AlertDialog) again).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertEquals("Guarded", openedRoom());
        } finally {
            EventBus.getDefault().unregister(replies);
        }
    }

    @Test
    public void refusalsShowTheirMessages() throws Exception {
        tapRoom("Packed");
        Dialog full = SignedIn.newDialog(null);
        // The dialog for a room that cannot take Bob shows the room_full string.
        assertEquals(main.get().getString(R.string.room_full), message(full));
        // Its "leave room" button tries the room again.
        ((AlertDialog) full).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Dialog fullAgain = SignedIn.newDialog(full);
        // The retry meets the same refusal, shown in a new dialog.
        assertEquals(main.get().getString(R.string.room_full), message(fullAgain));

        tapRoom("Banned");
        Dialog banned = SignedIn.newDialog(fullAgain);
        assertEquals(main.get().getString(R.string.room_unauthorized), message(banned));

        tapRoom("Club");
        Dialog club = SignedIn.newDialog(banned);
        assertEquals(main.get().getString(R.string.membership_required), message(club));
        // None of the refusals left a joined room in ChatProtocol.rooms or started another screen.
        assertEquals(0, ChatProtocol.rooms.size());
        assertEquals(null, nextScreen());
    }
}
