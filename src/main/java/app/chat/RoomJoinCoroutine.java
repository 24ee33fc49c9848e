/*
 * Runs joinRoom on the captured session as a coroutine block whose invokeSuspend steps once
 * through label. The first pass calls joinRoom and either returns its suspension marker or falls
 * through to Unit; a resumed pass only checks the result.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that joins the session's media room (joinRoom).
 */
public final class RoomJoinCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomSession session;
    public int label;

    public RoomJoinCoroutine(RoomSession session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance, so label begins at 0 no matter how far an earlier run
        // got.
        return new RoomJoinCoroutine(this.session, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoomJoinCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (RoomJoinCoroutineKt.joinRoom(this.session, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Reached only when label holds a value other than 0 or 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
