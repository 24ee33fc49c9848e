// Stands in for Room.disconnect (the suspend block runBlocking runs) of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (disconnects the room).
package rtc;

import client.RoomClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DisconnectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomClient client;
    public final Z6.b_2 cause;

    public DisconnectTask(RoomClient client, Z6.b_2 cause, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.cause = cause;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DisconnectTask(this.client, this.cause, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DisconnectTask) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.client.disconnect();
        return Unit.INSTANCE;
    }
}
