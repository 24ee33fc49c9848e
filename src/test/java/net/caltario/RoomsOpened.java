package net.caltario;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.Room;
import app.chat2.ConversationViewHolder;
import app.chatp.ui.PublicRoomsFragment;
import app.chatp.ui.RoomsFragment;

import java.util.List;

import net.caltario.activity.RoomSettingsActivity;
import net.caltario.view.activity.MainActivity;
import net.caltario.view.activity.RoomActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * A signed-in user's room screen (issue 5): the main screen's Rooms list joins the room and opens
 * RoomActivity with the intent it starts.
 */
final class RoomsOpened implements AutoCloseable {
    final SignedIn session;
    ActivityController<MainActivity> main;
    ActivityController<RoomActivity> room;
    private final List<ActivityController<?>> screens = new java.util.ArrayList<>();

    RoomsOpened(SignedIn session) {
        this.session = session;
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

    /** The next screen an activity opened (past the system's permission prompt), or null. */
    static Intent nextScreen(Activity from) {
        Intent next;
        do next = Shadows.shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null);
        return next;
    }

    /** Opens the room's top bar menu and taps the item with this label. */
    void menu(String label) throws InterruptedException {
        ComposeView bar = room.get().chatBarComposeView;
        SignedIn.record(bar, "IconButton", menuButton(bar)).click();
        SignedIn.waitFor(() -> true);
        SignedIn.labelled(bar, label).onClick.invoke();
        SignedIn.waitFor(() -> true);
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
        menu(room.get().getString(R.string.room_settings_title));
        RoomSettingsActivity settings = opened(room.get(), RoomSettingsActivity.class);
        SignedIn.waitFor(() -> settings.loaded);
        return settings;
    }

    /** Whether the open menu shows an item with this label. */
    boolean menuShows(String label) throws InterruptedException {
        ComposeView bar = room.get().chatBarComposeView;
        SignedIn.record(bar, "IconButton", menuButton(bar)).click();
        SignedIn.waitFor(() -> true);
        boolean shown = false;
        for (Object record : bar.composer.semantics) shown |= label.equals(((standin.SemanticsRecord) record).text);
        SignedIn.record(bar, "IconButton", menuButton(bar)).click();
        SignedIn.waitFor(() -> true);
        return shown;
    }

    /** The top bar's last IconButton opens the menu (boost, occupants, menu). */
    private static int menuButton(ComposeView bar) {
        int count = 0;
        for (Object record : bar.composer.semantics) if (((standin.SemanticsRecord) record).kind.equals("IconButton")) count++;
        return count - 1;
    }

    @Override
    public void close() throws Exception {
        try {
            for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
            if (room != null) room.pause().stop().destroy();
            if (main != null) main.pause().stop().destroy();
        } finally {
            session.close();
        }
    }
}
