// Part of the stand-in server: the media rooms (LiveKit's media server), whose signalling socket is
// the chat socket's /rtc path (ws://host:port/rtc?access_token=...). A token joins only when the
// one who handed it out (Calls for a call, RoomStage for a room's voice stage) granted it here: its
// room, identity, metadata, whether it is hidden (a stage's listener) and whether it is still good
// (a call that ended is not). No media travels: the room tells who is there, what audio each
// publishes and who speaks.
//
// Frames to a member: {"type":"join","identity","metadata","participants":[{identity, metadata,
// tracks, speaking}]} on opening (the members not hidden), then participant_joined {identity,
// metadata} and participant_left {identity} as others not hidden come and go, track_published
// {identity, sid, name} when one publishes audio, and speakers {speakers: [identity...]} to all
// when who speaks changes. From a member: publish {sid, name} (refused for a hidden one) and
// speaking {speaking}.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.java_websocket.WebSocket;

final class MediaRooms {
    /** What a token allows. */
    private static final class Grant {
        String room, identity, metadata;
        boolean hidden;
        BooleanSupplier good;
    }

    /** One in a room: its grant, the audio tracks it publishes and whether it speaks. */
    private static final class Member {
        Grant grant;
        final List<Object> tracks = new ArrayList<>();
        boolean speaking;
    }

    private final StandInServer server;
    private final Map<String, Grant> grants = new HashMap<>();               // token -> grant
    private final Map<WebSocket, Member> members = new LinkedHashMap<>();

    MediaRooms(StandInServer server) {
        this.server = server;
    }

    /** The signalling socket's url. */
    String url() {
        String base = server.baseUrl();
        return "ws" + base.substring(4, base.lastIndexOf(':')) + ":" + server.wsPort() + "/rtc";
    }

    /** Lets a token join a room as identity (metadata may be null) while good says so. */
    void grant(String token, String room, String identity, String metadata, boolean hidden, BooleanSupplier good) {
        Grant grant = new Grant();
        grant.room = room;
        grant.identity = identity;
        grant.metadata = metadata;
        grant.hidden = hidden;
        grant.good = good;
        grants.put(token, grant);
    }

    private static Map<String, Object> describe(Member member) {
        return Json.of("identity", member.grant.identity, "metadata", member.grant.metadata == null ? "" : member.grant.metadata,
                "tracks", member.tracks, "speaking", member.speaking);
    }

    /** The others in a member's room. */
    private List<Map.Entry<WebSocket, Member>> others(WebSocket conn, String room) {
        List<Map.Entry<WebSocket, Member>> list = new ArrayList<>();
        for (Map.Entry<WebSocket, Member> entry : members.entrySet()) {
            if (entry.getKey() != conn && entry.getValue().grant.room.equals(room)) list.add(entry);
        }
        return list;
    }

    /** A socket opened on /rtc: joins the room its token names; false for other paths. */
    boolean open(WebSocket conn, String resource) {
        if (!resource.startsWith("/rtc")) return false;
        String token = resource.contains("access_token=") ? resource.substring(resource.indexOf("access_token=") + 13) : "";
        synchronized (server) {
            Grant grant = grants.get(token);
            if (grant == null || !grant.good.getAsBoolean()) {
                conn.send(Json.write(Json.of("type", "error", "message", "invalid token")));
                conn.close();
                return true;
            }
            Member member = new Member();
            member.grant = grant;
            List<Object> present = new ArrayList<>();
            for (Map.Entry<WebSocket, Member> entry : others(conn, grant.room)) {
                if (!entry.getValue().grant.hidden) present.add(describe(entry.getValue()));
                if (!grant.hidden) {
                    send(entry.getKey(), Json.of("type", "participant_joined", "identity", grant.identity,
                            "metadata", grant.metadata == null ? "" : grant.metadata));
                }
            }
            members.put(conn, member);
            send(conn, Json.of("type", "join", "room", grant.room, "identity", grant.identity,
                    "metadata", grant.metadata == null ? "" : grant.metadata, "participants", present));
        }
        return true;
    }

    /** A frame from a member (publish, speaking); false for other sockets. */
    boolean message(WebSocket conn, String text) {
        synchronized (server) {
            Member member = members.get(conn);
            if (member == null) return false;
            Map<String, Object> in;
            try {
                in = Json.object(text);
            } catch (IllegalArgumentException e) {
                return true;
            }
            String type = Json.str(in, "type");
            if (type.equals("publish") && !member.grant.hidden) {
                member.tracks.add(Json.of("sid", Json.str(in, "sid"), "name", Json.str(in, "name")));
                for (Map.Entry<WebSocket, Member> entry : others(conn, member.grant.room)) {
                    send(entry.getKey(), Json.of("type", "track_published", "identity", member.grant.identity,
                            "sid", Json.str(in, "sid"), "name", Json.str(in, "name")));
                }
            } else if (type.equals("speaking") && !member.grant.hidden) {
                member.speaking = Boolean.parseBoolean(Json.str(in, "speaking"));
                speakers(member.grant.room);
            }
            return true;
        }
    }

    /** Everyone in a room hears who speaks now. */
    private void speakers(String room) {
        List<Object> speaking = new ArrayList<>();
        for (Member member : members.values()) {
            if (member.grant.room.equals(room) && member.speaking) speaking.add(member.grant.identity);
        }
        for (Map.Entry<WebSocket, Member> entry : members.entrySet()) {
            if (entry.getValue().grant.room.equals(room)) send(entry.getKey(), Json.of("type", "speakers", "speakers", speaking));
        }
    }

    /** A media socket closed: the others in its room are told; false for other sockets. */
    boolean close(WebSocket conn) {
        synchronized (server) {
            Member left = members.remove(conn);
            if (left == null) return false;
            if (left.grant.hidden) return true;
            for (Map.Entry<WebSocket, Member> entry : others(conn, left.grant.room)) {
                send(entry.getKey(), Json.of("type", "participant_left", "identity", left.grant.identity));
            }
            if (left.speaking) speakers(left.grant.room);
            return true;
        }
    }

    private static void send(WebSocket conn, Map<String, Object> frame) {
        if (conn.isOpen()) conn.send(Json.write(frame));
    }
}
