/*
 * Coroutine body that tears down a RoomSession's connection off the caller's thread. It first
 * cancels the session's job, then disconnects the client and closes its resources, reading
 * roomClient afresh before each use.
 */
package app.chat;

import client.RoomClient;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RoomDisconnectContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomSession session;

    public RoomDisconnectContinuation(final RoomSession session, final Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new RoomDisconnectContinuation(session, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((RoomDisconnectContinuation) create((CoroutineScope) o, (Continuation<Object>) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final RoomSession roomSession = this.session;
        // Cancelling job also cancels this coroutine, since it runs in the session scope, but the
        // calls below do not suspend, so they still run to the end.
        roomSession.job.cancel(null);
        final RoomClient client = roomSession.roomClient;
        // An unset roomClient throws UninitializedPropertyAccessException here;
        // RoomSession.disconnect only launches this coroutine when roomClient is set.
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomClient");
            throw null;
        }
        client.disconnect();
        final RoomClient roomClient = roomSession.roomClient;
        if (roomClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomClient");
            throw null;
        }
        roomClient.resources.close();
        return Unit.INSTANCE;
    }
}
