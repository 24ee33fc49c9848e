/*
 * Coroutine body that reads the username of a ChatViewHolder's current chat. It builds ObjectBox
 * queries on the Chat box and the Message box that match that username, calls f on each, closes
 * both, then posts a LoadChatsEvent on the default EventBus. The holder's currentChat must be set
 * and AppHelpers.boxStore initialized before it runs.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;

import app.ui.AppHelpers;

import app.chat.ChatEntityInfo;
import app.chat.ChatProtocol;
import app.chat.LoadChatsEvent;
import app.chat.MessageEntityInfo;

import net.caltario.main.Chat;
import net.caltario.main.Message;

import conditions.EqualsCondition;

public final class ChatCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final ChatViewHolder chat;

	public ChatCleanupCoroutine(ChatViewHolder chat, Continuation continuation) {
		super(2, continuation);
		this.chat = chat;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ChatCleanupCoroutine(chat, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// invokeSuspend here never suspends, since it returns Unit or throws, so dropping its
		// result and returning Unit loses nothing.
		ChatCleanupCoroutine frag = (ChatCleanupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		frag.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows if the coroutine was resumed with a failed Result.
		kotlin.ResultKt.throwOnFailure(obj);
		Chat currentChat = this.chat.currentChat;
		// A null current chat, or a null store on either read, ends in Intrinsics.throwUninitializedPropertyAccessException and throw null before
		// any query runs.
		if (currentChat != null) {
			String username = currentChat.getUsername();
			Intrinsics.checkNotNullParameter(username, "username");
			BoxStore boxStore = AppHelpers.boxStore;
			if (boxStore != null) {
				io.objectbox.Box boxMessage = boxStore.c(Message.class);
				BoxStore boxStore2 = AppHelpers.boxStore;
				if (boxStore2 != null) {
					io.objectbox.Box boxChat = boxStore2.c(Chat.class);
					io.objectbox.Property usernameInfo = ChatEntityInfo.usernameInfo;
					Query chats = boxChat.f(new EqualsCondition(usernameInfo, username)).a();
					chats.f();
					io.objectbox.Property inboxUsername2 = MessageEntityInfo.username;
					Query messages = boxMessage.f(new EqualsCondition(inboxUsername2, username)).a();
					messages.f();
					// Closing releases each query's native resources once both queries have run.
					chats.close();
					messages.close();
					// Posted only after both f calls finish, so listeners that reload chats see
					// the store as those calls left it.
					org.greenrobot.eventbus.EventBus.getDefault().post(new LoadChatsEvent(null, 3));
					return Unit.INSTANCE;
				}
			}
			Intrinsics.throwUninitializedPropertyAccessException("store");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("currentChat");
		throw null;
	}
}
