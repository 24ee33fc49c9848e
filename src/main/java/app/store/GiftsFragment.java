/*
 * Shows a bottom sheet of gifts addressed to one user in one room. onCreateView builds a vertical
 * list on a ContactAdapter that carries room and username, labels the header with the recipient,
 * subscribes to the EventBus and asks ChatProtocol for the gift list named by listType. giftsEvent
 * then branches on the event's action: "load_list" fills the list and "send_gift" closes the
 * sheet. The subscription runs from onCreateView to onDestroy.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatProtocol;
import app.chat.GiftsEvent;
import app.chat.ui.ContactAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Gift list screen. listType, room and username must be set before onCreateView runs. They are copied into
 * the adapter and the header only there.
 */
public final class GiftsFragment extends BottomSheetDialogFragment {
    public RecyclerView recyclerView;
    public ContactAdapter adapter;
    public ProgressBar loadProgress;
    /**
     * Its text is set once, from username, in onCreateView. Later changes to username do not
     * update it.
     */
    public TextView giftsHeaderText;
    /**
     * Passed as is to ChatProtocol.requestGifts. It stays "public_gifts" when the caller sets
     * nothing.
     */
    public String listType = "public_gifts";
    /**
     * Both default to empty strings rather than null, because onCreateView throws
     * NullPointerException on a null room or username.
     */
    public String room = "";
    public String username = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.prekey_hashes_layout, viewGroup, false);
        View findViewById = view.findViewById(R.id.gifts_header_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.giftsHeaderText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.load_progress);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.loadProgress = (ProgressBar) findViewById2;
        View findViewById3 = view.findViewById(R.id.shopping_list);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.recyclerView = (RecyclerView) findViewById3;
        // The return value is discarded. requireContext throws IllegalStateException when the
        // fragment is not attached, so setup stops before the context is used.
        requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        linearLayoutManager.setOrientation(1);
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView2.setLayoutManager(linearLayoutManager);
        String room = this.room;
        String str = this.username;
        Intrinsics.checkNotNullParameter(room, "room");
        Intrinsics.checkNotNullParameter(str, "username");
        ContactAdapter contactsAdapter = new ContactAdapter(1);
        contactsAdapter.room = room;
        // The adapter keeps the recipient name in its state field, next to room.
        contactsAdapter.state = str;
        // Starts empty so the list can bind before giftsEvent delivers data.
        contactsAdapter.items = new ArrayList();
        this.adapter = contactsAdapter;
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView3.setAdapter(contactsAdapter);
        TextView textView = this.giftsHeaderText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("giftsHeaderText");
            throw null;
        }
        // With username "guest" the header reads "Send to: guest". With the empty default it reads
        // just "Send to: ".
        textView.setText("Send to: " + this.username);
        ProgressBar progress = this.loadProgress;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
            throw null;
        }
        // The spinner's visibility is not set here, so it shows however the layout defines it. The
        // HideViewRunnable runs on the main thread after 3000 ms regardless of replies.
        new Handler(Looper.getMainLooper()).postDelayed(new HideViewRunnable(progress, 10), 3000);
        // Registered before the request goes out, so a fast reply still reaches giftsEvent.
        EventBus.getDefault().register(this);
        ChatProtocol.requestGifts(this.listType);
        return view;
    }

    /**
     * Runs on the UI thread, so the adapter update and dismiss below happen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void giftsEvent(GiftsEvent giftsEvent) {
        Intrinsics.checkNotNullParameter(giftsEvent, "event");
        String action = giftsEvent.action;
        // areEqual accepts a null action. Such an event matches neither branch and is ignored, as
        // is any other action.
        if (Intrinsics.areEqual(action, "load_list")) {
            ProgressBar progress = this.loadProgress;
            if (progress == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
                throw null;
            }
            progress.setVisibility(8);
            ContactAdapter contactAdapter = this.adapter;
            if (contactAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            List list = giftsEvent.list;
            // A null list throws NullPointerException here, before the adapter is touched. An
            // empty list clears the rows.
            Intrinsics.checkNotNullParameter(list, "list");
            // Replaces the items rather than appending, so each "load_list" event shows only its
            // own list.
            contactAdapter.items = list;
            contactAdapter.notifyDataSetChanged();
            return;
        }
        if (Intrinsics.areEqual(action, "send_gift")) {
            // Any "send_gift" event closes the sheet, whatever gift or user it concerns.
            dismiss();
        }
    }

    @Override
    public final void onDestroy() {
        // Pairs with the register in onCreateView. EventBus rejects registering the same object twice.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
