/*
 * Displays the logs of one chat room. onCreate reads the room from the Intent, sets up a vertical
 * list with a ChatAdapter, registers on the EventBus, shows the progress bar and sends a
 * room_admin request of type room_logs through ChatProtocol. Replies arrive as RoomLogsEvent on
 * the main thread, and only those for this room fill the list.
 */
package net.caltario.activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.chat.adapters.ChatAdapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatProtocol;
import app.chat.RoomLogsEvent;

import app.handlers.ProfileLambdas;

import java.util.ArrayList;
import java.util.Objects;

import app.util.JsonMessages;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.chatp.ui.HideViewRunnable;

public final class RoomLogsActivity extends AppCompatActivity {
    public static final int defaultFlags;
    public RecyclerView recyclerView;
    public ProgressBar loadProgress;
    public ChatAdapter adapter;
    public String room = "";

    static {
        defaultFlags = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // JSONObject.put declares the checked JSONException, so the body is wrapped and anything
        // thrown is rethrown unchanged by sneakyThrow.
        try {
            super.onCreate(bundle);
            setContentView(2131558435);
            ((ComposeView) findViewById(2131362316)).setContent(ProfileLambdas.labelContent);
            room = String.valueOf(getIntent().getStringExtra("room"));
            recyclerView = (RecyclerView) findViewById(2131362431);
            loadProgress = (ProgressBar) findViewById(2131362236);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
            ChatAdapter chatAdapter = new ChatAdapter(1);
            chatAdapter.items = new ArrayList<>();
            adapter = chatAdapter;
            recyclerView.setAdapter(chatAdapter);
            // Registration happens before the request is sent, so the reply can never be posted
            // while the activity is off the bus.
            EventBus.getDefault().register(this);
            loadProgress.setVisibility(View.VISIBLE);
            // The runnable is given the progress bar and runs on the main thread 6000 ms later,
            // whether or not the logs have arrived by then.
            new Handler(Looper.getMainLooper()).postDelayed(new HideViewRunnable(loadProgress, 4), 6000L);
            String room = this.room;
            JSONObject object = JsonMessages.newCheckedObject(room, "room", "handler", "room_admin");
            JsonMessages.putIdAndType(object, "id", "type", "room_logs");
            object.put("room", room);
            String message = JsonMessages.putPairsAndSerialize(object, "t_username", "username", "t_role", "none");
            ChatProtocol.sendRaw(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void roomLogsEvent(RoomLogsEvent event) {
        // For example, with room set to lobby, an event for games leaves both the list and the
        // progress bar untouched.
        if (Objects.equals(event.room, room)) {
            loadProgress.setVisibility(View.GONE);
            // The event's list replaces the adapter's list by reference, and notifyDataSetChanged
            // rebinds every row.
            adapter.items = event.logsList;
            adapter.notifyDataSetChanged();
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
