/*
 * Checks that the Rooms tab's public, trending and favourite lists follow the server. The public
 * list shows "Lobby" but not "Backstage", and the trending list shows "Lobby". After the favourite
 * request reaches the server, the favourites list shows "Lobby" too. fragment and texts are shared
 * helpers that the join and search tests also call. fragment finds a fragment by class, and texts
 * collects the visible texts under a view.
 */
package net.caltario;

import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.chat.ChatProtocol;
import app.chatp.ui.FavouriteRoomsFragment;
import app.chatp.ui.PublicRoomsFragment;
import app.chatp.ui.RoomsFragment;
import app.chatp.ui.TrendingRoomsFragment;

import java.util.ArrayList;
import java.util.List;

import net.caltario.view.activity.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The Rooms tab's lists show the rooms the server holds. */
@RunWith(RobolectricTestRunner.class)
public class MainRoomsTabTest {

    @Test
    public void roomListsShowTheServersRooms() throws Exception {
        try (SignedIn session = new SignedIn()) {
            session.register("alice", "secret1");
            session.server.addCoins("alice", 3000);
            session.server.createRoom("alice", "Lobby", false);
            // This room is created with true and must stay out of the public list.
            session.server.createRoom("alice", "Backstage", true);
            session.signIn("bob");
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            try {
                RoomsFragment rooms = fragment(main.get().getSupportFragmentManager().getFragments(), RoomsFragment.class);
                // The child fragments are read once here; each chip click shows a page, which is
                // then looked up in this list.
                List<Fragment> pages = rooms.getChildFragmentManager().getFragments();

                PublicRoomsFragment publicRooms = fragment(pages, PublicRoomsFragment.class);
                SignedIn.waitFor(() -> texts(publicRooms.getView()).contains("Lobby"));
                // "Lobby" has already shown, so the public list is loaded when "Backstage" is
                // checked to be absent.
                assertFalse(texts(publicRooms.getView()).contains("Backstage"));

                rooms.trendingChip.performClick();
                TrendingRoomsFragment trending = fragment(pages, TrendingRoomsFragment.class);
                SignedIn.waitFor(() -> texts(trending.getView()).contains("Lobby"));

                // What the room screen's "add to favourites" sends.
                ChatProtocol.sendRaw(new JSONObject().put("handler", "room_info").put("id", ChatProtocol.randomId())
                        .put("type", "add_favourite").put("room", "Lobby").toString());
                // The list is asked on another bus thread: only once the server took the favourite.
                SignedIn.waitFor(() -> session.events.contains("add_favourite Lobby "));
                // A click before the server stored the favourite could load a list without
                // "Lobby".
                rooms.favoriteChip.performClick();
                FavouriteRoomsFragment favourites = fragment(pages, FavouriteRoomsFragment.class);
                SignedIn.waitFor(() -> texts(favourites.getView()).contains("Lobby"));
            } finally {
                main.pause().stop().destroy();
            }
        }
    }

    static <T> T fragment(List<Fragment> fragments, Class<T> type) {
        // Returns the first fragment of the type. Otherwise it throws AssertionError, so the test
        // fails and reports the list it searched.
        for (Fragment fragment : fragments) if (type.isInstance(fragment)) return type.cast(fragment);
        throw new AssertionError("no " + type.getSimpleName() + " in " + fragments);
    }

    /** The texts of the visible text views under a view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A null or hidden view gives an empty list, so a hidden group's children are skipped too.
        if (view == null || view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // The recursion is depth first, so texts come in child order, parent first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
