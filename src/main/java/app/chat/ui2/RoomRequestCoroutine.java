package app.chat.ui2;

import android.content.Context;

import app.chat.RoomSession;

import coroutines.Continuation;

import net.caltario.view.activity.RoomActivity;

/**
 * Coroutine body that creates the room's stream session and connects it.
 */
public final class RoomRequestCoroutine extends A7.j_2 implements H7.e_2 {
    public final RoomActivity activity;

    public RoomRequestCoroutine(RoomActivity roomActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = roomActivity;
    }

    @Override
    public final Continuation f(Object obj, Continuation continuation) {
        return new RoomRequestCoroutine(this.activity, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((RoomRequestCoroutine) f((S7.y_2) obj, (Continuation) obj2)).r(u7.z_2.a);
    }

    @Override
    public final Object r(Object obj) {
        u7.a_2.e(obj);
        boolean isRoomActive2 = RoomActivity.isRoomActive;
        String str = (String) this.activity.getRoomState().roomName.getValue();
        String streamId = this.activity.streamId;
        String streamToken = this.activity.streamToken;
        String streamUrl = this.activity.streamUrl;
        // The new session is stored on the activity before connect runs, so the activity holds it
        // even if connect throws.
        Context applicationContext = activity.getApplicationContext();
        I7.k_2.e(applicationContext, "getApplicationContext(...)");
        (this.activity.streamSession = new RoomSession(str, streamId, streamToken, streamUrl, false, applicationContext)).connect();
        return u7.z_2.a;
    }
}
