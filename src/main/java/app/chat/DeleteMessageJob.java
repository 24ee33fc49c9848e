/*
 * Coroutine body that removes one stored Message matched by both username and message uid. create
 * copies the two captured strings into a new job for each continuation, and invoke builds that job
 * and runs invokeSuspend. invokeSuspend builds an ObjectBox query with two string conditions
 * joined by AND, deletes the entity the query returns through a cursor, and closes the query.
 * AppHelpers.boxStore must be set before the job runs.
 */
package app.chat;

import app.util.JsonMessages;
import app.ui.AppHelpers;
import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Property;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import net.caltario.main.Message;

public final class DeleteMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $messageUid;
    public final String $username;

    public DeleteMessageJob(String username, String messageUid, Continuation continuation) {
        super(2, continuation);
        this.$username = username;
        this.$messageUid = messageUid;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteMessageJob(this.$username, this.$messageUid, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast to CoroutineScope only to pass it to create; the job never reads it,
        // and the result is the Unit that invokeSuspend returns.
        return ((DeleteMessageJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any database work starts.
        ResultKt.throwOnFailure(result);
        BoxStore store = AppHelpers.boxStore;
        if (store == null) {
            // Kotlin's Intrinsics method always throws, so a null store ends here with an
            // exception naming "store"; the throw on the next line is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        Box boxFor = store.c(Message.class);
        // Both properties come from MessageEntityInfo, so the query depends on the Message layout
        // declared there.
        Property property = MessageEntityInfo.username;
        String val = this.$username;
        Property property2 = MessageEntityInfo.messageUid;
        String val2 = this.$messageUid;
        QueryBuilder<Message> builder = boxFor.e();
        // Both switches pass the same constant to C.k_2.d, so both conditions come
        // from the same branch. Results outside 0 to 9 throw.
        switch (C.k_2.d(1)) {
            case 0:
                builder.f(property, val);
                break;
            case 1:
                builder.q(property, val);
                break;
            case 2:
                builder.h(property, val);
                break;
            case 3:
                builder.j(property, val);
                break;
            case 4:
                builder.m(property, val);
                break;
            case 5:
                builder.o(property, val);
                break;
            case 6:
                builder.b(property, val);
                break;
            case 7:
                builder.c(property, val);
                break;
            case 8:
                builder.s(property, val);
                break;
            case 9:
                builder.d(property, val);
                break;
            default:
                throw new UnsupportedOperationException(JsonMessages.nameOf(1).concat(" is not supported for String"));
        }
        // leftCondition keeps the value builder.c holds after the username condition is added; the
        // second read of builder.c, after the uid condition, supplies the other operand of the
        // AND.
        long leftCondition = builder.c;
        switch (C.k_2.d(1)) {
            case 0:
                builder.f(property2, val2);
                break;
            case 1:
                builder.q(property2, val2);
                break;
            case 2:
                builder.h(property2, val2);
                break;
            case 3:
                builder.j(property2, val2);
                break;
            case 4:
                builder.m(property2, val2);
                break;
            case 5:
                builder.o(property2, val2);
                break;
            case 6:
                builder.b(property2, val2);
                break;
            case 7:
                builder.c(property2, val2);
                break;
            case 8:
                builder.s(property2, val2);
                break;
            case 9:
                builder.d(property2, val2);
                break;
            default:
                throw new UnsupportedOperationException(JsonMessages.nameOf(1).concat(" is not supported for String"));
        }
        // Combines both conditions with AND.
        builder.k(leftCondition, builder.c);
        Query query = builder.a();
        Message message = (Message) query.d();
        // A null result means no stored message matched, so nothing is deleted.
        if (message != null) {
            long id = message.getId();
            // Deletes the entity by id through a writer cursor.
            Cursor cursor = boxFor.c();
            try {
                Cursor.nativeDeleteEntity(cursor.y, id);
                boxFor.a(cursor);
            } finally {
                // Runs in finally, so it is reached even when the native delete throws.
                boxFor.h(cursor);
            }
        }
        // Reached whether or not a message was found.
        query.close();
        return Unit.INSTANCE;
    }
}
