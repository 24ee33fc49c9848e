package app.chat;

import android.content.Context;
import android.media.AudioAttributes;
import app.context.ContextOps;
import b7.s0_2;
import io.livekit.android.room.a_2;

/**
 * Owns one room connection. job and scope are created per session, and the client is built on the
 * first connect().
 */
public final class RoomSession {
    public final String localName;
    public final String accessToken;
    public final String serverUrl;
    public final boolean voiceOnly;
    public final Context context;
    public final S7.h0_2 job;
    public final X7.e_2 scope;
    public s0_2 roomClient;
    public boolean connected;

    public RoomSession(final String localName, final String roomId, final String token, final String url, final boolean voiceOnly, final Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localName, "localRoomName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomId, "roomId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        this.localName = localName;
        this.accessToken = token;
        this.serverUrl = url;
        this.voiceOnly = voiceOnly;
        this.context = context;
        this.job = S7.A_2.b();
        final Z7.d_2 dispatcher = S7.I_2.b;
        this.scope = S7.A_2.a(ContextOps.plus(dispatcher, this.job));
        // voiceOnlyActive is static. The most recently constructed session overwrites it, and any
        // session's disconnect() resets it to false.
        RoomSession.voiceOnlyActive = voiceOnly;
    }

    public final void connect() {
        // The client is built only once per session. The two coroutines below still launch on
        // every connect() call, including repeated ones.
        if (!this.connected) {
            V6.d_2.b();
            V6.b_2 handleAudioFocus;
            if (this.voiceOnly) {
                handleAudioFocus = new V6.b_2();
            } else {
                // Media usage (1) with unknown content type (0) applies only when video is
                // allowed. Voice-only sessions use the no-argument variant.
                final AudioAttributes build = new AudioAttributes.Builder()
                        .setUsage(1)
                        .setContentType(0)
                        .build();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(build, "Builder()\n            .s\u2026OWN)\n            .build()");
                handleAudioFocus = new V6.b_2(0, build, 3);
            }
            final V6.e_2 connectOptions = new V6.e_2(new V6.a_2(handleAudioFocus), 55);
            final s0_2 connect = V6.d_2.a(this.context, connectOptions);
            this.roomClient = connect;
            final a_2 engine = connect.a;
            engine.B = 3;
            this.connected = true;
        }
        // The setup and join coroutines are launched in that order on this session's scope.
        S7.A_2.x(this.scope, null, null, new RoomSetupCoroutine(this, null), 3);
        S7.A_2.x(this.scope, null, null, new RoomJoinCoroutine(this, null), 3);
    }

    public final void disconnect() {
        // Flags 2044 (4 through 1024) default every StreamEvent field except roomName. The event
        // therefore carries only the action and localName. Both events are posted even if
        // connect() never ran.
        W8.d_2.b().f(new StreamEvent("hide_all_layout", this.localName, null, null, null, null, null, 0, false, null, null, 2044));
        W8.d_2.b().f(new CountEvent("update_listeners_count", 0, this.localName, 4, null));
        if (this.roomClient != null) {
            // Teardown is asynchronous. connected and voiceOnlyActive are cleared before the
            // client is actually closed.
            S7.A_2.x(this.scope, null, null, new RoomDisconnectContinuation(this, null), 3);
        }
        this.connected = false;
        RoomSession.voiceOnlyActive = false;
    }

    public static boolean voiceOnlyActive;
}
