/*
 * Coroutine body that creates a stream RoomSession for the room named in a StreamEvent and
 * connects it. The room name comes from the event, while the stream id, token and URL are read
 * from the activity when the task runs, so whatever values the activity holds at that moment are
 * used. The new session is stored in activity.streamSession before connect is called. It replaces
 * whatever session was there, and this task does not disconnect the earlier one.
 */
package app.chat.ui2;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.chat.RoomSession;
import app.chat.StreamEvent;

import net.caltario.view.activity.RoomActivity;

public final class RoomClientStartTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomActivity activity;
    public final StreamEvent roomData;

    public RoomClientStartTask(RoomActivity roomActivity, StreamEvent streamEvent, Continuation continuation) {
        super(2, continuation);
        this.activity = roomActivity;
        this.roomData = streamEvent;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new RoomClientStartTask(activity, roomData, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        RoomClientStartTask task = (RoomClientStartTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String roomName = roomData.roomName;
        RoomActivity roomActivity = activity;
        // These three values are read fresh in invokeSuspend, not captured when the task was
        // created, so changes made before the launch runs are picked up.
        String streamId = roomActivity.streamId;
        String streamToken = roomActivity.streamToken;
        String streamUrl = roomActivity.streamUrl;
        // The application context is passed rather than the activity, so the session holds no
        // reference to the activity itself.
        Context applicationContext = roomActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        (roomActivity.streamSession = new RoomSession(roomName, streamId, streamToken, streamUrl, true, applicationContext)).connect();
        return Unit.INSTANCE;
    }
}
