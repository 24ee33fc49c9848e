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

public final class ActiveRoomsFragment extends X1.v_2 {
    public RecyclerView recyclerView;
    public MultiListAdapter roomsAdapter;

    @Override
    public View v(LayoutInflater inflater, ViewGroup container) {
        I7.k_2.f(inflater, "inflater");
        View view = inflater.inflate(2131558593, container, false);
        View viewFindViewById = view.findViewById(2131362431);
        I7.k_2.e(viewFindViewById, "findViewById(...)");
        this.recyclerView = (RecyclerView) viewFindViewById;
        I();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            I7.k_2.l("recyclerView");
            throw null;
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        MultiListAdapter multiListAdapter = new MultiListAdapter("active");
        this.roomsAdapter = multiListAdapter;
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            I7.k_2.l("recyclerView");
            throw null;
        }
        recyclerView2.setAdapter(multiListAdapter);
        // The e check keeps this object from being passed to j twice.
        if (!W8.d_2.b().e(this)) {
            W8.d_2.b().j(this);
        }
        return view;
    }

    @Override
    public void y() {
        this.q0 = true;
        if (W8.d_2.b().e(this)) {
            W8.d_2.b().l(this);
        }
    }

    @Override
    public void E(View view) {
        I7.k_2.f(view, "view");
        loadActiveRooms();
    }

    public final void loadActiveRooms() {
        // Copies only the values of ChatProtocol.rooms and drops the keys. The order follows that
        // map's iteration order.
        ArrayList arrayList = new ArrayList();
        Iterator it = ChatProtocol.rooms.entrySet().iterator();
        while (it.hasNext()) {
            arrayList.add((Room) ((Map.Entry) it.next()).getValue());
        }
        MultiListAdapter multiListAdapter = this.roomsAdapter;
        if (multiListAdapter == null) {
            I7.k_2.l("roomsAdapter");
            throw null;
        }
        // The list is cleared and then refilled, so rooms that have left the map disappear.
        multiListAdapter.clearItems();
        MultiListAdapter multiListAdapter2 = this.roomsAdapter;
        if (multiListAdapter2 != null) {
            multiListAdapter2.addItems(arrayList);
        } else {
            I7.k_2.l("roomsAdapter");
            throw null;
        }
    }

    @W8.j_2(threadMode = ThreadMode.MAIN)
    public final void appEvent(AppEvent event) {
        I7.k_2.f(event, "event");
        // Only "active_rooms_update" triggers a reload. Other actions are ignored.
        if (I7.k_2.a(event.action, "active_rooms_update")) {
            loadActiveRooms();
        }
    }
}
