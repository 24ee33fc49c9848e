/*
 * Answers a swipe-to-refresh gesture by reloading one room list; kind picks the tab and tells how
 * to cast fragment. The favourite tab sends a room-info request and schedules a delayed task, the
 * public tab restarts paging from the first page, and every other kind asks the trending fragment
 * to load.
 */
package app.ui.callbacks;

import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.chat.ChatProtocol;
import app.chatp.ui.DelayedTask;
import app.chatp.ui.FavouriteRoomsFragment;
import app.chatp.ui.PublicRoomsFragment;
import app.chatp.ui.TrendingRoomsFragment;

/**
 * Pull-to-refresh of the room list tabs: 1 favourite, 2 public, 3 trending. Each asks for the
 * list again; the reply replaces it.
 */
public final class RefreshDispatcher implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Tab selector: 1 favourite, 2 public; any other value takes the trending branch.
     */
    public final int kind;
    /**
     * Must be the fragment type that kind selects, or the cast in onRefresh throws
     * ClassCastException.
     */
    public final Object fragment;

    public RefreshDispatcher(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 1: {
                FavouriteRoomsFragment favourite = (FavouriteRoomsFragment) this.fragment;
                // Set before the request goes out, so the fragment can tell this reply apart from
                // one it did not ask for.
                favourite.refreshRequested = true;
                ChatProtocol.requestRoomInfo(0, "favourite_rooms");
                // The task is posted to the main looper 3000 ms later and gets the fragment's
                // swipe layout, 0 and the fragment itself.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(favourite.roomsListSwipe, 0, favourite), 3000L);
                return;
            }
            case 2: {
                PublicRoomsFragment publicRooms = (PublicRoomsFragment) this.fragment;
                publicRooms.refreshing = true;
                // Paging restarts at page 0, so requestRooms fetches the first page again instead
                // of the next one.
                publicRooms.page = 0;
                publicRooms.requestRooms();
                return;
            }
            // Kind 3 and any value other than 1 or 2 end up here.
            default:
                ((TrendingRoomsFragment) this.fragment).loadTrendingRooms();
        }
    }
}
