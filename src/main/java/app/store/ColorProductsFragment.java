/*
 * Fetches color products from the chat server and shows them in a bottom sheet. onCreateView sets
 * up a vertical list on an empty MultiListAdapter, subscribes the fragment to the default
 * EventBus, shows the spinner and sends the request through ChatProtocol. It also attaches a
 * ColorProductListener bound to this fragment. colorsEvent then hides the spinner and puts the
 * received colors on screen, and onDestroy ends the subscription, so register and unregister run
 * once per fragment lifetime.
 */
package app.store;

import net.caltario.R;

import app.chatp.ui.HideViewRunnable;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ColorsEvent;
import app.chat.ChatProtocol;
import app.chat.adapters.MultiListAdapter;
import app.listeners.ColorProductListener;
import app.util.JsonMessages;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Store screen listing color products. The list starts empty and is filled from the reply to the
 * "color_products_list" request sent in onCreateView.
 */
public final class ColorProductsFragment extends BottomSheetDialogFragment {
    /**
     * Assigned in onCreateView. Reading it before that goes through the Intrinsics checks below,
     * which throw UninitializedPropertyAccessException.
     */
    public RecyclerView recyclerView;
    /**
     * One adapter instance serves the whole view lifetime. colorsEvent swaps its items instead of
     * building a new adapter.
     */
    public MultiListAdapter adapter;
    public ProgressBar loadProgress;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.shopping_cart, viewGroup, false);
        View progress = view.findViewById(R.id.load_progress);
        Intrinsics.checkNotNullExpressionValue(progress, "findViewById(...)");
        loadProgress = (ProgressBar) progress;
        View recyclerView = view.findViewById(R.id.shopping_list);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "findViewById(...)");
        this.recyclerView = (RecyclerView) recyclerView;
        // The return value is discarded. requireContext throws IllegalStateException when the
        // fragment is not attached, so setup fails here before the context is used.
        requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        layoutManager.setOrientation(1);
        RecyclerView list = this.recyclerView;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        list.setLayoutManager(layoutManager);
        // Items start as an empty list so the RecyclerView can bind before any reply arrives.
        MultiListAdapter adapter = new MultiListAdapter(0);
        adapter.items = new ArrayList();
        this.adapter = adapter;
        RecyclerView list2 = this.recyclerView;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        list2.setAdapter(adapter);
        // Registered before the request goes out, so a quick reply still reaches colorsEvent.
        // EventBus rejects a second registration of the same object, so this must stay paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ProgressBar progress2 = loadProgress;
        if (progress2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
            throw null;
        }
        // 0 is View.VISIBLE. The spinner stays shown until colorsEvent sets it to gone.
        progress2.setVisibility(0);
        // The spinner is also handed to a HideViewRunnable that runs on the main thread 3000 ms
        // later, whether or not a reply has come by then.
        new Handler(Looper.getMainLooper()).postDelayed(new HideViewRunnable(progress2, 9), 3000);
        JSONObject request = new JSONObject();
        JsonMessages.putEntries(request, "id", "handler", "store");
        // Both helpers add entries to the same request object. The second one returns its text,
        // and sendRaw sends that text as is.
        String message = JsonMessages.putEntriesToString(request, "type", "color_products_list", "value", "none");
        Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
        ChatProtocol.sendRaw(message);
        MultiListAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The listener holds this fragment and sits on the same adapter that colorsEvent later
        // refills, so it applies to the loaded rows too.
        adapter2.extra = new ColorProductListener(this);
        return view;
    }

    /**
     * MAIN thread mode makes the view updates below run on the UI thread, even if the event is
     * posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void colorsEvent(ColorsEvent colorsEvent) {
        Intrinsics.checkNotNullParameter(colorsEvent, "event");
        ProgressBar progress = loadProgress;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
            throw null;
        }
        // 8 is View.GONE, so the spinner takes no space once results are in.
        progress.setVisibility(8);
        MultiListAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The event's list replaces the items wholesale. An empty list clears the screen, and a
        // second event overwrites the first instead of appending to it.
        adapter.items = colorsEvent.colors;
        // Redraws every row, since the whole list object changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Without this, the bus keeps delivering to a fragment whose views are gone, and the next
        // onCreateView could not register again.
        EventBus.getDefault().unregister(this);
    }
}
