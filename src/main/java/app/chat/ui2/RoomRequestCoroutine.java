/*
 * Coroutine body that opens the room's stream connection. It reads the room name from the room
 * state and the stream id, token and URL from the activity. It builds a RoomSession with the
 * application context, stores it in activity.streamSession, and then connects it. invoke builds a
 * fresh instance and runs the body at once.
 */
package app.chat.ui2;

import android.content.Context;

import app.chat.RoomSession;

import kotlin.coroutines.Continuation;

import net.caltario.view.activity.RoomActivity;

public final class RoomRequestCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RoomActivity activity;

    public RoomRequestCoroutine(RoomActivity roomActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = roomActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RoomRequestCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; create keeps just the activity and continuation.
        return ((RoomRequestCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any failure passed in is thrown before a session is created.
        kotlin.ResultKt.throwOnFailure(obj);
        boolean isRoomActive2 = RoomActivity.isRoomActive;
        String str = (String) this.activity.getRoomState().roomName.getValue();
        String streamId = this.activity.streamId;
        String streamToken = this.activity.streamToken;
        String streamUrl = this.activity.streamUrl;
        // The application context is used rather than the activity itself, so the session does not
        // hold the activity.
        Context applicationContext = activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        (this.activity.streamSession = new RoomSession(str, streamId, streamToken, streamUrl, false, applicationContext)).connect();
        return kotlin.Unit.INSTANCE;
    }
}
