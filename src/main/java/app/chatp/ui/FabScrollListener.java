/*
 * Shows or hides the PublicRoomsFragment add button on every scroll of its rooms list, depending
 * on how far down the user is.
 */
package app.chatp.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


public final class FabScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final PublicRoomsFragment fragment;

    public FabScrollListener(LinearLayoutManager linearLayoutManager, PublicRoomsFragment roomsFragment) {
        layoutManager = linearLayoutManager;
        fragment = roomsFragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        PublicRoomsFragment rf = fragment;
        // Positions are zero-based, so the button shows once position 21 (the 22nd row) is the
        // last one visible, and it is hidden at 20 or below. The call is made on every scroll
        // event even when the state does not change.
        if (lastVisibleItem > 20) {
            rf.setAddButtonVisible(true);
        } else {
            rf.setAddButtonVisible(false);
        }
    }
}
