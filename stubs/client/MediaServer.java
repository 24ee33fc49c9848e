// Stands in for the LiveKit media server (not to be had: RoomClient's stand-in joins it in this
// process). A room is the token's room claim on one url; its clients that are not hidden are the
// others' remote participants, with the token's identity and metadata and the audio they publish.
// Events as LiveKit sends them: one who comes is counted (s_2), audio one publishes is subscribed
// by the others (TrackSubscribed, v_2), and unsubscribed when they go (TrackUnsubscribed, w_2);
// who speaks (ActiveSpeakersChanged, m_2).
package client;

import io.livekit.android.room.participant.Participant;
import io.livekit.android.room.participant.RemoteParticipant;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

final class MediaServer {
    private static final Map<String, List<RoomClient>> rooms = new HashMap<>();

    private MediaServer() {
    }

    /** Reads the token's claims; a token of another form joins no room. */
    static synchronized void join(RoomClient client) {
        String[] parts = client.token == null ? new String[0] : client.token.split("\\.");
        if (parts.length != 3) return;
        JSONObject claims;
        try {
            claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return;
        }
        JSONObject video = claims.optJSONObject("video");
        if (video == null) return;
        client.identity = claims.optString("sub", "local");
        client.hidden = video.optBoolean("hidden");
        client.u.metadata = claims.has("metadata") ? claims.optString("metadata") : null;
        client.mediaRoom = client.url + "#" + video.optString("room");
        List<RoomClient> members = rooms.computeIfAbsent(client.mediaRoom, k -> new ArrayList<>());
        for (RoomClient other : members) {
            if (!other.hidden) client.e().put(other.identity, copy(other));
        }
        members.add(client);
    }

    /** Tells the others that a client that is not hidden came. */
    static synchronized void announce(RoomClient client) {
        if (client.mediaRoom == null || client.hidden) return;
        for (RoomClient other : rooms.get(client.mediaRoom)) {
            if (other == client) continue;
            other.e().put(client.identity, copy(client));
            other.emit(new Z6.s_2(other));
        }
    }

    static synchronized void leave(RoomClient client) {
        List<RoomClient> members = client.mediaRoom == null ? null : rooms.get(client.mediaRoom);
        if (members == null || !members.remove(client)) return;
        if (members.isEmpty()) rooms.remove(client.mediaRoom);
        if (client.hidden) return;
        for (RoomClient other : members) {
            RemoteParticipant participant = other.e().remove(client.identity);
            if (participant != null && !((List<?>) participant.s.b(Participant.t[12])).isEmpty()) other.emit(new Z6.w_2(other, participant));
        }
    }

    /** The client's published audio: the others subscribe to it. */
    static synchronized void published(RoomClient client) {
        if (client.mediaRoom == null || client.hidden) return;
        for (RoomClient other : rooms.get(client.mediaRoom)) {
            RemoteParticipant participant = other.e().get(client.identity);
            if (participant == null) continue;
            participant.s.put(Participant.t[12], client.u.s.b(Participant.t[12]));
            other.emit(new Z6.v_2(other, participant));
        }
    }

    /** Everyone in the room hears who speaks now (ActiveSpeakersChanged). */
    static synchronized void speakers(RoomClient client) {
        if (client.mediaRoom == null) return;
        boolean speaking = (Boolean) client.u.s.b(Participant.t[3]);
        for (RoomClient other : rooms.get(client.mediaRoom)) {
            Participant participant = other == client ? client.u : other.e().get(client.identity);
            if (participant == null) continue;
            participant.s.put(Participant.t[3], speaking);
            List<Participant> active = new ArrayList<>();
            if ((Boolean) other.u.s.b(Participant.t[3])) active.add(other.u);
            for (RemoteParticipant remote : other.e().values()) {
                if ((Boolean) remote.s.b(Participant.t[3])) active.add(remote);
            }
            other.emit(new Z6.m_2(other, active));
        }
    }

    private static RemoteParticipant copy(RoomClient client) {
        RemoteParticipant participant = new RemoteParticipant(client.identity);
        participant.metadata = client.u.metadata;
        participant.s.put(Participant.t[12], client.u.s.b(Participant.t[12]));
        participant.s.put(Participant.t[3], client.u.s.b(Participant.t[3]));
        return participant;
    }
}
