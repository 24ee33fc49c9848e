// Stands in for the app's chat WebSocket server (part of StandInServer): ws://host:port/server.
// The handshake carries the sign-in (a token made from the sign-in id the auth API handed out, or
// base64 username and password); every frame is a JSON object with "handler", "type" and "id",
// answered from the state StandInServer keeps, in the shapes ChatProtocol reads.
package server;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import server.StandInServer.Room;
import server.StandInServer.User;

/**
 * Every handler that reads or changes accounts, rooms or calls runs while holding the
 * StandInServer monitor, which Calls and its setup thread also take, so the shared maps need no
 * other locking; media sockets are handed to MediaRooms before any of that.
 */
public final class ChatSocket extends WebSocketServer {
    /**
     * The index is the rank: outcast 0, none 1, member 2, admin 3, owner 4, creator 5; comparisons
     * such as rank(role) >= rank("admin") rely on this order.
     */
    private static final String[] ROLE_ORDER = {"outcast", "none", "member", "admin", "owner", "creator"};

    /** What a connection carries: its user and its line in the user's sessions log. */
    private static final class Session {
        /**
         * Stays null while an oldest-client connection waits for its sign-in frame; onMessage and
         * onClose test it to tell such a connection apart.
         */
        String user;
        /**
         * The same map object sits in the user's sessions list, so later puts here ("active",
         * "last_seen") show up in sessions_log answers.
         */
        Map<String, Object> log;
    }

    private final StandInServer server;
    /**
     * Counted down by onStart on success or by onError with no connection on failure, so
     * startAndWait wakes either way.
     */
    private final CountDownLatch started = new CountDownLatch(1);
    /**
     * Written on the server's thread and read by the thread in startAndWait, hence volatile.
     */
    private volatile Exception failure;
    /** Open connections by lower-case user name. */
    private final Map<String, Set<WebSocket>> online = new HashMap<>();
    private final Calls calls;
    private final PublicProfiles publicProfiles;
    private final RoomStage stage;
    private final MediaRooms media;

    /**
     * MediaRooms is built first because Calls and RoomStage both take it; they get toUser as a
     * method reference so they can deliver frames to a user's connections.
     */
    ChatSocket(InetSocketAddress address, StandInServer server) {
        super(address);
        this.server = server;
        this.media = new MediaRooms(server);
        this.calls = new Calls(server, this::toUser, media);
        this.publicProfiles = new PublicProfiles(server);
        this.stage = new RoomStage(server, this::toUser, media);
        // Reusing the address lets a new server bind the port at once after an earlier one closed;
        // daemon threads keep the server from holding the JVM open.
        setReuseAddr(true);
        setDaemon(true);
    }

    /**
     * start() runs the server on its own thread, so this waits up to ten seconds for onStart and
     * throws, with the start error as cause, on timeout or failure.
     */
    void startAndWait() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS) || failure != null) {
            throw new IllegalStateException("WebSocket server did not start", failure);
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        // A null connection marks a server-wide error such as a failed bind, which ends the wait
        // in startAndWait; errors of single connections are ignored here.
        if (conn == null) {
            failure = ex;
            started.countDown();
        }
    }

    /**
     * The MIME decoder skips line breaks in the value; malformed base64 gives "", so a bad field
     * fails the lookups that follow instead of throwing.
     */
    private static String decode(String base64) {
        try {
            return new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        // Sockets of the media rooms' signalling path are claimed by MediaRooms and never reach
        // the chat sign-in below.
        if (media.open(conn, handshake.getResourceDescriptor())) return;
        synchronized (server) {
            User user = null;
            String refusal = "not_authorized";
            // Only paths under /server can sign in; any other path without a media claim ends in
            // the refusal below.
            if (handshake.getResourceDescriptor().startsWith("/server")) {
                if (handshake.getFieldValue("action").equals("token")) {
                    // "token" signs in with an id handed out earlier by the auth API; an unknown
                    // id leaves user null and the connection is refused.
                    user = server.signedIn(handshake.getFieldValue("captcha_id"));
                } else if (handshake.getFieldValue("action").equals("register")) {
                    // signUp has already sent its refusal and closed the socket when it returns
                    // null, so nothing more is sent.
                    if ((user = signUp(conn, handshake)) == null) return;
                } else {
                    // A wrong name or password is the sign-in screens' "error" (their wrong-password notice).
                    refusal = "error";
                    User named = server.user(decode(handshake.getFieldValue("username")));
                    // A missing name or a password mismatch both leave user null and give the
                    // refusal type "error" set just above.
                    if (named != null && named.password.equals(decode(handshake.getFieldValue("password")))) user = named;
                }
            }
            // An oldest-client handshake gets a session without a user and stays open; onMessage
            // then sends its first frame to legacyLogin, and onClose ignores it.
            if (user == null && legacyHandshake(handshake)) {
                // Its line in the sessions log names the device ("m", plain) once the sign-in frame comes.
                Session waiting = new Session();
                waiting.log = Json.of("name", handshake.getFieldValue("m"));
                conn.setAttachment(waiting);
                return;
            }
            if (user == null) {
                send(conn, Json.of("handler", "login", "type", refusal, "message", "Please sign in again"));
                conn.close();
                return;
            }
            // The session log goes at the front of the user's sessions, so the newest connection
            // is listed first.
            Session session = new Session();
            session.user = user.name;
            session.log = Json.of("name", decode(handshake.getFieldValue("m")), "active", "1", "last_seen", String.valueOf(System.currentTimeMillis()));
            user.sessions.add(0, session.log);
            conn.setAttachment(session);
            // The connection is registered before the roster and presence are sent, so rosterEntry
            // and isOnline already count this user as online.
            online.computeIfAbsent(key(user.name), k -> new LinkedHashSet<>()).add(conn);
            boolean ownsRoom = false;
            // Compares the stored creator name exactly, case included, against the user's display
            // name.
            for (Room room : server.rooms.values()) ownsRoom |= user.name.equals(room.creator);
            // The session and pair keys are fresh random tokens on every connection;
            // has_notification is "1" while friend requests wait.
            send(conn, Json.of("handler", "login", "type", "authenticated", "user_id", String.valueOf(user.id),
                    "session_key", server.token(24), "pair_key", server.token(24), "boost_resource", "",
                    "has_notification", flag(!user.requests.isEmpty()), "ack_room", "0",
                    "current_room_open", flag(ownsRoom), "photo_url", user.photo));
            // A full roster with clear "1" replaces whatever list the client held.
            send(conn, roster(user, user.friends, true));
            // The client names its version in the handshake ("ver", base64); an older one than the
            // newest released is told to update (ChatProtocol posts the event's type as an AppEvent).
            if (server.updateDue(decode(handshake.getFieldValue("ver")))) send(conn, Json.of("handler", "event", "type", "update"));
            // Direct messages queued while the user was offline are delivered once and then
            // dropped from the queue.
            for (Map<String, Object> message : user.pending) send(conn, message);
            user.pending.clear();
            // Presence goes out last, after the user counts as online.
            presence(user);
        }
    }

    /**
     * A sign-up carried by the socket handshake (action "register": base64 username, password,
     * captcha_url and the typed captcha_text). Refusals are sent as the login frame's type
     * (user_exists, error_non_latin_name, captcha_error, error) and close the socket.
     */
    private User signUp(WebSocket conn, ClientHandshake handshake) {
        // Checks run in order, so a taken name wins over a bad pattern or captcha; for example
        // "anna" when an "Anna" exists answers user_exists, assuming server.user matches
        // case-insensitively as key() does elsewhere.
        String username = decode(handshake.getFieldValue("username"));
        String captchaUrl = decode(handshake.getFieldValue("captcha_url"));
        String code = decode(handshake.getFieldValue("captcha_text"));
        String status = null;
        // Names allow 1 to 32 ASCII letters, digits, '_', '.' and '-'; the typed captcha is
        // trimmed before it is compared with the code the server stored for that captcha URL.
        if (server.user(username) != null) status = "user_exists";
        else if (!username.matches("[A-Za-z0-9_.-]{1,32}")) status = "error_non_latin_name";
        else if (captchaUrl.isEmpty() || !code.trim().equals(server.captchaCode(captchaUrl))) status = "captcha_error";
        if (status == null) {
            // The account itself is made by the auth API; only a result of "ok" counts, and the
            // new user is then looked up by name.
            Map<String, Object> reply = server.api("auth", Json.of("type", "register", "username", username,
                    "password", decode(handshake.getFieldValue("password")), "captcha_url", captchaUrl,
                    "captcha_code", code, "i", decode(handshake.getFieldValue("captcha_id"))));
            if (Json.str(reply, "result").equals("ok")) return server.user(username);
            status = "error";
        }
        send(conn, Json.of("handler", "login", "type", status, "message", ""));
        conn.close();
        return null;
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        // Media sockets are closed by MediaRooms and carry no chat session.
        if (media.close(conn)) return;
        Session session = conn.getAttachment();
        // Connections that never signed in, including oldest-client ones still waiting, leave
        // nothing to record.
        if (session == null || session.user == null) return;
        synchronized (server) {
            // The session's log line stays in the user's sessions list, marked inactive with its
            // closing time.
            session.log.put("active", "0");
            session.log.put("last_seen", String.valueOf(System.currentTimeMillis()));
            Set<WebSocket> conns = online.get(key(session.user));
            if (conns != null) conns.remove(conn);
            User user = server.user(session.user);
            // With two devices signed in, closing one only marks its log line; rooms are left and
            // friends told only when the last connection of the user goes.
            if (user == null || isOnline(user.name)) return;
            user.lastSeen = System.currentTimeMillis();
            // Each room the user still occupies hears leave_room; leave does nothing for rooms
            // without the user.
            for (Room room : new ArrayList<>(server.rooms.values())) leave(user, room);
            presence(user);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        // Frames on media sockets go to MediaRooms only.
        if (media.message(conn, text)) return;
        Session session = conn.getAttachment();
        // A connection without a user can only be an oldest-client one waiting to sign in, since
        // other handshakes without a user are closed in onOpen.
        if (session == null || session.user == null) {
            legacyLogin(conn, text);
            return;
        }
        // A frame that fails to parse or to be handled is printed and dropped; the connection
        // stays open.
        try {
            Map<String, Object> in = Json.object(text);
            synchronized (server) {
                User me = server.user(session.user);
                // The user may have been removed (remove_account) while this connection was still
                // open, and then the frame is ignored.
                if (me != null) handle(conn, me, in);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    // ---------------------------------------------------------------- the oldest client (CPService)

    /** A support request (type, description, images "a@b") is kept for the staff; no answer. */
    private void support(User me, Map<String, Object> in) {
        // A copy of the whole frame is stored with the sender's name added, so later changes to
        // the incoming map do not reach it.
        Map<String, Object> request = new HashMap<>(in);
        request.put("from", me.name);
        server.supportRequests.add(request);
    }

    /**
     * The oldest client (CPService) names only its device ("m", "i") in the handshake and signs in
     * with its first frame ({"handler":"login", "username", "password"}): such a connection stays
     * open without a user until then.
     */
    private static boolean legacyHandshake(ClientHandshake handshake) {
        // All of these must hold: a /server path, no username, no action, and a device id "i".
        return handshake.getResourceDescriptor().startsWith("/server") && !handshake.hasFieldValue("username")
                && !handshake.hasFieldValue("action") && handshake.hasFieldValue("i");
    }

    /**
     * The oldest client registers with its sign-in frame (type "register", after the app's Google
     * sign-in): a taken name answers "user_exists", a name not of Latin letters, digits, '_' or '.'
     * "error_non_latin_name", a password shorter than 5 "error", and the
     * connection closes; else the account is made and the frame goes on as a sign-in.
     */
    private boolean legacyRegister(WebSocket conn, Map<String, Object> in) {
        // The name pattern here has no '-', unlike the one in signUp, so "a-b" is refused here but
        // accepted there.
        String name = Json.str(in, "username");
        String password = Json.str(in, "password");
        String status;
        if (server.user(name) != null) status = "user_exists";
        else if (!name.matches("[A-Za-z0-9_.]{1,32}")) status = "error_non_latin_name";
        else if (password.length() < 5) status = "error";
        else status = "success";
        // The answer uses the handler "register" and echoes the frame's id, whatever the outcome.
        send(conn, Json.of("handler", "register", "type", status, "id", Json.str(in, "id")));
        if (!status.equals("success")) {
            conn.close();
            return false;
        }
        // On success legacyLogin goes on with the same frame, so the name and password just
        // registered sign the user in at once.
        server.addUser(name, password);
        return true;
    }

    /** The oldest client's sign-in frame; a wrong one is refused and the connection closed. */
    private void legacyLogin(WebSocket conn, String text) {
        synchronized (server) {
            Map<String, Object> in;
            try {
                in = Json.object(text);
            } catch (RuntimeException e) {
                // An unparseable frame is ignored and the connection keeps waiting for a valid
                // sign-in.
                return;
            }
            // Frames other than login are ignored until the user signs in.
            if (!Json.str(in, "handler").equals("login")) return;
            if (Json.str(in, "type").equals("register") && !legacyRegister(conn, in)) return;
            User user = server.user(Json.str(in, "username"));
            if (user == null || !user.password.equals(Json.str(in, "password"))) {
                send(conn, Json.of("handler", "login", "type", "not_authorized", "id", Json.str(in, "id"), "message", "Please sign in again"));
                conn.close();
                return;
            }
            // The session was attached by onOpen for the legacy handshake, and its "name" from the
            // device field "m" carries over into the full log line.
            Session session = conn.getAttachment();
            session.user = user.name;
            session.log = Json.of("name", Json.str(session.log, "name"), "active", "1", "last_seen", String.valueOf(System.currentTimeMillis()));
            user.sessions.add(0, session.log);
            conn.setAttachment(session);
            // Registered as online before the roster and the requests go out, as in onOpen.
            online.computeIfAbsent(key(user.name), k -> new LinkedHashSet<>()).add(conn);
            send(conn, Json.of("handler", "login", "type", "authenticated", "id", Json.str(in, "id"), "user_id", String.valueOf(user.id),
                    "photo_url", user.photo));
            send(conn, roster(user, user.friends, true));
            // This client keeps no request list of its own: each waiting request comes as it would live.
            for (String name : user.requests) {
                User from = server.user(name);
                if (from != null) send(conn, Json.of("handler", "profile_update", "type", "friend_request", "value", from.name, "photo_url", from.photo));
            }
            for (Map<String, Object> message : user.pending) send(conn, message);
            user.pending.clear();
            presence(user);
        }
    }

    // ---------------------------------------------------------------- helpers

    static String key(String name) {
        // Locale.ROOT keeps the case folding the same on every default locale, so names match
        // regardless of case.
        return name.toLowerCase(Locale.ROOT);
    }

    private static String flag(boolean value) {
        return value ? "1" : "0";
    }

    private boolean isOnline(String name) {
        Set<WebSocket> conns = online.get(key(name));
        return conns != null && !conns.isEmpty();
    }

    static void send(WebSocket conn, Map<String, Object> frame) {
        // Frames to a connection that has closed are dropped silently.
        if (conn.isOpen()) conn.send(Json.write(frame));
    }

    /** Sends to every connection of a user; false when none is open. */
    boolean toUser(String name, Map<String, Object> frame) {
        // Callers use the false result: Calls answers "busy" when a callee is offline, and
        // chatMessage queues the message in pending.
        Set<WebSocket> conns = online.get(key(name));
        if (conns == null || conns.isEmpty()) return false;
        for (WebSocket conn : conns) send(conn, frame);
        return true;
    }

    /**
     * "mode" comes from the live connections, not from any stored state.
     */
    private Map<String, Object> rosterEntry(User user) {
        return Json.of("username", user.name, "photo_url", user.photo, "user_id", String.valueOf(user.id),
                "status", user.status, "mode", isOnline(user.name) ? "online" : "offline");
    }

    /**
     * Names without an account are skipped; "version" is the owner's friend count, and clear "1"
     * tells the client to replace its list instead of merging.
     */
    private Map<String, Object> roster(User owner, Collection<String> names, boolean clear) {
        List<Object> list = new ArrayList<>();
        for (String name : names) if (server.user(name) != null) list.add(rosterEntry(server.user(name)));
        return Json.of("handler", "roster", "users", list, "clear", flag(clear), "version", String.valueOf(owner.friends.size()));
    }

    /** Tells a user's online friends that the user came or went (one roster entry, not cleared). */
    private void presence(User user) {
        // Each friend gets a one-entry, non-clearing roster built with that friend as owner;
        // toUser drops it for friends who are offline.
        for (String friend : user.friends) toUser(friend, roster(server.user(friend), List.of(user.name), false));
    }

    /**
     * An unknown role ranks 1, the same as "none".
     */
    private static int rank(String role) {
        for (int i = 0; i < ROLE_ORDER.length; i++) if (ROLE_ORDER[i].equals(role)) return i;
        return 1;
    }

    /**
     * Roles are stored under the lower-case name; a user without an entry has "none".
     */
    static String role(Room room, String user) {
        return room.roles.getOrDefault(key(user), "none");
    }

    /**
     * Role keys are shown as display names where the account exists; only whether a password is
     * set is sent, never the password, and "favourite" depends on the viewer.
     */
    private Map<String, Object> roomJson(Room room, User viewer) {
        Map<String, Object> roles = new HashMap<>();
        for (Map.Entry<String, String> entry : room.roles.entrySet()) {
            User user = server.user(entry.getKey());
            roles.put(user == null ? entry.getKey() : user.name, entry.getValue());
        }
        return Json.of("name", room.name, "users_count", room.occupants.size(), "max_users", room.maxUsers,
                "members_only", flag(room.membersOnly), "password", flag(!room.password.isEmpty()), "vip", "0",
                "favourite", flag(viewer.favourites.contains(key(room.name))), "welcome_message", room.welcome,
                "private", flag(room.isPrivate), "streaming", "0", "roles", roles);
    }

    /** A room_message to everyone in the room. */
    void toRoom(Room room, Map<String, Object> frame) {
        // The caller's map is changed: handler and room are written into it before it is sent.
        toRoom(room, frame, null);
    }

    /** A room_message to everyone in the room but one user. */
    private void toRoom(Room room, Map<String, Object> frame, String except) {
        frame.put("handler", "room_message");
        frame.put("room", room.name);
        // Occupants are stored lower-case, so the excepted name must be given as key(name), as
        // join does.
        for (String name : room.occupants) if (!name.equals(except)) toUser(name, frame);
    }

    private void leave(User user, Room room) {
        // A user who is not an occupant causes no stage update and no notice.
        if (!room.occupants.remove(key(user.name))) return;
        stage.left(user, room);
        // The role sent is the one the user holds at the moment of leaving.
        toRoom(room, Json.of("type", "leave_room", "from", user.name, "user_photo", user.photo, "role", role(room, user.name)));
    }

    /**
     * The pairs are put after the echoed fields, so a "type" among them replaces the request's
     * type; room_create and room_join answer this way.
     */
    Map<String, Object> reply(Map<String, Object> in, Object... pairs) {
        Map<String, Object> frame = Json.of("handler", in.get("handler"), "type", Json.str(in, "type"), "id", Json.str(in, "id"));
        frame.putAll(Json.of(pairs));
        return frame;
    }

    // ---------------------------------------------------------------- requests

    private void handle(WebSocket conn, User me, Map<String, Object> in) {
        // Besides the request kind, "type" carries arguments for some handlers: the name for
        // profile_other and the '@'-joined names for unblock_users.
        String type = Json.str(in, "type");
        switch (Json.str(in, "handler")) {
            case "logout":
                // Sign-in ids mapped to this user are dropped, so a token sign-in with them fails
                // afterwards; closing the socket then runs onClose.
                server.signIns.values().removeIf(name -> name.equals(me.name));
                send(conn, Json.of("handler", "logout", "id", Json.str(in, "id")));
                conn.close();
                break;
            case "profile_mine":
                send(conn, profile(me, me, in));
                break;
            case "profile_other": {
                // The user asked for is named in "type", not in a separate field.
                User other = server.user(type);
                // An unknown name gets a profile without a username.
                send(conn, other != null ? profile(other, me, in) : reply(in, "username", ""));
                break;
            }
            case "profile_update":
                profileUpdate(conn, me, in, type);
                break;
            case "blocked_list":
                send(conn, reply(in, "users", new ArrayList<>(me.blocked)));
                break;
            case "unblock_users":
                // The names travel in "type", each after an '@'.
                for (String name : type.split("@")) me.blocked.removeIf(blocked -> key(blocked).equals(key(name)));
                // The answer is the list left (the oldest client's screen waits for it).
                send(conn, Json.of("handler", "blocked_list", "id", Json.str(in, "id"), "users", new ArrayList<>(me.blocked)));
                break;
            case "sessions_log":
                send(conn, reply(in, "sessions", me.sessions));
                break;
            case "room_create":
                // The result of createRoom ("success", "exists", "empty_balance") goes out as the
                // answer's type.
                send(conn, reply(in, "type", createRoom(me, in), "name", Json.str(in, "name")));
                break;
            case "room_join":
                join(conn, me, in);
                break;
            case "room_leave": {
                Room room = server.room(Json.str(in, "name"));
                if (room != null) leave(me, room);
                // The answer goes out even when the room is unknown or the user was not in it.
                send(conn, reply(in, "name", Json.str(in, "name")));
                break;
            }
            case "room_info":
                roomInfo(conn, me, in, type);
                break;
            case "room_admin":
                roomAdmin(conn, me, in, type);
                break;
            case "room_stream":
                stage.request(conn, me, in, type);
                break;
            case "room_message": {
                Room room = server.room(Json.str(in, "room"));
                // Only occupants may post; the message counter feeds the trending_rooms order.
                if (room == null || !room.occupants.contains(key(me.name))) break;
                room.messages++;
                // The sender is an occupant too, so it also receives its own message through the
                // room.
                toRoom(room, Json.of("type", type, "id", Json.str(in, "id"), "from", me.name, "body", Json.str(in, "body"),
                        "url", Json.str(in, "url"), "length", Json.str(in, "length"), "user_photo", me.photo,
                        "role", role(room, me.name), "time", String.valueOf(System.currentTimeMillis())));
                break;
            }
            case "support":
                support(me, in);
                break;
            case "chat_message":
                chatMessage(conn, me, in, type);
                break;
            case "public_profile":
            case "public_profile_update":
                send(conn, publicProfiles.handle(me, in));
                break;
            case "store":
                store(conn, me, in, type);
                break;
            case "call_handler_new": calls.callHandler(me, in); break;
            case "end_call": calls.endCall(me, in); break;
            case "gifts":
                RoomParts.gifts(this, server, conn, me, in, type);
                break;
            default:
                break;
        }
    }

    private Map<String, Object> profile(User user, User viewer, Map<String, Object> in) {
        // The email is shown only to the owner; is_friend checks whether the viewer's lower-case
        // name is in the user's friends.
        boolean mine = user == viewer;
        return reply(in, "username", user.name, "user_id", String.valueOf(user.id), "photo_url", user.photo,
                "status", user.status, "gender", user.gender, "email", mine ? user.email : "",
                "reg_date", new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new java.util.Date(user.regDate)), "last_activity", lastActivity(user),
                "birthdate", user.birthdate, "country", user.country,
                "friends_count", String.valueOf(user.friends.size()), "is_friend", flag(user.friends.contains(key(viewer.name))),
                "allow_pm", flag(user.allowPm), "allow_calls", user.calls, "allow_invites", flag(user.allowInvites),
                "hide_activity", user.visibility, "auto_join_stream", user.autoJoinStream);
    }

    /** "0" while online, "-1" when hidden, else the time last seen. */
    private String lastActivity(User user) {
        // Visibility "1" hides activity even while the user is online.
        if (user.visibility.equals("1")) return "-1";
        return isOnline(user.name) ? "0" : String.valueOf(user.lastSeen);
    }

    private void profileUpdate(WebSocket conn, User me, Map<String, Object> in, String type) {
        // In most types the value names another user; "other" is null when no such account exists,
        // and each case checks what it needs.
        String value = Json.str(in, "value");
        User other = server.user(value);
        String result = "ok";
        switch (type) {
            case "get_sessions":
                send(conn, reply(in, "value", value, "result", result, "sessions", me.sessions));
                return;
            case "send_requests": {
                List<Object> list = new ArrayList<>();
                for (String name : me.requests) if (server.user(name) != null) list.add(rosterEntry(server.user(name)));
                send(conn, reply(in, "users", list));
                return;
            }
            case "last_activity":
                send(conn, reply(in, "value", value, "last", other == null ? "-1" : lastActivity(other)));
                return;
            case "send_friend_request":
                // The block check compares the display name, because block_user stores names as
                // given, not lower-cased.
                if (other == null || other == me || other.blocked.contains(me.name)) result = "error";
                else if (me.friends.contains(key(other.name))) result = "exists";
                else if (me.requests.remove(key(other.name))) befriend(me, other);
                else if (other.requests.add(key(me.name))) toUser(other.name, Json.of("handler", "profile_update", "type", "friend_request", "value", me.name));
                break;
            case "accept_friend":
                if (other != null && me.requests.remove(key(other.name))) befriend(me, other);
                else result = "error";
                break;
            case "reject_friend":
                // Drops a pending request by the lower-cased value with no further check; the
                // answer is "ok" even when none was pending.
                me.requests.remove(key(value));
                break;
            case "remove_friend":
                unfriend(me, other);
                break;
            case "block_user":
                if (other == null) result = "error";
                else {
                    // The blocked list keeps the display name; any pending request from that user
                    // goes, and a friendship ends as well.
                    me.blocked.add(other.name);
                    me.requests.remove(key(other.name));
                    unfriend(me, other);
                }
                break;
            case "photo":
                me.photo = value;
                // The version counter grows with each new photo.
                me.photoVersion++;
                break;
            case "birthdate":
            case "country": result = personal(me, type, value); break;
            case "status": me.status = value; break;
            case "gender": me.gender = value; break;
            case "calls": me.calls = value; break;
            case "allow_pm": me.allowPm = value.equals("1"); break;
            case "allow_invites": me.allowInvites = value.equals("1"); break;
            case "set_visibility": me.visibility = value; break;
            case "auto_join_stream": me.autoJoinStream = value; break;
            case "set_email": me.email = value; break;
            case "remove_email": me.email = ""; break;
            case "change_password":
                if (value.isEmpty()) result = "error";
                else me.password = value;
                break;
            case "remove_account":
                // A copy is iterated because unfriend removes entries from me.friends.
                for (String friend : new ArrayList<>(me.friends)) unfriend(me, server.user(friend));
                // The account is taken out of every room and the user map without leave notices;
                // its sign-in ids are dropped too.
                for (Room room : server.rooms.values()) room.occupants.remove(key(me.name));
                server.users.remove(key(me.name));
                server.signIns.values().removeIf(name -> name.equals(me.name));
                break;
            case "report_user":
            case "report_room":
                server.report(me, type, value, Json.str(in, "reason"));
                break;
            default:
                // An unknown kind answers "error" and changes nothing.
                result = "error";
        }
        send(conn, reply(in, "value", value, "result", result));
        // The answer goes out before the connection is closed.
        if (type.equals("remove_account")) conn.close();
    }

    /**
     * Each side gets just the new friend as a non-clearing roster entry.
     */
    private void befriend(User a, User b) {
        a.friends.add(key(b.name));
        b.friends.add(key(a.name));
        toUser(a.name, roster(a, List.of(b.name), false));
        toUser(b.name, roster(b, List.of(a.name), false));
    }

    /** Ends a friendship; both get their whole roster again, since an entry cannot be taken out. */
    private void unfriend(User a, User b) {
        // Nothing is sent when the two were not friends or the other account no longer exists.
        if (b == null || !a.friends.remove(key(b.name))) return;
        b.friends.remove(key(a.name));
        toUser(a.name, roster(a, a.friends, true));
        toUser(b.name, roster(b, b.friends, true));
    }

    /**
     * A blank name answers "exists"; rooms are stored under the lower-case name.
     */
    String createRoom(User me, Map<String, Object> in) {
        String name = Json.str(in, "name").trim();
        boolean isPrivate = Json.str(in, "private").equals("1");
        if (name.isEmpty() || server.room(name) != null) return "exists";
        // A public room costs PUBLIC_ROOM_PRICE coins, debited as transaction type "16" with the
        // room's name; a private one is free.
        if (!isPrivate && me.coins < StandInServer.PUBLIC_ROOM_PRICE) return "empty_balance";
        if (!isPrivate) server.credit(me, -StandInServer.PUBLIC_ROOM_PRICE, "16", name);
        Room room = new Room();
        room.name = name;
        room.creator = me.name;
        room.isPrivate = isPrivate;
        room.welcome = Json.str(in, "description");
        // The maker's role entry "creator" ranks above owner and survives reset_room.
        room.roles.put(key(me.name), "creator");
        server.rooms.put(key(name), room);
        return "success";
    }

    /**
     * The checks run in order and the first refusal wins, so a missing room, a ban and a
     * membership refusal come before any captcha or password is looked at.
     */
    private void join(WebSocket conn, User me, Map<String, Object> in) {
        String name = Json.str(in, "name");
        Room room = server.room(name);
        String role = room == null ? "none" : role(room, me.name);
        String type;
        // For example, a "none" user (rank 1) entering a members-only room, which needs rank 2,
        // gets room_membership_required; owners and creators skip the captcha and password checks.
        if (room == null) type = "room_not_found";
        else if (role.equals("outcast") || room.ipBanned.contains(key(me.name))) type = "room_unauthorized";
        else if ((room.membersOnly || room.isPrivate) && rank(role) < rank("member")) type = "room_membership_required";
        else if (room.captcha && rank(role) < rank("owner") && !server.solveCaptcha(Json.str(in, "captcha_url"), Json.str(in, "captcha"))) type = "room_needs_captcha";
        else if (!room.password.isEmpty() && rank(role) < rank("owner") && !in.containsKey("password")) type = "room_needs_password";
        else if (!room.password.isEmpty() && rank(role) < rank("owner") && !room.password.equals(Json.str(in, "password"))) type = "room_wrong_password";
        else if (room.occupants.size() >= room.maxUsers && !room.occupants.contains(key(me.name))) type = "room_full";
        else type = "success";
        // A full room still admits a user who is already in it.
        if (!type.equals("success")) {
            // A captcha refusal carries a new captcha's image URL, which the next join answers.
            send(conn, reply(in, "type", type, "name", name, "result", type.equals("room_needs_captcha") ? server.newCaptcha() : ""));
            return;
        }
        // add returns false for a user already inside, so a repeated join sends no enter_room.
        boolean rejoin = !room.occupants.add(key(me.name));
        send(conn, reply(in, "type", "success", "name", room.name, "room", roomJson(room, me)));
        // The joiner's count already holds itself, so only the others hear of the entry.
        if (!rejoin) toRoom(room, Json.of("type", "enter_room", "from", me.name, "user_photo", me.photo, "role", role), key(me.name));
    }

    /**
     * Rooms per page of public_rooms.
     */
    private static final int PAGE = 20;

    /**
     * Rooms are filtered by the kind of list first, then sorted and cut to a page; a blank search
     * value matches every public room.
     */
    private void roomInfo(WebSocket conn, User me, Map<String, Object> in, String type) {
        List<Room> found = new ArrayList<>();
        String value = Json.str(in, "value");
        for (Room room : server.rooms.values()) {
            boolean fits;
            switch (type) {
                case "public_rooms":
                case "trending_rooms": fits = !room.isPrivate; break;
                case "favourite_rooms": fits = me.favourites.contains(key(room.name)); break;
                case "private_rooms": fits = room.isPrivate && rank(role(room, me.name)) >= rank("member"); break;
                case "search_rooms": fits = !room.isPrivate && key(room.name).contains(key(value.trim())); break;
                default: fits = false;
            }
            if (fits) found.add(room);
        }
        switch (type) {
            case "add_favourite":
            case "remove_favourite": {
                Room room = server.room(Json.str(in, "room"));
                // An add_favourite for an unknown room falls through to the removal, which only
                // drops a stale key of that name.
                if (room != null && type.equals("add_favourite")) me.favourites.add(key(room.name));
                else me.favourites.remove(key(Json.str(in, "room")));
                send(conn, reply(in, "room", Json.str(in, "room")));
                return;
            }
            case "public_rooms":
                // Most occupants first; trending_rooms orders by messages posted instead.
                found.sort((a, b) -> b.occupants.size() - a.occupants.size());
                break;
            case "trending_rooms":
                found.sort((a, b) -> b.messages - a.messages);
                break;
            default:
                break;
        }
        // Only public_rooms pages: value "2" gives rooms 40 to 59; a bad or negative number gives
        // page 0.
        int page = type.equals("public_rooms") ? Math.max(0, parseInt(value)) : 0;
        List<Object> list = new ArrayList<>();
        for (int i = page * PAGE; i < Math.min(found.size(), (page + 1) * PAGE); i++) list.add(roomJson(found.get(i), me));
        send(conn, reply(in, "value", value, "rooms", list));
    }

    /**
     * Any text that is not a whole number gives 0.
     */
    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Read-only queries answer and return first; only what follows the switch changes the room,
     * and it needs at least admin rank.
     */
    private void roomAdmin(WebSocket conn, User me, Map<String, Object> in, String type) {
        Room room = server.room(Json.str(in, "room"));
        if (room == null) {
            send(conn, reply(in, "room", Json.str(in, "room"), "result", "error"));
            return;
        }
        String target = Json.str(in, "t_username");
        int myRank = rank(role(room, me.name));
        boolean admin = myRank >= rank("admin");
        switch (type) {
            case "room_settings": {
                // Roles are counted by rank; creators count among the owners.
                int[] counts = new int[ROLE_ORDER.length];
                for (String role : room.roles.values()) counts[rank(role)]++;
                send(conn, reply(in, "room", room.name, "members_only", flag(room.membersOnly), "password", flag(!room.password.isEmpty()),
                        "owners", String.valueOf(counts[rank("owner")] + counts[rank("creator")]), "admins", String.valueOf(counts[rank("admin")]),
                        "members", String.valueOf(counts[rank("member")]), "outcasts", String.valueOf(counts[rank("outcast")]),
                        "ip_banned", String.valueOf(room.ipBanned.size())));
                return;
            }
            case "owners_list":
            case "admins_list":
            case "members_list":
            case "outcast_list": {
                // "owners_list" is cut before "s_list" to give "owner", while "outcast_list" is
                // cut before "_list" to give "outcast".
                String wanted = type.substring(0, type.indexOf(type.startsWith("outcast") ? "_list" : "s_list"));
                List<Object> names = new ArrayList<>();
                for (Map.Entry<String, String> entry : room.roles.entrySet()) {
                    if (entry.getValue().equals(wanted) || (wanted.equals("owner") && entry.getValue().equals("creator"))) {
                        names.add(server.user(entry.getKey()) == null ? entry.getKey() : server.user(entry.getKey()).name);
                    }
                }
                send(conn, reply(in, "room", room.name, "users", names));
                return;
            }
            case "occupants_list": {
                List<Object> users = new ArrayList<>();
                for (String name : room.occupants) {
                    User user = server.user(name);
                    if (user != null) users.add(Json.of("username", user.name, "photo_url", user.photo, "role", role(room, name)));
                }
                send(conn, reply(in, "room", room.name, "users", users));
                return;
            }
            case "room_logs":
                // Non-admins get an empty list instead of the logs.
                send(conn, reply(in, "room", room.name, "logs", admin ? room.logs : List.of()));
                return;
            case "streaming_info":
                stage.streamingInfo(conn, me, room, in);
                return;
            case "stream_invite":
                send(conn, reply(in, "room", room.name, "result", stage.invite(me, room, server.user(target), admin)));
                return;
            default:
                break;
        }
        String result = "ok";
        User other = server.user(target);
        // A settings request from an admin below owner fails the owner checks and falls through to
        // the last branch, which answers not_allowed.
        if (!admin) {
            result = "not_allowed";
        } else if (type.equals("change_subject")) {
            room.welcome = target;
            toRoom(room, Json.of("type", "subject", "from", me.name, "body", target, "subject", target, "subject_author", me.name));
        } else if (type.equals("settings_members") && myRank >= rank("owner")) {
            room.membersOnly = target.equals("1");
        } else if (type.equals("settings_password") && myRank >= rank("owner")) {
            room.password = target;
        } else if (type.equals("reset_ip") && myRank >= rank("owner")) {
            room.ipBanned.clear();
        } else if (type.equals("reset_room") && myRank >= rank("owner")) {
            // Only creator entries are kept; every other role is cleared together with bans,
            // password and members-only.
            room.roles.keySet().removeIf(name -> !room.roles.get(name).equals("creator"));
            room.ipBanned.clear();
            room.password = "";
            room.membersOnly = false;
        } else if (other != null && rank(role(room, other.name)) < myRank
                && (type.equals("kick") || type.equals("ban_ip") || (type.equals("change_role") && rank(Json.str(in, "t_role")) < myRank))) {
            // Kick and ban_ip keep the target's role; only change_role sets a new one.
            String newRole = type.equals("change_role") ? Json.str(in, "t_role") : role(room, other.name);
            // Every client of the stand-in shares the loopback address, so a ban keeps out the account.
            if (type.equals("ban_ip")) room.ipBanned.add(key(other.name));
            room.logs.add(0, Json.of("to", other.name, "by", me.name, "from_role", role(room, other.name), "to_role", newRole,
                    "time", String.valueOf(System.currentTimeMillis())));
            // "none" is stored as no entry, the same as a user who never had a role.
            if (newRole.equals("none")) room.roles.remove(key(other.name));
            else room.roles.put(key(other.name), newRole);
            if (type.equals("change_role")) {
                toRoom(room, Json.of("type", "role_change", "from", me.name, "t_username", other.name, "to", other.name, "role", newRole));
            }
            // Kick, ban_ip and a demotion to outcast announce kick_ban while the target is still
            // an occupant, so the target hears it before being removed.
            if (!type.equals("change_role") || newRole.equals("outcast")) {
                toRoom(room, Json.of("type", "kick_ban", "from", me.name, "to", other.name, "role", newRole));
                room.occupants.remove(key(other.name));
            }
        } else {
            result = "not_allowed";
        }
        send(conn, reply(in, "room", room.name, "result", result));
    }

    private void chatMessage(WebSocket conn, User me, Map<String, Object> in, String type) {
        // A message to an unknown user is dropped without any "sent" answer.
        User peer = server.user(Json.str(in, "to"));
        if (peer == null) return;
        long now = System.currentTimeMillis();
        switch (type) {
            case "delivery":
            case "seen":
                // Receipts and typing states are not queued, so a peer who is offline never gets
                // them.
                toUser(peer.name, Json.of("handler", "chat_message", "type", type, "from", me.name,
                        "message_id", Json.str(in, "message_id"), "time", String.valueOf(now)));
                return;
            case "chat_state":
                toUser(peer.name, Json.of("handler", "chat_message", "type", "chat_state", "from", me.name, "value", Json.str(in, "value")));
                return;
            default:
                break;
        }
        // The server took the message: the sender's copy becomes "sent" (status 0).
        send(conn, Json.of("handler", "chat_message", "type", "sent", "from", peer.name, "message_id", Json.str(in, "id"), "time", String.valueOf(now)));
        // Without allow_pm, only friends can message the peer.
        if (peer.blocked.contains(me.name) || (!peer.allowPm && !peer.friends.contains(key(me.name)))) return;
        Map<String, Object> message = Json.of("handler", "chat_message", "type", type, "from", me.name, "id", Json.str(in, "id"),
                "body", Json.str(in, "body"), "url", Json.str(in, "url"), "length", Json.str(in, "length"), "time", String.valueOf(now));
        // For an offline peer the message waits in pending until the next sign-in delivers it.
        if (!toUser(peer.name, message)) peer.pending.add(message);
    }

    private void store(WebSocket conn, User me, Map<String, Object> in, String type) {
        switch (type) {
            case "store_data":
                // The colour's period is sent only while a colour is active.
                send(conn, reply(in, "balance", String.valueOf(me.coins), "received_coins", String.valueOf(me.receivedCoins),
                        "spent_coins", String.valueOf(me.spentCoins), "received_gifts", "0", "sent_gifts", "0", "earnings", "0",
                        "color_hex", colorHex(me), "color_period", colorHex(me).isEmpty() ? "" : String.valueOf(colorDaysLeft(me))));
                break;
            case "transactions_list":
                send(conn, reply(in, "list", me.transactions));
                break;
            case "color_products_list":
                send(conn, reply(in, "list", colorProducts(me)));
                break;
            case "buy_color":
                send(conn, reply(in, "value", Json.str(in, "value"), "result", buyColor(me, Json.str(in, "value"))));
                break;
            case "remove_color":
                me.colorHex = "";
                me.colorUntil = 0;
                send(conn, reply(in, "value", Json.str(in, "value"), "result", "ok"));
                break;
            case "boost_room":
                RoomParts.boost(this, server, conn, me, in);
                break;
            case "validate_purchase": {
                // A product named with a number of coins (e.g. "coins_1000") credits them.
                String coins = Json.str(in, "product_id").replaceAll("\\D", "");
                // Only a bought purchase (state 1) is credited, and each purchase token once.
                boolean ok = !coins.isEmpty() && coins.length() < 9 && Json.str(in, "purchase_state").equals("1")
                        && server.creditedPurchases.add(Json.str(in, "token"));
                // The coins are credited as transaction type "1" with the order id.
                if (ok) server.credit(me, Integer.parseInt(coins), "1", Json.str(in, "order_id"));
                send(conn, reply(in, "token", Json.str(in, "token"), "result", ok ? "ok" : "error"));
                break;
            }
            default:
                send(conn, reply(in, "value", Json.str(in, "value"), "result", "error"));
        }
    }

    /** The birth date (epoch milliseconds) or the two-letter country code a user gives; "error" for anything else. */
    private static String personal(User me, String type, String value) {
        if (type.equals("country")) {
            // Two capital letters only, for example "DE"; lower case is refused.
            if (!value.matches("[A-Z]{2}")) return "error";
            me.country = value;
        } else {
            // An optional minus and up to 15 digits, so dates before 1970 are accepted.
            if (!value.matches("-?\\d{1,15}")) return "error";
            me.birthdate = value;
        }
        return "ok";
    }

    /** The user's name colour while it lasts, else "". */
    private static String colorHex(User me) {
        // An expired colour reads as "", so it shows neither in store_data nor as the flagged
        // product.
        return me.colorUntil > System.currentTimeMillis() ? me.colorHex : "";
    }

    /** Whole days (rounded up) the user's name colour still lasts. */
    private static long colorDaysLeft(User me) {
        // Adding one millisecond short of a day rounds up: 1.5 days left gives 2, and exactly one
        // day gives 1.
        return (me.colorUntil - System.currentTimeMillis() + 86_399_999L) / 86_400_000L;
    }

    /** The colours on sale; flag "1" marks the one the user has now. */
    private List<Object> colorProducts(User me) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String[]> entry : server.colorProducts.entrySet()) {
            String[] product = entry.getValue();
            // The product array holds title, price in coins, validity days and colour code, in
            // that order.
            list.add(Json.of("id", entry.getKey(), "title", product[0], "amount", product[1], "validity_days", product[2],
                    "color_code", product[3], "flag", flag(product[3].equalsIgnoreCase(colorHex(me)))));
        }
        return list;
    }

    /**
     * Buys a name colour with coins: the price is debited (transaction type 5, colour purchase) and
     * the colour lasts its days (added to what is left when the user buys the colour it has).
     */
    private String buyColor(User me, String id) {
        String[] product = server.colorProducts.get(id);
        if (product == null) return "error";
        // The price is parsed from the product's amount before the balance check.
        int price = Integer.parseInt(product[1]);
        if (me.coins < price) return "empty_balance";
        server.credit(me, -price, "5", product[0]);
        long now = System.currentTimeMillis();
        // Buying the colour already active adds to its time (3 days left plus 30 gives 33); a
        // different colour starts from now and the rest of the old one is lost.
        long from = product[3].equalsIgnoreCase(colorHex(me)) ? me.colorUntil : now;
        me.colorHex = product[3];
        me.colorUntil = from + Long.parseLong(product[2]) * 86_400_000L;
        return "ok";
    }
}
