/*
 * Clears the unread state, in the ObjectBox store, of the chat with the peer named by
 * ChatActivity.currentUsername, running as a coroutine body. It first resets that chat's
 * new-message count. Then, only while ChatProtocol.connected is true, it finds the peer's messages
 * matching the isMine and isRead conditions built with false. Each one is marked read, stored, and
 * sent a seen receipt. UpdateMessagesList launches it on the IO dispatcher after each list
 * refresh.
 */
package app.chat.ui2;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.chat.ChatEntityInfo;
import app.chat.ChatProtocol;
import app.chat.MessageEntityInfo;


import net.caltario.main.Chat;
import net.caltario.main.Message;
import net.caltario.view.activity.ChatActivity;

import app.ui.AppHelpers;

import app.util.JsonMessages;

public final class MarkChatsRead extends SuspendLambda implements Function2<Object, Object, Object> {
    public MarkChatsRead(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored. Each run gets a new instance with arity 2 and the given
        // continuation.
        return new MarkChatsRead(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MarkChatsRead markChatsRead = (MarkChatsRead) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly on the calling thread and returns Unit whatever the body returns.
        markChatsRead.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The peer is read when the body runs, not when the coroutine was created, so switching
        // chats in between changes which chat is cleared.
        String str = ChatActivity.currentUsername;
        BoxStore boxStore = AppHelpers.boxStore;
        io.objectbox.Box chatBox = boxStore.c(Chat.class);
        BoxStore boxStore2 = AppHelpers.boxStore;
        io.objectbox.Box messageBox = boxStore2.c(Message.class);
        io.objectbox.Property usernameProperty = ChatEntityInfo.usernameInfo;
        Query chatQuery = chatBox.f(new conditions.EqualsCondition(usernameProperty, str)).build();
        // If no chat row matches, the count reset is skipped, but the query is still closed and
        // the message pass still runs.
        Chat chat = (Chat) chatQuery.d();
        if (chat != null) {
            chat.setNewCount(0);
            chatBox.d(chat);
        }
        chatQuery.close();
        // While disconnected, no message is marked read, so those messages still match the query
        // on a later run.
        if (ChatProtocol.connected) {
            io.objectbox.Property messageUsername = MessageEntityInfo.username;
            io.objectbox.query.QueryCondition isMine = MessageEntityInfo.isMine.a(false);
            io.objectbox.query.QueryCondition isRead = MessageEntityInfo.isRead.a(false);
            QueryBuilder builder = messageBox.e();
            // The string comparison on username is chosen by C.k_2.d(1). A result
            // outside 0 to 9 throws UnsupportedOperationException.
            switch (C.k_2.d(1)) {
                case 0:
                    builder.f(messageUsername, str);
                    break;
                case 1:
                    builder.q(messageUsername, str);
                    break;
                case 2:
                    builder.h(messageUsername, str);
                    break;
                case 3:
                    builder.j(messageUsername, str);
                    break;
                case 4:
                    builder.m(messageUsername, str);
                    break;
                case 5:
                    builder.o(messageUsername, str);
                    break;
                case 6:
                    builder.b(messageUsername, str);
                    break;
                case 7:
                    builder.c(messageUsername, str);
                    break;
                case 8:
                    builder.s(messageUsername, str);
                    break;
                case 9:
                    builder.d(messageUsername, str);
                    break;
                default:
                    throw new UnsupportedOperationException(JsonMessages.orderName(1).concat(" is not supported for String"));
            }
            // Each condition is applied and then joined with the previous one
            long lastCondition = builder.c;
            isMine.m(builder);
            builder.k(lastCondition, builder.c);
            long lastCondition2 = builder.c;
            isRead.m(builder);
            builder.k(lastCondition2, builder.c);
            Query messageQuery = builder.build();
            List messages = messageQuery.find();
            // Each message is set read and stored before its receipt goes out, and one receipt
            // goes out per message: for three unread messages, three receipts are sent.
            for (Message message : (List<Message>) messages) {
                message.setRead(true);
                messageBox.d(message);
                ChatProtocol.sendSeenReceipt(message.getUsername(), message.getMessageUid());
            }
            messageQuery.close();
        }
        return Unit.INSTANCE;
    }
}
