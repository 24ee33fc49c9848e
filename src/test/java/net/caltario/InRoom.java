package net.caltario;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatProtocol;
import app.chat.Room;
import app.chat2.ConversationViewHolder;
import app.chatp.ui.PublicRoomsFragment;
import app.chatp.ui.RoomsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.caltario.activity.RoomSettingsActivity;
import net.caltario.view.activity.MainActivity;
import net.caltario.view.activity.RoomActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import standin.SemanticsRecord;

/**
 * A signed-in user's room screen, in one of two ways:
 * <ul>
 * <li>{@link #InRoom(String)}: "carol" (a plain socket session) created the public room "Lounge" and is in it;
 * "bob" is signed in through the program's Client, joined it and has its RoomActivity open, started with
 * the intent the main screen builds after a successful join (RoomMessages/Actions/Gifts tests);</li>
 * <li>{@link #InRoom(SignedIn)} then {@link #open}: the main screen's Rooms list joins the room and opens
 * RoomActivity with the intent it starts; the screens it opens from there are started with
 * {@link #opened} (RoomStage/Settings/Roles/Logs tests).</li>
 * </ul>
 */
final class InRoom implements AutoCloseable {
    final SignedIn session;
    /** The room's creator in the "Lounge" set-up, else null. */
    final SignedIn.Peer carol;
    ActivityController<MainActivity> main;
    ActivityController<RoomActivity> room;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** The signed-in session only: sign in and open a room with {@link #signIn} and {@link #open}. */
    InRoom(SignedIn session) {
        this.session = session;
        this.carol = null;
    }

    /** "Lounge" with bob in it; role: bob's role in the room before he joins ("none" for none). */
    InRoom(String role) throws Exception {
        session = new SignedIn();
        carol = session.peer("carol");
        session.server.addCoins("carol", 2000);
        session.server.createRoom("carol", "Lounge", false);
        if (!role.equals("none")) session.server.setRole("Lounge", "bob", role);
        carol.request(new JSONObject().put("handler", "room_join").put("name", "Lounge"));
        SignedIn.waitFor(() -> carol.frame("room_join") != null);
        session.signIn("bob");
        ChatProtocol.joinRoom("Lounge");
        SignedIn.waitFor(() -> ChatProtocol.rooms.containsKey("Lounge"));
        room = Robolectric.buildActivity(RoomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class).putExtra("room", "Lounge")).setup();
    }

    /** Signs the user in (the account is registered then). */
    void signIn(String username) throws Exception {
        session.signIn(username);
    }

    /** Signs the user in, taps the public room's row and starts the room screen it opens. */
    RoomActivity open(String username, String roomName) throws Exception {
        session.signIn(username);
        return open(roomName);
    }

    /** Taps the public room's row on the main screen and starts the room screen it opens. */
    RoomActivity open(String roomName) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        RoomsFragment rooms = MainRoomsTabTest.fragment(main.get().getSupportFragmentManager().getFragments(), RoomsFragment.class);
        PublicRoomsFragment publicRooms = MainRoomsTabTest.fragment(rooms.getChildFragmentManager().getFragments(), PublicRoomsFragment.class);
        int[] at = {-1};
        SignedIn.waitFor(() -> {
            @SuppressWarnings("unchecked")
            List<Room> items = (List<Room>) publicRooms.roomsAdapter.items;
            for (int i = 0; i < items.size(); i++) if (items.get(i).roomName.equals(roomName)) at[0] = i;
            return at[0] >= 0;
        });
        RecyclerView list = publicRooms.recyclerView;
        list.scrollToPosition(at[0]);
        SignedIn.waitFor(() -> list.findViewHolderForAdapterPosition(at[0]) != null);
        ((ConversationViewHolder) list.findViewHolderForAdapterPosition(at[0])).container.performClick();
        Intent[] next = new Intent[1];
        SignedIn.waitFor(() -> (next[0] = nextScreen(main.get())) != null);
        assertEquals(RoomActivity.class.getName(), next[0].getComponent().getClassName());
        room = Robolectric.buildActivity(RoomActivity.class, next[0]).setup();
        SignedIn.idle(200);
        return room.get();
    }

    RoomActivity activity() {
        return room.get();
    }

    ComposeView view(int id) {
        return activity().findViewById(id);
    }

    /** The next screen an activity opened (past the system's permission prompt), or null. */
    static Intent nextScreen(Activity from) {
        Intent next;
        do next = Shadows.shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null);
        return next;
    }

    /** Starts the screen that an activity opened last, which must be of this class. */
    <T extends Activity> T opened(Activity from, Class<T> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        SignedIn.waitFor(() -> (next[0] = nextScreen(from)) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, next[0]).setup();
        screens.add(0, screen);
        return screen.get();
    }

    /** The room settings screen, opened from the room's menu, with the room's settings loaded. */
    RoomSettingsActivity settings() throws InterruptedException {
        menu(activity().getString(R.string.room_settings_title));
        RoomSettingsActivity settings = opened(activity(), RoomSettingsActivity.class);
        SignedIn.waitFor(() -> settings.loaded);
        return settings;
    }

    /** Opens the top bar's menu and taps the item with the given label. */
    void menu(String label) throws InterruptedException {
        ComposeView bar = activity().chatBarComposeView;
        SignedIn.record(bar, "IconButton", menuButton(bar)).click();
        SignedIn.waitFor(() -> bar.composer.semantics.toString().contains("(" + label + ")"));
        SignedIn.labelled(bar, label).click();
        SignedIn.waitFor(() -> true);
    }

    /** Whether the top bar's menu, opened and closed again, shows an item with this label. */
    boolean menuShows(String label) throws InterruptedException {
        ComposeView bar = activity().chatBarComposeView;
        SignedIn.record(bar, "IconButton", menuButton(bar)).click();
        SignedIn.waitFor(() -> true);
        boolean shown = false;
        for (Object record : bar.composer.semantics) shown |= label.equals(((SemanticsRecord) record).text);
        SignedIn.record(bar, "IconButton", menuButton(bar)).click();
        SignedIn.waitFor(() -> true);
        return shown;
    }

    /** The top bar's last IconButton opens the menu (boost, occupants, menu). */
    private static int menuButton(ComposeView bar) {
        int count = 0;
        for (Object record : bar.composer.semantics) if (((SemanticsRecord) record).kind.equals("IconButton")) count++;
        return count - 1;
    }

    /** The latest room_message frame carol got that matches, once one came. */
    JSONObject carolGot(Predicate<JSONObject> match) throws InterruptedException {
        JSONObject[] found = new JSONObject[1];
        SignedIn.waitFor(() -> {
            List<JSONObject> frames = carol.frames;
            for (int i = frames.size() - 1; i >= 0; i--) {
                if (frames.get(i).optString("handler").equals("room_message") && match.test(frames.get(i))) {
                    found[0] = frames.get(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Counts the layers the screen's emoji animations add over it (each flying emoji is one layer,
     * removed again when its flight ends).
     */
    int[] countFlyingEmoji() {
        int[] added = new int[1];
        android.view.ViewGroup overlay = activity().findViewById(R.id.id_7f0a005b);
        overlay.setOnHierarchyChangeListener(new android.view.ViewGroup.OnHierarchyChangeListener() {
            @Override public void onChildViewAdded(android.view.View parent, android.view.View child) {
                added[0]++;
            }
            @Override public void onChildViewRemoved(android.view.View parent, android.view.View child) {}
        });
        return added;
    }

    @Override
    public void close() throws Exception {
        try {
            for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
            if (room != null) room.pause().stop().destroy();
            if (main != null) main.pause().stop().destroy();
            if (carol != null) carol.closeBlocking();
        } finally {
            session.close();
        }
    }
}
