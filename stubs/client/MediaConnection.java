// Stands in for the signalling connection of LiveKit's Room (io.livekit, not served; its WebRTC
// native code runs on no JVM): the socket to the stand-in media server (stubs/server Calls,
// <url>?access_token=<token>) that tells who is in the room. No media travels. Its frames become
// the room's events: join -> Connected (n_2) with the participants already there,
// participant_joined -> ParticipantConnected (s_2), participant_left -> ParticipantDisconnected
// (t_2), a connection lost without disconnect() -> Disconnected (p_2).
package client;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import io.livekit.android.room.participant.RemoteParticipant;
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
        socket.connect();
        if (!connection.joined.await(5, TimeUnit.SECONDS)) connection.failure = "no answer";
        if (connection.failure != null) {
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
                JSONArray names = frame.optJSONArray("participants");
                for (int n = 0; names != null && n < names.length(); n++) {
                    participants.put(names.getString(n), new RemoteParticipant(names.getString(n)));
                }
                this.room.connected = true;
                this.room.emit(new Z6.n_2(this.room));
                this.joined.countDown();
                break;
            }
            case "participant_joined": {
                RemoteParticipant participant = new RemoteParticipant(frame.optString("identity"));
                participants.put(participant.identity, participant);
                this.room.emit(new Z6.s_2(this.room, participant));
                break;
            }
            case "participant_left": {
                RemoteParticipant participant = participants.remove(frame.optString("identity"));
                if (participant != null) {
                    this.room.emit(new Z6.t_2(this.room, participant));
                }
                break;
            }
            default:
                this.failure = frame.optString("message", "refused");
                this.joined.countDown();
                break;
        }
    }

    @Override
    public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) {
        if (this.room.connected && this.room.media == this) {
            this.room.connected = false;
            this.room.emit(new Z6.p_2(this.room, Z6.b_2.UNKNOWN_REASON));
        }
    }
}
