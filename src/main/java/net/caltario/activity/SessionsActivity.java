/*
 * Fetches a list of session log entries from the chat server and shows it. onCreate sets up a
 * vertical RecyclerView with an empty MultiListAdapter, registers on the default EventBus, sends a
 * sessions_log request through ChatProtocol and shows a progress bar in place of the list. The
 * reply arrives as a SessionsLogEvent on the main thread. sessionsListEvent then hides the
 * progress bar, shows the list and gives the event's list to the adapter.
 */
package net.caltario.activity;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.chat.adapters.MultiListAdapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatProtocol;
import app.chat.SessionsLogEvent;

import app.handlers.ListLambdas;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonMessages;

import androidx.appcompat.app.AppCompatActivity;

import net.caltario.R;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.chatp.ui.HideViewRunnable;

public final class SessionsActivity extends AppCompatActivity {
    public static final int $stable = 0;
    public RecyclerView recyclerView;
    public ProgressBar loadProgress;
    /**
     * Created once in onCreate. Each SessionsLogEvent replaces its items list as a whole rather
     * than appending to it.
     */
    public MultiListAdapter sessionsAdapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_incognito);
        ((ComposeView) findViewById(R.id.actionBarComposed)).setContent(ListLambdas.labelContent);
        View viewFindViewById = findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.recyclerView = (RecyclerView) viewFindViewById;
        View viewFindViewById2 = findViewById(R.id.loadProgress);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.loadProgress = (ProgressBar) viewFindViewById2;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps rows in top-to-bottom
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        MultiListAdapter multiListAdapter = new MultiListAdapter(2);
        // Starts with an empty list so the adapter can be attached and show zero rows before any
        // reply arrives.
        multiListAdapter.items = new ArrayList();
        this.sessionsAdapter = multiListAdapter;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        MultiListAdapter multiListAdapter2 = this.sessionsAdapter;
        if (multiListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionsAdapter");
            throw null;
        }
        recyclerView2.setAdapter(multiListAdapter2);
        // Registration comes before the request is sent. A reply posted with no subscriber
        // registered would be dropped by EventBus, and the list would stay empty.
        EventBus.getDefault().register(this);
        // The request holds handler sessions_log and a fresh random id, and is sent to
        // ChatProtocol.sendRaw as plain JSON text.
        JSONObject request = JsonMessages.create("handler", "sessions_log");
        try {
            request.put("id", ChatProtocol.randomId());
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        String string = request.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        ChatProtocol.sendRaw(string);
        View view = this.recyclerView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so the list stays hidden while the progress bar
        // spins.
        view.setVisibility(8);
        View view2 = this.loadProgress;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
            throw null;
        }
        view2.setVisibility(0);
        ProgressBar progressBar = this.loadProgress;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
            throw null;
        }
        // The progress bar is handed to a HideViewRunnable on the main looper after 10000 ms,
        // whether or not the reply has already come in.
        new Handler(Looper.getMainLooper()).postDelayed(new HideViewRunnable(progressBar, 7), 10000L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Without this, the default EventBus would keep a reference to the destroyed activity and
        // keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN has EventBus call this on the UI thread, so the view and adapter changes
     * below are allowed even if the event was posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void sessionsListEvent(SessionsLogEvent sessionsLogEvent) {
        Intrinsics.checkNotNullParameter(sessionsLogEvent, "event");
        View view = this.loadProgress;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
            throw null;
        }
        view.setVisibility(8);
        View view2 = this.recyclerView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        view2.setVisibility(0);
        MultiListAdapter multiListAdapter = this.sessionsAdapter;
        if (multiListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionsAdapter");
            throw null;
        }
        List sessionsLog = sessionsLogEvent.logsList;
        Intrinsics.checkNotNullParameter(sessionsLog, "sessionsLog");
        // The event's list is assigned as is. notifyDataSetChanged then rebinds every row, since
        // no per-item change is tracked.
        multiListAdapter.items = sessionsLog;
        multiListAdapter.notifyDataSetChanged();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception object propagates unchanged.
        // The return type only lets callers write throw sneakyThrow(e) so the branch visibly ends.
        throw (T) thrown;
    }
}
