/*
 * Owns one connection to a real-time room. The constructor sets up a coroutine scope on the IO
 * dispatcher tied to a private job. connect builds the room client once and launches the setup and
 * join coroutines, and disconnect posts UI events and launches the teardown. connected guards
 * against building a second client.
 */
package app.chat;

import android.content.Context;
import android.media.AudioAttributes;
import client.RoomClient;
import io.livekit.android.room.RTCEngine;

public final class RoomSession {
    public final String localName;
    public final String accessToken;
    public final String serverUrl;
    public final boolean voiceOnly;
    public final Context context;
    public final kotlinx.coroutines.CompletableJob job;
    public final kotlinx.coroutines.CoroutineScope scope;
    public RoomClient roomClient;
    public boolean connected;

    /**
     * roomId is null-checked but not stored.
     */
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
        // A job with no parent: cancelling it stops every coroutine launched in scope, which the
        // teardown coroutine does first.
        this.job = kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null);
        final kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher.plus(this.job));
        // Static, so all sessions share it; a new session overwrites the value an earlier one
        // left, and any disconnect clears it.
        RoomSession.voiceOnlyActive = voiceOnly;
    }

    public final void connect() {
        // Only the first call builds a client; repeat calls skip straight to launching the
        // coroutines again.
        if (!this.connected) {
            rooms.RoomClientFactory.init();
            rooms.CaptchaResultTask handleAudioFocus;
            if (this.voiceOnly) {
                handleAudioFocus = new rooms.CaptchaResultTask();
            } else {
                // Usage 1 is USAGE_MEDIA and content type 0 is CONTENT_TYPE_UNKNOWN.
                final AudioAttributes build = new AudioAttributes.Builder()
                        .setUsage(1)
                        .setContentType(0)
                        .build();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(build, "Builder()\n            .s\u2026OWN)\n            .build()");
                handleAudioFocus = new rooms.CaptchaResultTask(0, build, 3);
            }
            final rooms.RoomConfig connectOptions = new rooms.RoomConfig(new rooms.ProtocolConfig(handleAudioFocus), 55);
            final RoomClient connect = rooms.RoomClientFactory.create(this.context, connectOptions);
            this.roomClient = connect;
            final RTCEngine engine = connect.engine;
            engine.reconnectType = 3;
            // Set only after the client is stored, so an exception while creating it leaves
            // connected false and a later call tries again.
            this.connected = true;
        }
        // Both coroutines run on the IO pool, so launching setup first does not make it finish
        // before join starts.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RoomSetupCoroutine(this, null));
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RoomJoinCoroutine(this, null));
    }

    public final void disconnect() {
        // Flags 2044 set every default bit from 4 to 1024, so only action and roomName (localName)
        // survive; the rest become "", 0, false or null.
        org.greenrobot.eventbus.EventBus.getDefault().post(new StreamEvent("hide_all_layout", this.localName, null, null, null, null, null, 0, false, null, null, 2044));
        org.greenrobot.eventbus.EventBus.getDefault().post(new AppEvent("update_listeners_count", 0, this.localName, 4, null));
        // Teardown runs only if connect ever built a client; the flags below are reset either way.
        if (this.roomClient != null) {
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RoomDisconnectContinuation(this, null));
        }
        this.connected = false;
        RoomSession.voiceOnlyActive = false;
    }

    public static boolean voiceOnlyActive;
}
