/*
 * Endless-scroll trigger for PublicRoomsFragment. When the last visible row comes within one row
 * of the end, it raises the fragment's page, shows its progress bar and calls requestRooms. The
 * loading and previousTotal fields limit it to one request each time the list grows, and
 * PublicRoomsFragment resets both when a refresh result arrives.
 */
package app.chatp.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final PublicRoomsFragment fragment;
    public final LinearLayoutManager layoutManager;

    /**
     * True while waiting for the list to grow; it starts true so nothing is requested before the
     * first page arrives.
     */
    public boolean loading = true;
    public int previousTotal = 0;

    public InfiniteScrollListener(LinearLayoutManager linearLayoutManager, PublicRoomsFragment roomsFragment) {
        layoutManager = linearLayoutManager;
        fragment = roomsFragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem;
        if(layoutManager instanceof GridLayoutManager) {
            lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else {
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        }
        // A shrinking count, as after clearItems, lowers previousTotal so the next growth is
        // noticed; an empty list also goes back to waiting.
        if (totalItemCount < previousTotal) {
            previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        if (!loading) {
            // Example: after a first page of 20 rows, previousTotal is 20 and loading is false. At
            // last visible position 19, 19 + 2 > 20, so page 1 is requested. Once endReached is
            // set, loading still becomes true, so nothing is checked again until the count grows.
            if (lastVisibleItem + 2 > totalItemCount) {
                PublicRoomsFragment rf = fragment;
                if (!rf.endReached) {
                    rf.page++;
                    View view = rf.roomsListProgress;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        throw null;
                    }
                    rf.requestRooms();
                }
                loading = true;
            }
        }
    }
}
