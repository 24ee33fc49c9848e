/*
 * Lists the users on one role list of a room, with the list chosen by the list_name extra.
 * onCreate binds the views, gives a MultiListAdapter the room, registers on the EventBus and calls
 * loadRoles. loadRoles sends a room_admin request whose type is the list name. rolesList then
 * fills the adapter from a RolesListEvent that carries the same list name.
 */
package net.caltario.activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.chat.adapters.MultiListAdapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ClickDispatcher;

import app.chat.ChatProtocol;
import app.chat.RolesListEvent;

import app.handlers.ChatLambdas;

import java.util.ArrayList;
import java.util.Objects;

import app.util.JsonMessages;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.chatp.ui.HideViewRunnable;

public final class RoomRolesActivity extends AppCompatActivity {
    public static final int defaultFlags;
    public RecyclerView recyclerView;
    public ProgressBar loadProgress;
    public MultiListAdapter adapter;
    public Button roomAddRoleButton;
    public String listName = "";
    public String room = "";

    static {
        defaultFlags = 0;
    }

    /**
     * Each call shows the progress bar, posts its own runnable to run 3000 ms later and sends a
     * fresh request. Repeated calls therefore stack up delayed runnables.
     */
    public final void loadRoles() {
        try {
            loadProgress.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new HideViewRunnable(loadProgress, 5), 3000L);
            String room = this.room;
            String listName = this.listName;
            JSONObject object = new JSONObject();
            object.put("handler", "room_admin");
            object.put("id", ChatProtocol.randomId());
            // The request type is the list name itself, so a missing list_name extra makes the
            // type the text null.
            object.put("type", listName);
            object.put("room", room);
            String message = JsonMessages.putPairsAndSerialize(object, "t_username", "username", "t_role", "none");
            ChatProtocol.sendRaw(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558436);
        ((ComposeView) findViewById(2131362316)).setContent(ChatLambdas.labelContent);
        listName = String.valueOf(getIntent().getStringExtra("list_name"));
        room = String.valueOf(getIntent().getStringExtra("room"));
        recyclerView = (RecyclerView) findViewById(2131362431);
        loadProgress = (ProgressBar) findViewById(2131362236);
        roomAddRoleButton = (Button) findViewById(2131362443);
        roomAddRoleButton.setOnClickListener(new ClickDispatcher(9, this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        MultiListAdapter listAdapter = new MultiListAdapter(1);
        // The adapter gets the room up front and starts with an empty list, which stays until the
        // first matching event replaces it.
        listAdapter.room = room;
        listAdapter.extra = new ArrayList<>();
        adapter = listAdapter;
        recyclerView.setAdapter(listAdapter);
        EventBus.getDefault().register(this);
        // loadRoles runs after registration, so its reply cannot arrive before the activity is
        // listening.
        loadRoles();
        // Roles cannot be added to the outcast list from here
        if (Objects.equals(listName, "outcast_list")) {
            roomAddRoleButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void rolesList(RolesListEvent event) {
        // Events are matched on list name alone and the room is not compared. With listName
        // outcast_list, an event for any other list is skipped and the progress bar stays as it
        // is.
        if (Objects.equals(event.listName, listName)) {
            loadProgress.setVisibility(View.GONE);
            adapter.extra = event.users;
            adapter.notifyDataSetChanged();
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
