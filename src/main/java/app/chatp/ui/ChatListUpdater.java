package app.chatp.ui;

import android.view.View;

import java.util.List;

import continuations.TrackFlowCallback;
import app.chat.LoadChatsEvent;
import app.chat2.ChatUserAdapter;

/**
 * Arity-2 suspend lambda that pushes a loaded chat list into ChatsFragment's views.
 */
public final class ChatListUpdater extends TrackFlowCallback implements H7.e_2 {
    public final List chats;
    public final ChatsFragment fragment;

    public ChatListUpdater(List list, ChatsFragment chatsFragment, y7.d_2 continuation) {
        super(2, continuation);
        this.chats = list;
        this.fragment = chatsFragment;
    }

    @Override
    public final y7.d_2 f(Object obj, y7.d_2 continuation) {
        return new ChatListUpdater(chats, fragment, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Builds a fresh copy and runs its body once with unit.
        ChatListUpdater chatListUpdater = (ChatListUpdater) f((S7.y_2) obj, (y7.d_2) obj2);
        u7.z_2 unit = u7.z_2.a;
        chatListUpdater.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        u7.a_2.e(obj);
        List chatList = this.chats;
        // An empty list only swaps which view is visible. The adapter keeps its previous items.
        if (!chatList.isEmpty()) {
            View view = this.fragment.noChatsView;
            if (view == null) {
                I7.k_2.l("noChatsView");
                throw null;
            }
            view.setVisibility(8);
            View view2 = this.fragment.chatsView;
            if (view2 == null) {
                I7.k_2.l("chatsView");
                throw null;
            }
            view2.setVisibility(0);
            ChatUserAdapter chatUserAdapter = this.fragment.chatsAdapter;
            if (chatUserAdapter == null) {
                I7.k_2.l("chatsAdapter");
                throw null;
            }
            // Items are replaced, then d() runs, then the emoji replacements are applied again to
            // the new items.
            chatUserAdapter.items = I7.y_2.b(chatList);
            chatUserAdapter.d();
            ChatUserAdapter chatUserAdapter2 = this.fragment.chatsAdapter;
            if (chatUserAdapter2 == null) {
                I7.k_2.l("chatsAdapter");
                throw null;
            }
            chatUserAdapter2.applyEmojiReplacements();
        } else {
            View view3 = this.fragment.noChatsView;
            if (view3 == null) {
                I7.k_2.l("noChatsView");
                throw null;
            }
            view3.setVisibility(0);
            View view4 = this.fragment.chatsView;
            if (view4 == null) {
                I7.k_2.l("chatsView");
                throw null;
            }
            view4.setVisibility(8);
        }
        // Sent in both branches. Its action is not "load", so ChatsFragment does not start another
        // sync from it.
        LoadChatsEvent loadChatsEvent = new LoadChatsEvent("update_chats_badge", 2);
        W8.d_2.b().f(loadChatsEvent);
        return u7.z_2.a;
    }
}
