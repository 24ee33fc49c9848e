// Part of the stand-in chat server (ChatSocket): each room's voice stage. Three seats (positions 1
// to 3); an admin, owner or creator invites an occupant (room_admin stream_invite), the invited
// user publishes with the invitation's token (room_stream publish, token in "to") and gets a seat
// and a speaker token; the room's other occupants hear that the stream exists, each with a
// listener token and their own auto-join setting. Leaving the room frees the seat; the last one
// freed ends the stream (stop_stream). Tokens have the media server's access-token form and are
// granted in the stand-in's media rooms (MediaRooms, the stage's id as the room): speakers carry
// their seat as metadata, listeners are hidden.
package server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.java_websocket.WebSocket;
import server.StandInServer.Room;
import server.StandInServer.User;

final class RoomStage {
    /** Sends a frame to every open connection of a user. */
    interface Sender {
        boolean toUser(String name, Map<String, Object> frame);
    }

    private static final class Stage {
        String id;
        final String[] seats = new String[3];
        /** Invitation token -> invited user (lower case). */
        final Map<String, String> invitations = new HashMap<>();
    }

    private final StandInServer server;
    private final Sender sender;
    private final Map<Room, Stage> stages = new HashMap<>();
    private final MediaRooms media;

    RoomStage(StandInServer server, Sender sender, MediaRooms media) {
        this.server = server;
        this.sender = sender;
        this.media = media;
    }

    private static String key(String name) {
        return name.toLowerCase(Locale.ROOT);
    }

    private String mediaUrl() {
        return media.url();
    }

    private Stage stage(Room room) {
        return stages.computeIfAbsent(room, r -> new Stage());
    }

    private boolean live(Room room) {
        Stage stage = stages.get(room);
        if (stage == null) return false;
        for (String seat : stage.seats) if (seat != null) return true;
        return false;
    }

    /** An access token (base64url header, claims, signature), granted in the media rooms. */
    private String token(String identity, String streamId, boolean speaker, Map<String, Object> metadata) {
        Map<String, Object> claims = Json.of("sub", identity,
                "video", Json.of("room", streamId, "roomJoin", true, "canPublish", speaker, "hidden", !speaker));
        if (metadata != null) claims.put("metadata", Json.write(metadata));
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String token = encoder.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(Json.write(claims).getBytes(StandardCharsets.UTF_8)) + "." + server.token(24);
        media.grant(token, streamId, identity, metadata == null ? null : Json.write(metadata), !speaker, () -> true);
        return token;
    }

    /** stream_exists for a user (a listener token), or null while the room has no stream. */
    private Map<String, Object> exists(Room room, User user, String handler, String type) {
        if (!live(room)) return null;
        Stage stage = stages.get(room);
        return Json.of("handler", handler, "type", type, "action", "stream_exists", "room", room.name, "room_id", stage.id,
                "url", mediaUrl(), "token", token(user.name + "#listener", stage.id, false, null),
                "auto_join", user.autoJoinStream.equals("1") ? "1" : "0");
    }

    /** room_admin streaming_info: the room's stream for this user, or no_stream. */
    void streamingInfo(WebSocket conn, User me, Room room, Map<String, Object> in) {
        Map<String, Object> frame = exists(room, me, "room_admin", "streaming_info");
        if (frame == null) frame = Json.of("handler", "room_admin", "type", "streaming_info", "action", "no_stream", "room", room.name);
        frame.put("id", Json.str(in, "id"));
        if (conn.isOpen()) conn.send(Json.write(frame));
    }

    /** room_admin stream_invite from an admin, owner or creator, to an occupant who allows invites. */
    String invite(User me, Room room, User invited, boolean admin) {
        if (!admin || invited == null || !room.occupants.contains(key(invited.name)) || !invited.allowInvites) return "not_allowed";
        String token = server.token(24);
        stage(room).invitations.put(token, key(invited.name));
        sender.toUser(invited.name, Json.of("handler", "room_stream", "type", "you_invited", "room", room.name, "from", me.name, "token", token));
        return "ok";
    }

    /** room_stream requests: publish (with the invitation token in "to"). */
    void request(WebSocket conn, User me, Map<String, Object> in, String type) {
        Room room = server.room(Json.str(in, "room"));
        if (room == null || !type.equals("publish")) return;
        Stage stage = stage(room);
        String invited = stage.invitations.get(Json.str(in, "to"));
        int seat = -1;
        for (int i = 0; i < 3; i++) if (key(me.name).equals(stage.seats[i])) seat = i;
        if (seat < 0 && key(me.name).equals(invited) && room.occupants.contains(key(me.name))) {
            for (int i = 2; i >= 0; i--) if (stage.seats[i] == null) seat = i;
        }
        if (seat < 0) {
            sender.toUser(me.name, Json.of("handler", "room_stream", "type", "publish_refused", "id", Json.str(in, "id"), "room", room.name));
            return;
        }
        stage.invitations.remove(Json.str(in, "to"));
        boolean starts = !live(room);
        if (starts) stage.id = "stage_" + server.token(12);
        stage.seats[seat] = key(me.name);
        String token = token(me.name, stage.id, true, Json.of("position", seat + 1, "username", me.name, "photo_url", me.photo));
        if (conn.isOpen()) {
            conn.send(Json.write(Json.of("handler", "room_stream", "type", "publish_stream", "id", Json.str(in, "id"), "room", room.name,
                    "room_id", stage.id, "url", mediaUrl(), "token", token, "position", seat + 1)));
        }
        if (!starts) return;
        for (String name : room.occupants) {
            User user = server.user(name);
            if (user != null && user != me) sender.toUser(user.name, exists(room, user, "room_stream", "stream_exists"));
        }
    }

    /** A user left the room: the seat is freed, and the last one freed ends the stream. */
    void left(User user, Room room) {
        Stage stage = stages.get(room);
        if (stage == null || !live(room)) return;
        for (int i = 0; i < 3; i++) if (key(user.name).equals(stage.seats[i])) stage.seats[i] = null;
        if (live(room)) return;
        for (String name : room.occupants) {
            User occupant = server.user(name);
            if (occupant != null) sender.toUser(occupant.name, Json.of("handler", "room_stream", "type", "stop_stream", "room", room.name));
        }
    }
}
