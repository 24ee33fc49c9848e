/*
 * Runs as a coroutine body. It loads every Chat from the ObjectBox store and counts those whose
 * new-message count is positive. It then builds MainActivityVisibilityCoroutine with that count,
 * runs its invokeSuspend directly, and returns that result.
 */
package activityparts;

import app.chat.ui2.MainActivityVisibilityCoroutine;
import app.ui.AppHelpers;

import io.objectbox.query.Query;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import net.caltario.main.Chat;
import net.caltario.view.activity.MainActivity;

/**
 * Counts the listed chats that have unread messages and hands the count to
 * MainActivityVisibilityCoroutine, which shows the chats badge while it is above zero.
 */
public final class UpdateChatsBadgeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public UpdateChatsBadgeCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateChatsBadgeCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy bound to the given continuation and runs that copy.
        return ((UpdateChatsBadgeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Query query = AppHelpers.boxStore.boxFor(Chat.class).query().build();
        List chats = query.find();
        // The query is closed as soon as find() returns; only the list is needed after that. Chats
        // are counted, not messages, so a chat with 5 new messages adds 1.
        query.close();
        int unread = 0;
        Iterator iterator = chats.iterator();
        while (iterator.hasNext()) {
            if (((Chat) iterator.next()).getNewCount() > 0) {
                unread++;
            }
        }
        // Built with a null continuation and run in place rather than launched, so the badge
        // update happens inside this coroutine.
        return new MainActivityVisibilityCoroutine(this.activity, unread, null).invokeSuspend(Unit.INSTANCE);
    }
}
