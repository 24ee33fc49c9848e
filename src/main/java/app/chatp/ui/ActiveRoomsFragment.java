/*
 * Shows every room in ChatProtocol.rooms as a vertical list. onCreateView inflates the layout,
 * builds the RecyclerView with a MultiListAdapter tagged "active" and registers the fragment on
 * the default EventBus. onViewCreated then fills the list once. Each later AppEvent whose action
 * is "active_rooms_update" refills it on the main thread. The adapter has to exist before
 * loadActiveRooms runs, because that method throws if roomsAdapter is unset, and the fragment
 * leaves the bus in onDetach.
 */
package app.chatp.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import app.chat.AppEvent;
import app.chat.ChatProtocol;
import app.chat.Room;
import app.chat.adapters.MultiListAdapter;

public final class ActiveRoomsFragment extends androidx.fragment.app.Fragment {
    public RecyclerView recyclerView;
    public MultiListAdapter roomsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with attachToRoot false, so the fragment manager attaches the
        // returned view itself.
        View view = inflater.inflate(2131558593, container, false);
        View viewFindViewById = view.findViewById(2131362431);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.recyclerView = (RecyclerView) viewFindViewById;
        // The result is discarded; the call is made only for its check, which throws
        // IllegalStateException if the fragment is not attached to a context.
        requireContext();
        // Orientation 1 is vertical, and false keeps the items in normal order rather than
        // reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = this.recyclerView;
        // This guards the late-initialized field and throws an uninitialized-property exception
        // that names it.
        if (recyclerView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        MultiListAdapter multiListAdapter = new MultiListAdapter("active");
        this.roomsAdapter = multiListAdapter;
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView2.setAdapter(multiListAdapter);
        // The isRegistered check stops a repeated onCreateView, such as after the view is
        // recreated, from registering twice, which EventBus rejects with an exception.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The guard is needed because onDetach can run without an earlier onCreateView, and then
        // the fragment never registered.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        loadActiveRooms();
    }

    /**
     * Takes the values of ChatProtocol.rooms in the map's iteration order and puts them in place
     * of the adapter's items. An empty map leaves the list empty.
     */
    public final void loadActiveRooms() {
        ArrayList arrayList = new ArrayList();
        Iterator it = ChatProtocol.rooms.entrySet().iterator();
        while (it.hasNext()) {
            arrayList.add((Room) ((Map.Entry) it.next()).getValue());
        }
        MultiListAdapter multiListAdapter = this.roomsAdapter;
        if (multiListAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomsAdapter");
            throw null;
        }
        // Clearing first means rooms that have left the map drop out of the list instead of piling
        // up.
        multiListAdapter.clearItems();
        MultiListAdapter multiListAdapter2 = this.roomsAdapter;
        if (multiListAdapter2 != null) {
            multiListAdapter2.addItems(arrayList);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomsAdapter");
            throw null;
        }
    }

    /**
     * Runs on the main thread because it touches the adapter; events with any other action are
     * ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void appEvent(AppEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (kotlin.jvm.internal.Intrinsics.areEqual(event.action, "active_rooms_update")) {
            loadActiveRooms();
        }
    }
}
