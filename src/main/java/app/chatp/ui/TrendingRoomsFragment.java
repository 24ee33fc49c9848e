/*
 * Shows the trending room list, with pull-to-refresh and an empty-state layout. onCreateView
 * builds the RecyclerView with a MultiListAdapter tagged "trending", attaches a RefreshDispatcher
 * to the SwipeRefreshLayout and registers on the default EventBus until onDestroy. A
 * LoadRoomsEvent for "trending" requests "trending_rooms" from ChatProtocol and schedules a
 * DelayedTask three seconds later. The request is skipped if an empty result arrived within the
 * last five seconds. The reply arrives as a RoomsListEvent named "trending_rooms". It replaces the
 * list, shows or hides the empty-state layout and stops a pending refresh spinner.
 */
package app.chatp.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import app.chat.ChatProtocol;
import app.chat.LoadRoomsEvent;
import app.chat.RoomsListEvent;
import app.chat.adapters.MultiListAdapter;
import app.ui.callbacks.RefreshDispatcher;

public final class TrendingRoomsFragment extends androidx.fragment.app.Fragment {
    public RecyclerView recyclerView;
    public MultiListAdapter roomsAdapter;
    public View noVoiceRoomsLayout;
    public SwipeRefreshLayout swipeLayout;
    /**
     * Time of the last empty result, in epoch milliseconds. It is set only when an empty list
     * arrives, so it limits reloads only after empty replies. It starts at 0, so the first request
     * always passes.
     */
    public long lastRefreshTime;
    /**
     * Read and cleared when a trending list arrives; when it is true, that list also stops the
     * swipe spinner.
     */
    public boolean isRefreshPending;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558599, container, false);
        View viewFindViewById = view.findViewById(2131362485);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.swipeLayout = (SwipeRefreshLayout) viewFindViewById;
        View viewFindViewById2 = view.findViewById(2131362431);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.recyclerView = (RecyclerView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(2131362330);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.noVoiceRoomsLayout = viewFindViewById3;
        requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        MultiListAdapter multiListAdapter = new MultiListAdapter("trending");
        this.roomsAdapter = multiListAdapter;
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView2.setAdapter(multiListAdapter);
        SwipeRefreshLayout swipeRefreshLayout = this.swipeLayout;
        if (swipeRefreshLayout == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomsListSwipe");
            throw null;
        }
        swipeRefreshLayout.setOnRefreshListener(new RefreshDispatcher(3, this));
        // The check is needed because registration happens here but removal only in onDestroy, so
        // a rebuilt view would otherwise register a second time.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sends the request and returns at once; the list arrives later through roomsListEvent. The
     * DelayedTask receives the swipe layout, 2 and this fragment. It runs on the main looper after
     * 3000 ms whether or not the reply has arrived.
     */
    public final void loadTrendingRooms() {
        ChatProtocol.requestRoomInfo(0, "trending_rooms");
        SwipeRefreshLayout swipeRefreshLayout = this.swipeLayout;
        if (swipeRefreshLayout == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomsListSwipe");
            throw null;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(swipeRefreshLayout, 2, this), 3000L);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void loadRoomsEvent(LoadRoomsEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // Worked example: with lastRefreshTime at 10,000 ms, an event at 14,000 ms (4,000 elapsed)
        // is dropped and one at 15,001 ms passes, since the test is strictly greater than 5000.
        if (kotlin.jvm.internal.Intrinsics.areEqual(event.listName, "trending") && System.currentTimeMillis() - this.lastRefreshTime > 5000) {
            loadTrendingRooms();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void roomsListEvent(RoomsListEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // name must be non-null, because equals is called on it; lists with any other name are
        // ignored.
        if (event.name.equals("trending_rooms")) {
            ArrayList list = event.list;
            // 0 is View.VISIBLE and 8 is View.GONE, so the empty-state layout shows only for an
            // empty list. The adapter is cleared below in both cases.
            if (list.size() == 0) {
                View view = this.noVoiceRoomsLayout;
                if (view == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("noVoiceRoomsLayout");
                    throw null;
                }
                view.setVisibility(0);
            } else {
                View view2 = this.noVoiceRoomsLayout;
                if (view2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("noVoiceRoomsLayout");
                    throw null;
                }
                view2.setVisibility(8);
            }
            // Stamping empty replies makes loadRoomsEvent skip reloads for the next 5000 ms.
            if (list.size() == 0) {
                this.lastRefreshTime = System.currentTimeMillis();
            }
            MultiListAdapter multiListAdapter = this.roomsAdapter;
            if (multiListAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomsAdapter");
                throw null;
            }
            // Clearing and then adding replaces the whole list; with an empty list the adapter is
            // simply left empty.
            multiListAdapter.clearItems();
            MultiListAdapter multiListAdapter2 = this.roomsAdapter;
            if (multiListAdapter2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomsAdapter");
                throw null;
            }
            multiListAdapter2.addItems(list);
            // Stops the spinner only when a refresh was pending, then clears the flag whether or
            // not it was set.
            if (this.isRefreshPending) {
                SwipeRefreshLayout swipeRefreshLayout = this.swipeLayout;
                if (swipeRefreshLayout == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomsListSwipe");
                    throw null;
                }
                swipeRefreshLayout.setRefreshing(false);
            }
            this.isRefreshPending = false;
        }
    }
}
