// Stands in for the signalling connection of LiveKit's Room (io.livekit, not served; its WebRTC
// native code runs on no JVM): the socket to the stand-in media server (stubs/server Calls,
// <url>?access_token=<token>) that tells who is in the room. No media travels. Its frames become
// the room's events: join -> Connected (n_2) with the participants already there (their metadata
// and published audio) and the local participant's metadata, participant_joined ->
// ParticipantConnected (s_2), track_published -> TrackSubscribed (v_2), participant_left ->
// TrackUnsubscribed (w_2) when it had published, then ParticipantDisconnected (t_2), speakers ->
// ActiveSpeakersChanged (m_2), a connection lost without disconnect() -> Disconnected (p_2). The
// local participant's published audio and speaking go to the server.
package client;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import io.livekit.android.room.participant.Participant;
import io.livekit.android.room.participant.RemoteParticipant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONObject;

final class MediaConnection extends WebSocketAdapter {
    private final RoomClient room;
    private final CountDownLatch joined = new CountDownLatch(1);
    private volatile String failure;
    WebSocket socket;

    private MediaConnection(RoomClient room) {
        this.room = room;
    }

    /** True for a signalling URL (ws or wss); other URLs reach no server. */
    static boolean serves(String url) {
        return url != null && (url.startsWith("ws://") || url.startsWith("wss://"));
    }

    /** Connects and waits for the room's participants; throws when the server refuses. */
    static MediaConnection open(RoomClient room, String url, String token) throws Exception {
        MediaConnection connection = new MediaConnection(room);
        WebSocket socket = new WebSocketFactory().setConnectionTimeout(5000).createSocket(url + "?access_token=" + token);
        socket.addListener(connection);
        connection.socket = socket;
        room.media = connection;
        try {
            socket.connect();
        } catch (Exception e) {
            if (room.media == connection) room.media = null;
            throw e;
        }
        if (!connection.joined.await(5, TimeUnit.SECONDS)) connection.failure = "no answer";
        if (connection.failure != null) {
            if (room.media == connection) room.media = null;
            socket.disconnect();
            throw new IllegalStateException("could not join the room: " + connection.failure);
        }
        return connection;
    }

    @Override
    public void onTextMessage(WebSocket websocket, String text) throws Exception {
        JSONObject frame = new JSONObject(text);
        Map<String, RemoteParticipant> participants = this.room.e();
        switch (frame.optString("type")) {
            case "join": {
                JSONArray present = frame.optJSONArray("participants");
                for (int n = 0; present != null && n < present.length(); n++) {
                    JSONObject each = present.getJSONObject(n);
                    RemoteParticipant participant = participant(each);
                    JSONArray tracks = each.optJSONArray("tracks");
                    for (int k = 0; tracks != null && k < tracks.length(); k++) track(participant, tracks.getJSONObject(k));
                    participant.s.put(Participant.t[3], each.optBoolean("speaking"));
                    participants.put(participant.identity, participant);
                }
                this.room.identity = frame.optString("identity");
                this.room.u.metadata = frame.optString("metadata").isEmpty() ? null : frame.optString("metadata");
                this.room.connected = true;
                this.room.emit(new Z6.n_2(this.room));
                this.joined.countDown();
                break;
            }
            case "participant_joined": {
                RemoteParticipant participant = participant(frame);
                participants.put(participant.identity, participant);
                this.room.emit(new Z6.s_2(this.room, participant));
                break;
            }
            case "participant_left": {
                RemoteParticipant participant = participants.remove(frame.optString("identity"));
                if (participant != null) {
                    if (!((List<?>) participant.s.b(Participant.t[12])).isEmpty()) this.room.emit(new Z6.w_2(this.room, participant));
                    this.room.emit(new Z6.t_2(this.room, participant));
                }
                break;
            }
            case "track_published": {
                RemoteParticipant participant = participants.get(frame.optString("identity"));
                if (participant != null) {
                    track(participant, frame);
                    this.room.emit(new Z6.v_2(this.room, participant));
                }
                break;
            }
            case "speakers": {
                JSONArray names = frame.optJSONArray("speakers");
                List<String> speaking = new ArrayList<>();
                for (int n = 0; names != null && n < names.length(); n++) speaking.add(names.getString(n));
                List<Participant> active = new ArrayList<>();
                this.room.u.s.put(Participant.t[3], speaking.contains(this.room.identity));
                if (speaking.contains(this.room.identity)) active.add(this.room.u);
                for (RemoteParticipant remote : participants.values()) {
                    remote.s.put(Participant.t[3], speaking.contains(remote.identity));
                    if (speaking.contains(remote.identity)) active.add(remote);
                }
                this.room.emit(new Z6.m_2(this.room, active));
                break;
            }
            default:
                this.failure = frame.optString("message", "refused");
                this.joined.countDown();
                break;
        }
    }

    /** A participant as a frame describes it (identity, metadata). */
    private static RemoteParticipant participant(JSONObject frame) {
        RemoteParticipant participant = new RemoteParticipant(frame.optString("identity"));
        participant.metadata = frame.optString("metadata").isEmpty() ? null : frame.optString("metadata");
        return participant;
    }

    /** Adds an audio track (sid, name) that a remote participant publishes. */
    private static void track(RemoteParticipant participant, JSONObject track) {
        f7.I_2 publication = new f7.I_2(track.optString("sid"), new f7.v_2(participant, track.optString("name")));
        participant.e().put(publication.sid, publication);
        List<Object> audio = new ArrayList<>((List<?>) participant.s.b(Participant.t[12]));
        audio.add(publication);
        participant.s.put(Participant.t[12], audio);
    }

    /** The local participant published an audio track. */
    void published(f7.I_2 publication) {
        send(new JSONObject(Map.of("type", "publish", "sid", publication.sid, "name", publication.track == null ? "" : publication.track.name)));
    }

    /** The local participant's microphone hears its speaker, or stops hearing them. */
    void speaking(boolean speaking) {
        send(new JSONObject(Map.of("type", "speaking", "speaking", speaking)));
    }

    private void send(JSONObject frame) {
        if (this.socket.isOpen()) this.socket.sendText(frame.toString());
    }

    @Override
    public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) {
        if (this.room.connected && this.room.media == this) {
            this.room.connected = false;
            this.room.emit(new Z6.p_2(this.room, Z6.b_2.UNKNOWN_REASON));
        }
    }
}
