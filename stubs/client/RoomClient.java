// Stands in for Room of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM) (the media server is stood in): join() reports
// the room connected; the local participant (u) enables and publishes tracks that carry no media.
// Events go out on connection.eventBus.events. The app's two copies' member names are both here:
// engine (a), resources (g), disconnect (d). The media server stands in as MediaServer below: a
// token in the access-token form (header.payload.signature, base64url JSON claims sub, metadata
// and video{room, canPublish, hidden}) joins that room on that url, where every client of this
// process sees the others that are not hidden as remote participants (with their metadata and
// published audio), hears of them coming, of the audio they publish and take away, and of who
// speaks. Any other token connects to nothing, with no remote participant.
package client;

import android.content.Context;
import io.livekit.android.room.participant.Participant;
import io.livekit.android.room.RTCEngine;
import java.io.Closeable;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class RoomClient {
    public final Context context;
    public final Object options;
    public final RTCEngine engine = new RTCEngine();
    public final RTCEngine a = this.engine;
    public final Resources resources = new Resources();
    public final Resources g = this.resources;
    public final Connection connection = new Connection();
    public final Local u = new Local();
    private final Map<String, io.livekit.android.room.participant.RemoteParticipant> remoteParticipants = new LinkedHashMap<>();
    public volatile boolean connected;
    public String url;
    public String token;
    /** The media room joined (url and room claim), or null when the token named none. */
    String mediaRoom;
    String identity = "local";
    boolean hidden;

    public RoomClient(Context context, Object options) {
        this.context = context;
        this.options = options;
    }

    /** Joins the token's media room (or nothing) and reports the room connected. */
    public void join(String url, String token) {
        this.url = url;
        this.token = token;
        this.connected = true;
        MediaServer.join(this);
        emit(new Z6.n_2(this));
        MediaServer.announce(this);
    }

    public Map<String, io.livekit.android.room.participant.RemoteParticipant> e() {
        return this.remoteParticipants;
    }

    public Map<String, io.livekit.android.room.participant.RemoteParticipant> getParticipants() {
        return this.remoteParticipants;
    }

    public void disconnect() {
        if (this.connected) {
            this.connected = false;
            MediaServer.leave(this);
            emit(new Z6.t_2(this, Z6.b_2.CLIENT_INITIATED));
        }
    }

    public void d() {
        disconnect();
    }

    void emit(Object event) {
        this.connection.eventBus.events.tryEmit(event);
    }

    /** The connection's event bus. */
    public static final class Connection {
        public final EventBus eventBus = new EventBus();
    }

    /** Room events, replayed to a collector that comes late. */
    public static final class EventBus {
        public final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(16, 16, BufferOverflow.DROP_OLDEST);
    }

    /** Resources the room holds (its coroutine scope and sockets): close() releases them. */
    public static final class Resources implements Closeable {
        public volatile boolean closed;

        @Override
        public void close() {
            this.closed = true;
        }
    }

    /**
     * LocalParticipant: z = setSourceEnabled, o = createAudioTrack, u = publishAudioTrack. Its
     * metadata is the token's.
     */
    public final class Local extends Participant {
        public final Map<f7.B_2, Boolean> enabledSources = new LinkedHashMap<>();

        public Local() {
            super("local");
        }

        /**
         * The audio device's part, for tests: the microphone hears (or stops hearing) its speaker
         * while the microphone is on; the media server tells everyone in the room who speaks.
         */
        public void voice(boolean speaking) {
            if (!Boolean.TRUE.equals(this.enabledSources.get(f7.B_2.MICROPHONE))) return;
            this.s.put(t[3], speaking);
            MediaServer.speakers(RoomClient.this);
        }

        public boolean z(f7.B_2 source, boolean enabled, Object options) {
            this.enabledSources.put(source, enabled);
            return true;
        }

        public f7.v_2 o(String name) {
            return new f7.v_2(this, name);
        }

        public boolean u(f7.v_2 track) {
            String sid = "TR_" + (e().size() + 1);
            f7.I_2 publication = new f7.I_2(sid, track);
            e().put(sid, publication);
            java.util.List<Object> audio = new java.util.ArrayList<>((java.util.List<?>) this.s.b(t[12]));
            audio.add(publication);
            this.s.put(t[12], audio);
            MediaServer.published(RoomClient.this);
            return true;
        }
    }
}
