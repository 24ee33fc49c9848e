/*
 * Fragment showing the paged public room list. onCreateView sets up the RecyclerView with a
 * MultiListAdapter, an InfiniteScrollListener for paging, a FabScrollListener for the add button
 * and a swipe-refresh handler. It then registers with the default EventBus, and onDestroyView
 * undoes that. The first request comes from onViewCreated if ChatProtocol is already connected, or
 * from the "authenticated" ConnectionEvent otherwise. Each "public_rooms" RoomsListEvent appends a
 * page, or replaces the list while refreshing is set.
 */
package app.chatp.ui;

import net.caltario.R;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import app.chat.ChatProtocol;
import app.chat.ConnectionEvent;
import app.chat.RoomsListEvent;
import app.chat.adapters.MultiListAdapter;
import app.ui.callbacks.ClickDispatcher;
import app.ui.callbacks.RefreshDispatcher;

public final class PublicRoomsFragment extends androidx.fragment.app.Fragment {
    /**
     * Zero-based page sent with each request. InfiniteScrollListener raises it before calling
     * requestRooms, and a refresh result sets it back to 0.
     */
    public int page;
    /**
     * Set when a page arrives with fewer than 20 rooms, after which InfiniteScrollListener stops
     * raising page. Only a refresh result clears it.
     */
    public boolean endReached;
    /**
     * While true, the next "public_rooms" result first clears the list and resets paging; the
     * result handler then sets it back to false.
     */
    public boolean refreshing;
    public MultiListAdapter roomsAdapter;

    public RecyclerView recyclerView;
    public InfiniteScrollListener scrollListener;
    public SwipeRefreshLayout roomsListSwipe;
    public ProgressBar roomsListProgress;
    public FloatingActionButton roomAddFab;

    /**
     * Returns the field as is, which is null until onCreateView has run.
     */
    public RecyclerView getRecyclerView() {
        RecyclerView rv = recyclerView;
        if (rv != null) {
            return rv;
        } else {
            return null;
        }
    }

    /**
     * Returns the swipe layout, which is null until onCreateView; onViewCreated and
     * connectionEvent post on it, so it must exist by then.
     */
    public SwipeRefreshLayout getRoomsListSwipe() {
        SwipeRefreshLayout sr = roomsListSwipe;
        if (sr != null) {
            return sr;
        } else {
            return null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, android.os.Bundle savedInstanceState) {
        if (ChatProtocol.connected) {
            // View.post queues the task on the UI thread, so the request is not sent during view
            // creation itself.
            getRoomsListSwipe().post(new DelayedRefreshTask(this, 1));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void connectionEvent(ConnectionEvent event) {
        // Covers a connection that authenticates after the view exists, since onViewCreated only
        // requests when already connected.
        if ("authenticated".equals(event.status)) {
            getRoomsListSwipe().post(new DelayedRefreshTask(this, 0));
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void roomsListEvent(RoomsListEvent event) {
        if (event.name.equals("public_rooms")) {
            // Example of a refresh: with 60 rows loaded and page 2 reached, a 20-row result clears
            // the adapter, sets page to 0 and endReached to false, and sets the scroll listener to
            // previousTotal 0 with loading true. It then adds the 20 rows, and the listener's next
            // call sees 20 > 0 and turns paging back on.
            if (refreshing) {
                MultiListAdapter adapter = roomsAdapter;
                if (adapter != null) {
                    adapter.clearItems();
                    InfiniteScrollListener scrollListener = this.scrollListener;
                    if (scrollListener != null) {
                        scrollListener.previousTotal = 0;
                        scrollListener.loading = true;
                        endReached = false;
                        page = 0;
                    } else {
                        throw null;
                    }
                } else {
                    throw null;
                }
            }
            ProgressBar progressBar = roomsListProgress;
            if (progressBar != null) {
                // Hides the progress bar that InfiniteScrollListener shows for a next page.
                progressBar.setVisibility(View.GONE);
            } else {
                throw null;
            }
            MultiListAdapter adapter2 = roomsAdapter;
            if (adapter2 != null) {
                ArrayList list = event.list;
                adapter2.addItems((ArrayList<Object>) list);
                if (refreshing) {
                    getRoomsListSwipe().setRefreshing(false);
                }
                refreshing = false;
                // A full page is 20 rooms: 20 keeps paging open, and 19 or fewer sets endReached.
                if (list.size() < 20) {
                    endReached = true;
                    return;
                }
                return;
            }
            // Reached only when roomsAdapter is null, i.e. onCreateView() has not run.
            throw null;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_rooms_public, viewGroup, false);
        View findViewById = view.findViewById(R.id.list_swipe);
        roomsListSwipe = (SwipeRefreshLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.rooms_progress);
        roomsListProgress = (ProgressBar) findViewById2;
        View findViewById3 = view.findViewById(R.id.rooms_list);
        recyclerView = (RecyclerView) findViewById3;
        View findViewById4 = view.findViewById(R.id.room_add_fab);
        roomAddFab = (FloatingActionButton) findViewById4;
        requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        getRecyclerView().setLayoutManager(linearLayoutManager);
        MultiListAdapter publicListAdapter = new MultiListAdapter("public");
        roomsAdapter = publicListAdapter;
        getRecyclerView().setAdapter(publicListAdapter);
        scrollListener = new InfiniteScrollListener(linearLayoutManager, this);
        RecyclerView recyclerView2 = getRecyclerView();

        InfiniteScrollListener scrollListener1 = this.scrollListener;
        if (scrollListener1 != null) {
            recyclerView2.addOnScrollListener(scrollListener1);
            getRecyclerView().addOnScrollListener(new FabScrollListener(linearLayoutManager, this));

            getRoomsListSwipe().setOnRefreshListener(new RefreshDispatcher(2, this));
            //EventBus register
            if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
                org.greenrobot.eventbus.EventBus.getDefault().register(this);
            }
            return view;
        } else {
            throw null;
        }
    }

    /**
     * Sends the current page for "public_rooms", then hands the swipe layout, mode 1 and this
     * fragment to DelayedTask to run 3000 ms later, whether or not the reply has come.
     */
    public void requestRooms() {
        ChatProtocol.requestRoomInfo(page, "public_rooms");
        new Handler(Looper.getMainLooper()).postDelayed(
                new DelayedTask(getRoomsListSwipe(), 1, this), 3000);
    }

    /**
     * true shows the add button and sets a new ClickDispatcher(3, this) on it each time. Since
     * FabScrollListener calls this on every scroll event, the listener is replaced over and over
     * while the button is shown. false only hides the button.
     */
    public void setAddButtonVisible(boolean z) {
        if (z) {
            FloatingActionButton fab = roomAddFab;
            if (fab != null) {
                fab.show();
                View view = roomAddFab;
                if (view != null) {
                    view.setOnClickListener(new ClickDispatcher(3, this));
                } else {
                    throw null;
                }
            } else {
                throw null;
            }
        } else {
            FloatingActionButton fab2 = roomAddFab;
            if (fab2 != null) {
                fab2.hide();
            } else {
                throw null;
            }
        }
    }
}
