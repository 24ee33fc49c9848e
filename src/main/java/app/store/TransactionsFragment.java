/*
 * Fetches a transaction list from the chat server and shows it in a bottom sheet. onCreateView
 * builds a vertical list on an empty ItemAdapter, subscribes to the EventBus, shows the spinner
 * and sends a "transactions_list" request through ChatProtocol. transactionsEvent runs on the main
 * thread, hides the spinner and shows the returned list. onDestroy unsubscribes.
 */
package app.store;

import net.caltario.R;

import app.chatp.ui.HideViewRunnable;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import app.chat.adapters.ItemAdapter;
import app.chat.ChatProtocol;
import app.chat.TransactionsEvent;

import app.util.JsonMessages;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public final class TransactionsFragment extends BottomSheetDialogFragment {
    public RecyclerView recyclerView;
    /**
     * Kept for the view's lifetime. transactionsEvent swaps its items in place.
     */
    public ItemAdapter adapter;
    public ProgressBar loadProgress;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.shopping_cart, viewGroup, false);
        View progress = inflate.findViewById(R.id.load_progress);
        Intrinsics.checkNotNullExpressionValue(progress, "findViewById(...)");
        loadProgress = (ProgressBar) progress;
        View recyclerView = inflate.findViewById(R.id.shopping_list);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "findViewById(...)");
        this.recyclerView = (RecyclerView) recyclerView;
        // The return value is discarded. requireContext throws IllegalStateException when the
        // fragment is not attached, which stops setup early.
        requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        layoutManager.setOrientation(1);
        RecyclerView list = this.recyclerView;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        list.setLayoutManager(layoutManager);
        // Items start empty so the list can bind before a reply arrives.
        ItemAdapter adapter = new ItemAdapter(1);
        adapter.items = new ArrayList();
        this.adapter = adapter;
        RecyclerView list2 = this.recyclerView;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        list2.setAdapter(adapter);
        // Registered before the request is sent, so a quick reply reaches transactionsEvent. It
        // must stay paired with the unregister in onDestroy, since EventBus rejects a second registration.
        EventBus.getDefault().register(this);
        ProgressBar progress2 = loadProgress;
        if (progress2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
            throw null;
        }
        // 0 is View.VISIBLE. transactionsEvent sets it to gone when data arrives.
        progress2.setVisibility(0);
        // The spinner is handed to a HideViewRunnable that runs on the main thread 3000 ms later,
        // whether or not a reply has come.
        new Handler(Looper.getMainLooper()).postDelayed(new HideViewRunnable(progress2, 12), 3000);
        JSONObject request = new JSONObject();
        JsonMessages.putEntries(request, "id", "handler", "store");
        // Built the same way as the color products request, differing only in the "type" value
        // "transactions_list".
        String message = JsonMessages.putEntriesToString(request, "type", "transactions_list", "value", "none");
        Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
        ChatProtocol.sendRaw(message);
        return inflate;
    }

    /**
     * MAIN thread mode keeps the view changes below on the UI thread, wherever the event is posted
     * from.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void transactionsEvent(TransactionsEvent transactionsEvent) {
        Intrinsics.checkNotNullParameter(transactionsEvent, "event");
        ProgressBar progress = loadProgress;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
            throw null;
        }
        // 8 is View.GONE, so the spinner takes no space once results are in.
        progress.setVisibility(8);
        ItemAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The event's list replaces the rows. A second event overwrites the first instead of
        // appending, and an empty list clears the screen.
        adapter.items = transactionsEvent.list;
        // Redraws every row, since the whole list object changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onDestroy() {
        // Stops delivery to a fragment whose views are gone and lets the next onCreateView register again.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
