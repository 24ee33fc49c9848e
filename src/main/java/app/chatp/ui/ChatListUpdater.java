/*
 * Coroutine body that pushes a finished chat list into a ChatsFragment's views. It holds the list
 * and the fragment, and create copies both references into a fresh instance for each run. invoke
 * then runs invokeSuspend straight through, since the body never suspends. invokeSuspend switches
 * between the empty-state view and the list view and gives a non-empty list to the fragment's
 * ChatUserAdapter. It then posts a LoadChatsEvent with action "update_chats_badge". It sets views
 * of the fragment, so it has to run on the thread that owns those views.
 */
package app.chatp.ui;

import android.view.View;

import java.util.List;

import app.chat.LoadChatsEvent;
import app.chat2.ChatUserAdapter;

public final class ChatListUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List chats;
    public final ChatsFragment fragment;

    public ChatListUpdater(List list, ChatsFragment chatsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.chats = list;
        this.fragment = chatsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ChatListUpdater(chats, fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The return value of invokeSuspend is ignored and invoke always returns Unit, because
        // this body returns Unit without suspending.
        ChatListUpdater chatListUpdater = (ChatListUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        chatListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        List chatList = this.chats;
        if (!chatList.isEmpty()) {
            View view = this.fragment.noChatsView;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("noChatsView");
                throw null;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so a non-empty list hides the empty-state view
            // and shows the chat list.
            view.setVisibility(8);
            View view2 = this.fragment.chatsView;
            if (view2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("chatsView");
                throw null;
            }
            view2.setVisibility(0);
            ChatUserAdapter chatUserAdapter = this.fragment.chatsAdapter;
            if (chatUserAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("chatsAdapter");
                throw null;
            }
            // Puts the whole list in place of the adapter's items. notifyDataSetChanged then
            // redraws every row, because no finer change events are sent.
            chatUserAdapter.items = kotlin.jvm.internal.TypeIntrinsics.asMutableList(chatList);
            chatUserAdapter.notifyDataSetChanged();
            ChatUserAdapter chatUserAdapter2 = this.fragment.chatsAdapter;
            if (chatUserAdapter2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("chatsAdapter");
                throw null;
            }
            chatUserAdapter2.applyEmojiReplacements();
        } else {
            // An empty list shows the empty-state view and hides the list, and the adapter keeps
            // whatever items it had before.
            View view3 = this.fragment.noChatsView;
            if (view3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("noChatsView");
                throw null;
            }
            view3.setVisibility(0);
            View view4 = this.fragment.chatsView;
            if (view4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("chatsView");
                throw null;
            }
            view4.setVisibility(8);
        }
        // This is posted after either branch, so every run sends it, empty list or not.
        LoadChatsEvent loadChatsEvent = new LoadChatsEvent("update_chats_badge", 2);
        org.greenrobot.eventbus.EventBus.getDefault().post(loadChatsEvent);
        return kotlin.Unit.INSTANCE;
    }
}
