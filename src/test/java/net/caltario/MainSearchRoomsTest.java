/*
 * Creates "Lobby" and "Lounge", opens the search screen from the top bar's second IconButton, and
 * types through the Compose text field's onValueChange. Results counts the "search_rooms" replies
 * on the bus. The count shows that two characters start no search and that a quick run of changes
 * sends only one search.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.compose.ui.platform.ComposeView;

import app.chat.RoomsListEvent;

import net.caltario.view.activity.MainActivity;
import net.caltario.view.activity.RoomsSearchActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The main screen's search finds public rooms by name once 3 characters are typed. */
@RunWith(RobolectricTestRunner.class)
public class MainSearchRoomsTest {

    /** Counts the search results that come back. */
    public static final class Results {
        /**
         * Guarded by the synchronized methods, since the bus may post from another thread than the
         * test's.
         */
        int count;

        @Subscribe
        public synchronized void roomsListEvent(RoomsListEvent event) {
            // Other rooms-list replies on the shared bus are ignored.
            if (event.name.equals("search_rooms")) count++;
        }

        synchronized int count() {
            return count;
        }
    }

    @Test
    public void searchListsMatchingRoomsFromThreeCharacters() throws Exception {
        try (SignedIn session = new SignedIn()) {
            session.register("alice", "secret1");
            session.server.addCoins("alice", 3000);
            session.server.createRoom("alice", "Lobby", false);
            session.server.createRoom("alice", "Lounge", false);
            session.signIn("bob");
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            SignedIn.record(main.get().topBarView, "IconButton", 1).click();
            Intent next = Shadows.shadowOf(main.get()).getNextStartedActivity();
            assertEquals(RoomsSearchActivity.class.getName(), next.getComponent().getClassName());
            ActivityController<RoomsSearchActivity> search = Robolectric.buildActivity(RoomsSearchActivity.class, next).setup();
            Results results = new Results();
            EventBus.getDefault().register(results);
            try {
                ComposeView bar = search.get().findViewById(R.id.actionBarLayout);
                // Two characters are one short of what a search needs.
                SignedIn.record(bar, "OutlinedTextField", 0).onValueChange.invoke("Lo");
                SignedIn.idle(1000);
                // After a second with no reply, no search was sent for "Lo".
                assertEquals(0, results.count());

                // A quick change replaces the search still waiting.
                SignedIn.record(bar, "OutlinedTextField", 0).onValueChange.invoke("Lob");
                // "loun" replaces "Lob" before its search ran. The lowercase text still finds
                // "Lounge", so the match ignores case.
                SignedIn.record(bar, "OutlinedTextField", 0).onValueChange.invoke("loun");
                SignedIn.waitFor(() -> MainRoomsTabTest.texts(search.get().recyclerView).contains("Lounge"));
                // The extra half second gives a late reply for "Lob" time to arrive before the
                // checks.
                SignedIn.idle(500);
                assertFalse(MainRoomsTabTest.texts(search.get().recyclerView).contains("Lobby"));
                // A single reply shows that only the last text was searched.
                assertEquals(1, results.count());
            } finally {
                // The subscriber is unregistered before the screens close, so later events are not
                // counted.
                EventBus.getDefault().unregister(results);
                search.pause().stop().destroy();
                main.pause().stop().destroy();
            }
        }
    }
}
