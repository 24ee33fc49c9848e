/*
 * Removes the contact held by a ContactViewHolder, written as a coroutine body. It reads the
 * holder's currentUser and AppHelpers.boxStore, and throws if either is null, even while
 * disconnected. Only while ChatProtocol.connected is true does it go on to delete any stored User
 * with that username. It then sends a remove_friend profile_update message through ChatProtocol
 * and posts a UsersLoadedEvent on the default EventBus. When disconnected, it returns Unit having
 * changed nothing.
 */
package app.chat2;

import kotlinx.coroutines.CoroutineScope;

import org.greenrobot.eventbus.EventBus;

import app.chat.ChatProtocol;
import app.chat.UserEntityInfo;
import app.chat.UsersLoadedEvent;

import app.ui.AppHelpers;

import app.util.JsonMessages;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import net.caltario.main.User;

import io.objectbox.Box;

import org.json.JSONException;
import org.json.JSONObject;

import conditions.EqualsCondition;

public final class RemoveFriendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactViewHolder owner;

    public RemoveFriendCoroutine(ContactViewHolder contactViewHolder, Continuation continuation) {
        super(2, continuation);
        this.owner = contactViewHolder;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        // Casts the arguments and forwards them to the typed overload. A receiver that is not a
        // CoroutineScope fails with a ClassCastException.
        return invoke((CoroutineScope) receiver, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // Each start builds a fresh instance that shares only the owner holder.
        return new RemoveFriendCoroutine(this.owner, continuation);
    }

    public final Object invoke(CoroutineScope receiver, Continuation<? super Unit> continuation) {
        // The body has no suspension points, so invokeSuspend runs to completion within this
        // single call.
        return ((RemoveFriendCoroutine) create(receiver, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        User currentUser = this.owner.currentUser;
        if (currentUser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentUser");
            throw null;
        }
        String username = currentUser.getUsername();
        // A null username throws here, before the store is touched or any message is sent.
        Intrinsics.checkNotNullParameter(username, "username");
        BoxStore boxStore = AppHelpers.boxStore;
        if (boxStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        Box boxFor = boxStore.c(User.class);
        // When disconnected, the lookup, delete, message and event are all skipped, so the local
        // contact stays.
        if (ChatProtocol.connected) {
            // Matches the username property by equality. The null check below covers the case
            // where no User comes back.
            User user = (User) boxFor.f(new EqualsCondition(UserEntityInfo.usernameInfo, username)).a().d();
            // Delete the locally stored contact, if there is one
            if (user != null) {
                long id = user.getId();
                Cursor cursor = boxFor.c();
                try {
                    // Deletes the row by its id. The finally block passes the cursor to h even if
                    // the delete throws.
                    Cursor.nativeDeleteEntity(cursor.y, id);
                    boxFor.a(cursor);
                } finally {
                    boxFor.h(cursor);
                }
            }
            JSONObject message = JsonMessages.newMessage("handler", "profile_update");
            JsonMessages.putFields(message, "id", "type", "remove_friend");
            try {
                // The removed username travels under the value key, and the whole message is sent
                // as its JSON string.
                message.put("value", username);
            } catch (JSONException e) {
                // The JSONException is rethrown unchanged as an unchecked throw rather than
                // wrapped.
                throw sneakyThrow(e);
            }
            String string = message.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            ChatProtocol.sendRaw(string);
            // Posted after sending, whether or not a local row existed.
            EventBus.getDefault().post(new UsersLoadedEvent());
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original exception propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
