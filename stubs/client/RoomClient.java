// Stands in for Room of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM) (the media server is stood in): join() connects to nothing and reports
// the room connected with no remote participant, unless the URL names a signalling socket (ws, wss:
// the stand-in media server, MediaConnection), which tells who is in the room (with their
// metadata and published audio), who comes and goes, what audio they publish and who speaks; the
// local participant (u) enables and publishes tracks that carry no media, and its metadata is the
// token's. Events go out on connection.eventBus.events. The app's two copies'
// member names are both here: engine (a), resources (g), disconnect (d), remoteMembers (e),
// localMember (u).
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
    public final RTCEngine engine;
    public final RTCEngine a;
    public final Resources resources = new Resources();
    public final Resources g = this.resources;
    public final Connection connection = new Connection();
    public final Local u = new Local();
    public final Local localMember = this.u;
    public boolean adaptiveMode = true;
    private final Map<String, io.livekit.android.room.participant.RemoteParticipant> remoteParticipants = new java.util.concurrent.ConcurrentHashMap<>();
    public volatile boolean connected;
    volatile MediaConnection media;
    public String url;
    public String token;
    /** The identity the media server gave this client. */
    String identity = "local";

    public RoomClient(Context context, Object options) {
        this.context = context;
        this.options = options;
        this.engine = new RTCEngine();
        this.a = this.engine;
    }

    /** The other copy's constructor: the parts of its Dagger graph (kept, none is used) and the engine. */
    public RoomClient(Context context, RTCEngine engine, Object eglBase, Object localParticipantFactory, Object defaults,
                      Object defaultDispatcher, Object ioDispatcher, Object audioHandler, Object closeableManager,
                      Object e2eeManagerFactory, Object audioWorkaround, Object audioProcessing, Object stateHolder,
                      Object networkMonitor, Object audioDeviceModule, Object regionUrlProviderFactory, Object secondStateHolder) {
        this.context = context;
        this.options = defaults;
        this.engine = engine;
        this.a = engine;
    }

    /** The connection's state (Room.State). */
    public rtc.ConnectionState state() {
        return this.connected ? rtc.ConnectionState.CONNECTED : rtc.ConnectionState.DISCONNECTED;
    }

    public Map<String, io.livekit.android.room.participant.RemoteParticipant> remoteMembers() {
        return this.remoteParticipants;
    }

    /** Connects (to the media server, or to nothing) and reports the room connected. */
    public void join(String url, String token) throws Exception {
        this.url = url;
        this.token = token;
        if (MediaConnection.serves(url)) {
            this.media = MediaConnection.open(this, url, token);
            return;
        }
        this.connected = true;
        emit(new Z6.n_2(this));
    }

    public Map<String, io.livekit.android.room.participant.RemoteParticipant> e() {
        return this.remoteParticipants;
    }

    public Map<String, io.livekit.android.room.participant.RemoteParticipant> getParticipants() {
        return this.remoteParticipants;
    }

    public void disconnect() {
        MediaConnection media = this.media;
        this.media = null;
        if (media != null) {
            media.socket.disconnect();
        }
        if (this.connected) {
            this.connected = false;
            emit(new Z6.p_2(this, Z6.b_2.CLIENT_INITIATED));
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
        public boolean broadcastMode;

        public Local() {
            super("local");
        }

        /**
         * The audio device's part, for tests: the microphone hears (or stops hearing) its speaker
         * while the microphone is on; the media server tells everyone in the room who speaks.
         */
        public void voice(boolean speaking) {
            if (!Boolean.TRUE.equals(this.enabledSources.get(f7.B_2.MICROPHONE))) return;
            MediaConnection media = RoomClient.this.media;
            if (media != null) media.speaking(speaking);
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
            MediaConnection media = RoomClient.this.media;
            if (media != null) media.published(publication);
            return true;
        }
    }
}
