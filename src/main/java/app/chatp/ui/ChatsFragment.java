package app.chatp.ui;

import S7.I_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.M_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.ThreadMode;

import app.chat.LoadChatsEvent;
import app.chat.SearchEvent;
import app.chat.UsersLoadedEvent;
import app.chat2.ChatUserAdapter;

public final class ChatsFragment extends X1.v_2 {
    public View chatsView;
    public View noChatsView;
    public RecyclerView chatsRecyclerView;
    public ChatUserAdapter chatsAdapter;

    @Override
    public View v(LayoutInflater inflater, ViewGroup container) {
        I7.k_2.f(inflater, "inflater");
        // The fields are set here, before the sync job launched below can read them through
        // ChatListUpdater.
        View view = inflater.inflate(2131558594, container, false);
        ((ComposeView) view.findViewById(2131361972)).setContent(ChatsComposables.chatsPanelComposable);
        View viewFindViewById = view.findViewById(2131361949);
        I7.k_2.e(viewFindViewById, "findViewById(...)");
        this.chatsView = viewFindViewById;
        View viewFindViewById2 = view.findViewById(2131362331);
        I7.k_2.e(viewFindViewById2, "findViewById(...)");
        this.noChatsView = viewFindViewById2;
        View viewFindViewById3 = view.findViewById(2131361948);
        I7.k_2.e(viewFindViewById3, "findViewById(...)");
        this.chatsRecyclerView = (RecyclerView) viewFindViewById3;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        this.chatsRecyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView2 = this.chatsRecyclerView;
        if (recyclerView2 == null) {
            I7.k_2.l("chatsRV");
            throw null;
        }
        // The item animator is removed, so list refreshes are not animated.
        recyclerView2.setItemAnimator(null);
        ChatUserAdapter adapter = this.chatsAdapter = new ChatUserAdapter(0);
        RecyclerView recyclerView3 = this.chatsRecyclerView;
        if (recyclerView3 == null) {
            I7.k_2.l("chatsRV");
            throw null;
        }
        recyclerView3.setAdapter(adapter);
        // Starts the first sync on this fragment's scope. Each "load" event later starts another
        // one.
        S7.A_2.x(M_2.h(this), I_2.b, null, new ChatSyncJob(this, null), 2);
        return view;
    }

    @Override
    public void u(Bundle savedInstanceState) {
        super.u(savedInstanceState);
        if (!W8.d_2.b().e(this)) {
            W8.d_2.b().j(this);
        }
    }

    @Override
    public void w() {
        this.q0 = true;
        if (W8.d_2.b().e(this)) {
            W8.d_2.b().l(this);
        }
    }

    @W8.j_2(threadMode = ThreadMode.MAIN)
    public final void usersLoaded(UsersLoadedEvent event) {
        I7.k_2.f(event, "event");
        // Only "load" applies the emoji replacements again to the current items.
        if (I7.k_2.a(event.action, "load")) {
            ChatUserAdapter chatUserAdapter = this.chatsAdapter;
            if (chatUserAdapter != null) {
                chatUserAdapter.applyEmojiReplacements();
            } else {
                I7.k_2.l("chatsAdapter");
                throw null;
            }
        }
    }

    @W8.j_2(threadMode = ThreadMode.MAIN)
    public final void searchEvent(SearchEvent event) {
        I7.k_2.f(event, "event");
        // Filtering only reacts to searches aimed at "chats". Each one replaces the previous
        // filter text.
        if (I7.k_2.a(event.targetList, "chats")) {
            ChatUserAdapter chatUserAdapter = this.chatsAdapter;
            if (chatUserAdapter != null) {
                chatUserAdapter.getFilter().filter(event.text);
            } else {
                I7.k_2.l("chatsAdapter");
                throw null;
            }
        }
    }

    @W8.j_2(threadMode = ThreadMode.MAIN)
    public final void loadChatsEvent(LoadChatsEvent event) {
        I7.k_2.f(event, "event");
        // Only "load" starts a sync. Earlier jobs are not cancelled here.
        if (event.action.equals("load")) {
            S7.A_2.x(M_2.h(this), I_2.b, null, new ChatSyncJob(this, null), 2);
        }
    }
}
