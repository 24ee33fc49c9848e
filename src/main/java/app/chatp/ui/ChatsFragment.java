/*
 * Shows a chat list and switches between a list view and an empty-state view. onCreateView
 * inflates the layout and sets a ComposeView's content to ChatsComposables.chatsPanelComposable.
 * It then connects a vertical RecyclerView to a ChatUserAdapter and launches a ChatSyncJob on the
 * IO dispatcher in the fragment's lifecycle scope. The fragment stays registered on the default
 * EventBus from onCreate to onDestroy, which is longer than its view exists. It handles three
 * events on the main thread: a "load" UsersLoadedEvent, a search aimed at "chats", and a "load"
 * LoadChatsEvent that launches another ChatSyncJob. ChatListUpdater reads the public view and
 * adapter fields directly.
 */
package app.chatp.ui;

import kotlinx.coroutines.Dispatchers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.ThreadMode;

import app.chat.LoadChatsEvent;
import app.chat.SearchEvent;
import app.chat.UsersLoadedEvent;
import app.chat2.ChatUserAdapter;

public final class ChatsFragment extends androidx.fragment.app.Fragment {
    /**
     * ChatListUpdater shows chatsView and noChatsView one at a time: the list when there are
     * chats, the empty-state view when there are none.
     */
    public View chatsView;
    public View noChatsView;
    public RecyclerView chatsRecyclerView;
    public ChatUserAdapter chatsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558594, container, false);
        ((ComposeView) view.findViewById(2131361972)).setContent(ChatsComposables.chatsPanelComposable);
        View viewFindViewById = view.findViewById(2131361949);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.chatsView = viewFindViewById;
        View viewFindViewById2 = view.findViewById(2131362331);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.noChatsView = viewFindViewById2;
        View viewFindViewById3 = view.findViewById(2131361948);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.chatsRecyclerView = (RecyclerView) viewFindViewById3;
        // Vertical orientation, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        this.chatsRecyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView2 = this.chatsRecyclerView;
        if (recyclerView2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("chatsRV");
            throw null;
        }
        // With a null item animator, item changes are drawn at once with no animation.
        recyclerView2.setItemAnimator(null);
        ChatUserAdapter adapter = this.chatsAdapter = new ChatUserAdapter(0);
        RecyclerView recyclerView3 = this.chatsRecyclerView;
        if (recyclerView3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("chatsRV");
            throw null;
        }
        recyclerView3.setAdapter(adapter);
        // The job runs on Dispatchers.IO and is cancelled along with the fragment's lifecycle
        // scope when the fragment is destroyed.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ChatSyncJob(this, null));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate instead of onCreateView keeps the fragment subscribed while its
        // view is torn down and rebuilt. The isRegistered check avoids the error EventBus raises
        // on a second registration.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void usersLoaded(UsersLoadedEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // Only the "load" action has an effect: it calls applyEmojiReplacements on the adapter's
        // current items, and throws if the adapter was never created.
        if (kotlin.jvm.internal.Intrinsics.areEqual(event.action, "load")) {
            ChatUserAdapter chatUserAdapter = this.chatsAdapter;
            if (chatUserAdapter != null) {
                chatUserAdapter.applyEmojiReplacements();
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("chatsAdapter");
                throw null;
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void searchEvent(SearchEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // Only searches aimed at "chats" pass their text to the adapter's Filter, which filters
        // off the main thread and publishes its results back on it.
        if (kotlin.jvm.internal.Intrinsics.areEqual(event.targetList, "chats")) {
            ChatUserAdapter chatUserAdapter = this.chatsAdapter;
            if (chatUserAdapter != null) {
                chatUserAdapter.getFilter().filter(event.text);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("chatsAdapter");
                throw null;
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void loadChatsEvent(LoadChatsEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // action must be non-null here, because equals is called on it directly.
        if (event.action.equals("load")) {
            // Each "load" event launches a new, separate ChatSyncJob; a job that is still running
            // is not cancelled.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ChatSyncJob(this, null));
        }
    }
}
