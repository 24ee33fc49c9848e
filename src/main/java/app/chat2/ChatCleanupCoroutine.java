package app.chat2;

import A7.j_2;

import H7.e_2;

import S7.y_2;

import coroutines.d_2;

import u7.z_2;

import I7.k_2;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;

import app.ui.AppHelpers;

import app.chat.ChatEntityInfo;
import app.chat.ChatProtocol;
import app.chat.LoadChatsEvent;
import app.chat.MessageEntityInfo;

import net.caltario.main.Chat;
import net.caltario.main.Message;

import s7.b_2;

public final class ChatCleanupCoroutine extends j_2 implements e_2 {
	public final ChatViewHolder chat;

	public ChatCleanupCoroutine(ChatViewHolder chat, d_2 continuation) {
		super(2, continuation);
		this.chat = chat;
	}

	@Override
	public final d_2 f(Object obj, d_2 continuation) {
		return new ChatCleanupCoroutine(chat, continuation);
	}

	@Override
	public final Object i(Object obj, Object obj2) {
		// Builds a fresh instance for the given continuation and runs it at once with the unit
		// value.
		ChatCleanupCoroutine frag = (ChatCleanupCoroutine) f((y_2) obj, (d_2) obj2);
		z_2 unit = z_2.a;
		frag.r(unit);
		return unit;
	}

	@Override
	public final Object r(Object obj) {
		u7.a_2.e(obj);
		ChatProtocol protocol = ChatProtocol.instance;
		Chat currentChat = this.chat.currentChat;
		// A null current chat, or a null store on either read, ends in k_2.l and throw null before
		// any query runs.
		if (currentChat != null) {
			String username = currentChat.getUsername();
			k_2.f(username, "username");
			BoxStore boxStore = AppHelpers.boxStore;
			if (boxStore != null) {
				o7.a_2 boxMessage = boxStore.c(Message.class);
				BoxStore boxStore2 = AppHelpers.boxStore;
				if (boxStore2 != null) {
					o7.a_2 boxChat = boxStore2.c(Chat.class);
					o7.g_2 usernameInfo = ChatEntityInfo.usernameInfo;
					// Both queries match on the same username, once on chats and once on messages.
					Query chats = boxChat.f(new b_2(usernameInfo, username)).a();
					chats.f();
					o7.g_2 inboxUsername2 = MessageEntityInfo.username;
					Query messages = boxMessage.f(new b_2(inboxUsername2, username)).a();
					messages.f();
					// Closing happens only after both f() calls return; if either throws, neither
					// query is closed here.
					chats.close();
					messages.close();
					// Posted only after both queries have run and been closed.
					W8.d_2.b().f(new LoadChatsEvent(null, 3));
					return z_2.a;
				}
			}
			k_2.l("store");
			throw null;
		}
		k_2.l("currentChat");
		throw null;
	}
}
