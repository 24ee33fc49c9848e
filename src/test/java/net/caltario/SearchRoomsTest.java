/*
 * Checks the room search screen against the local test server: alice creates three rooms and bob
 * searches for them. The search icon sends the text in the search field. An empty field shows no
 * progress. A padded lower-case query shows the progress bar, then lists Lobby and Lounge but not
 * Loft, which was created with true as the last argument. A narrower query then replaces the whole
 * list.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import net.caltario.activity.SearchRoomsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The other Kotlin-view version's room search screen, registered in the manifest. */
@RunWith(RobolectricTestRunner.class)
public class SearchRoomsTest {

    @Test
    public void searchButtonListsMatchingPublicRooms() throws Exception {
        try (SignedIn session = new SignedIn()) {
            session.register("alice", "secret1");
            session.server.addCoins("alice", 3000);
            session.server.createRoom("alice", "Lobby", false);
            session.server.createRoom("alice", "Lounge", false);
            session.server.createRoom("alice", "Loft", true);
            session.signIn("bob");
            ActivityController<SearchRoomsActivity> search = Robolectric.buildActivity(SearchRoomsActivity.class).setup();
            try {
                SearchRoomsActivity activity = search.get();
                // An empty search is not sent.
                activity.searchImage.performClick();
                assertEquals(View.GONE, activity.loadProgress.getVisibility());

                // The spaces around it and the lower case still have to match Lobby and Lounge, as
                // the assertions below require.
                activity.searchText.setText("  lo ");
                activity.searchImage.performClick();
                assertEquals(View.VISIBLE, activity.loadProgress.getVisibility());
                // The test waits for the progress bar to hide and then, separately, for the rows,
                // because the list may fill after the bar is gone.
                SignedIn.waitFor(() -> activity.loadProgress.getVisibility() == View.GONE);
                SignedIn.waitFor(() -> MainRoomsTabTest.texts(activity.recyclerView).contains("Lounge"));
                assertTrue(MainRoomsTabTest.texts(activity.recyclerView).contains("Lobby"));
                assertFalse(MainRoomsTabTest.texts(activity.recyclerView).contains("Loft"));

                // A new search replaces the earlier results.
                activity.searchText.setText("loun");
                activity.searchImage.performClick();
                // The test waits for Lobby to go rather than for Lounge to appear, because Lounge
                // is still in the earlier results and would pass at once.
                SignedIn.waitFor(() -> !MainRoomsTabTest.texts(activity.recyclerView).contains("Lobby"));
                assertTrue(MainRoomsTabTest.texts(activity.recyclerView).contains("Lounge"));
            } finally {
                // The activity is torn down even when an assertion fails, before the session
                // closes.
                search.pause().stop().destroy();
            }
        }
    }
}
