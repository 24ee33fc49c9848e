/*
 * Fragment that holds the favourite and private room lists in one RecyclerView backed by a
 * MultiListAdapter. onCreateView looks up the views, wires the sort checkbox and swipe refresh,
 * and registers with the default EventBus; onDetach unregisters it. A "favourite" LoadRoomsEvent
 * sends a ChatProtocol request for "favourite_rooms" until the first answer arrives. Each
 * "favourite_rooms" or "private_rooms" RoomsListEvent replaces the adapter contents and ends any
 * swipe refresh in progress. Private results are also sorted when the sort box is checked.
 */
package app.chatp.ui;

import net.caltario.R;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.chat.AppEvent;
import app.chat.ChatProtocol;
import app.chat.LoadRoomsEvent;
import app.chat.RoomsListEvent;
import app.chat.adapters.MultiListAdapter;
import app.ui.callbacks.RefreshDispatcher;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import sorting.ListComparator;

public final class FavouriteRoomsFragment extends androidx.fragment.app.Fragment {
    /**
     * Set true by the first "favourite_rooms" result and never reset in this class, so later
     * favourite chip selections send no new request.
     */
    public boolean favouriteLoaded;
    public MultiListAdapter roomsAdapter;
    /**
     * When true, the next list result turns off the swipe spinner; every favourite or private
     * result sets it back to false.
     */
    public boolean refreshRequested;
    public CheckBox secondaryCheckBox;
    public SwipeRefreshLayout roomsListSwipe;
    public RecyclerView recyclerView;
    public View privateViewLayout;
    public CheckBox sortCheckBox;

    @Override
    public void onDetach() {
        super.onDetach();
        // Guarded by e(this), mirroring the guard around j(this) in onCreateView(), so repeated calls do not
        // call l(this) twice.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void appEvent(AppEvent event) {
        if ("current_room_value".equals(event.action)) {
            // This handler shows the private layout while currentRoomOpen is true and hides it
            // when currentRoomOpen is false.
            if (ChatProtocol.currentRoomOpen) {
                privateViewLayout.setVisibility(View.VISIBLE);
            } else {
                privateViewLayout.setVisibility(View.GONE);
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void loadRoomsEvent(LoadRoomsEvent event) {
        // Until favouriteLoaded is set, every "favourite" event sends the request again, so
        // repeated selections before the first answer send repeated requests.
        if ((event.listName.equals("favourite")) && !favouriteLoaded) {
            ChatProtocol.requestRoomInfo(0, "favourite_rooms");
            // Hands the swipe layout, mode 0 and this fragment to DelayedTask, to run 3000 ms
            // later on the main thread whether or not a result has come.
            new Handler(Looper.getMainLooper()).postDelayed(
                    new DelayedTask(roomsListSwipe, 0, this), 3000);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void roomsListEvent(RoomsListEvent event) {
        if (event.name.equals("favourite_rooms")) {
            favouriteLoaded = true;
            // clearItems followed by addItems replaces the whole list with the received one; this
            // fragment always asks for page 0.
            roomsAdapter.clearItems();
            roomsAdapter.addItems((ArrayList<Object>) event.list);
            if (refreshRequested) {
                roomsListSwipe.setRefreshing(false);
            }
            refreshRequested = false;
        }
        if (event.name.equals("private_rooms")) {
            roomsAdapter.clearItems();
            roomsAdapter.addItems((ArrayList<Object>) event.list);
            if (refreshRequested) {
                roomsListSwipe.setRefreshing(false);
            }
            refreshRequested = false;
            // Sorts the adapter's own items list in place with ListComparator(15), skipping lists
            // of 0 or 1 entries, and notifyDataSetChanged redraws the rows either way. Favourite
            // results are never sorted here.
            if (sortCheckBox.isChecked()) {
                ArrayList<Object> list = (ArrayList<Object>) roomsAdapter.items;
                if (list.size() > 1) {
                    kotlin.collections.CollectionsKt.sortWith(list, new ListComparator(15));
                }
                roomsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_rooms_fav, viewGroup, false);
        View findViewById = v.findViewById(R.id.list_swipe);
        this.roomsListSwipe = (SwipeRefreshLayout) findViewById;
        View findViewById2 = v.findViewById(R.id.rooms_list);
        this.recyclerView = (RecyclerView) findViewById2;
        View findViewById3 = v.findViewById(R.id.layout_private);
        this.privateViewLayout = findViewById3;
        View findViewById4 = v.findViewById(R.id.sort_check);
        this.sortCheckBox = (CheckBox) findViewById4;
        sortCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(0, this));
        View findViewById5 = v.findViewById(R.id.check_secondary);
        this.secondaryCheckBox = (CheckBox) findViewById5;
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom
        // order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView3 = this.recyclerView;
        recyclerView3.setLayoutManager(linearLayoutManager);
        MultiListAdapter adapter = new MultiListAdapter("favourite");
        this.roomsAdapter = adapter;
        RecyclerView recyclerView4 = this.recyclerView;
        recyclerView4.setAdapter(adapter);
        SwipeRefreshLayout swipeRefreshLayout = this.roomsListSwipe;
        swipeRefreshLayout.setOnRefreshListener(new RefreshDispatcher(1, this));
        //EventBus register
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        return v;
    }
}
