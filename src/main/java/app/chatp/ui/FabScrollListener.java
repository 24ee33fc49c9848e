package app.chatp.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import p3.S_2;

public final class FabScrollListener extends S_2 {
    public final LinearLayoutManager layoutManager;
    public final PublicRoomsFragment fragment;

    public FabScrollListener(LinearLayoutManager linearLayoutManager, PublicRoomsFragment roomsFragment) {
        layoutManager = linearLayoutManager;
        fragment = roomsFragment;
    }

    @Override
    public void b(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int lastVisibleItem = layoutManager.U0();
        PublicRoomsFragment rf = fragment;
        // Shows the add button once the last visible index passes 20, the 22nd row onward. It is
        // recomputed on every scroll callback, so scrolling back up hides it.
        if (lastVisibleItem > 20) {
            rf.setAddButtonVisible(true);
        } else {
            rf.setAddButtonVisible(false);
        }
    }
}
