// Stands in for the app's call server (part of StandInServer): the call_handler_new and end_call
// requests of the chat socket, routed between the two users of a call, and the tokens for the
// media room each call joins (MediaRooms: ws://host:port/rtc?access_token=..., the signalling
// socket LiveKit's Room opens).
//
// new_call {peer}: the caller gets "ready" (room, url, its token) and the callee "incoming" (room,
// url, its token, peer = the caller); a callee who is offline or already in a call makes the
// caller's answer "busy". call_status {action, room, peer} (ringing, busy, end, hang) goes to the
// other user of the call with peer = the sender; end and hang close the call. end_call {to, res,
// room} records the call's seconds and tells the other user (type "end", res). The answers to
// new_call go out after the time a call server takes to set up the call's room (SETUP_MILLIS): the
// call screen subscribes to them only after it has sent its request.
//
// The call's two tokens join its media room while the call is open.
package server;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BiPredicate;
import server.StandInServer.User;

final class Calls {
    /** One call: its room, the two users, whether it still runs and its seconds once ended. */
    static final class Call {
        String room, caller, callee;
        boolean open = true;
        String seconds = "";
    }

    static final long SETUP_MILLIS = 1000;
    private static final ScheduledExecutorService setup = Executors.newSingleThreadScheduledExecutor(run -> {
        Thread thread = new Thread(run, "call-setup");
        thread.setDaemon(true);
        return thread;
    });
    private final StandInServer server;
    private final BiPredicate<String, Map<String, Object>> toUser;
    final Map<String, Call> calls = new LinkedHashMap<>();                 // by room
    private final MediaRooms media;

    Calls(StandInServer server, BiPredicate<String, Map<String, Object>> toUser, MediaRooms media) {
        this.server = server;
        this.toUser = toUser;
        this.media = media;
    }

    private static String key(String name) {
        return name.toLowerCase(Locale.ROOT);
    }

    private boolean inCall(String name) {
        for (Call call : calls.values()) {
            if (call.open && (key(call.caller).equals(key(name)) || key(call.callee).equals(key(name)))) return true;
        }
        return false;
    }

    private String mediaUrl() {
        return media.url();
    }

    private static Map<String, Object> frame(String action, Call call, String peer) {
        return Json.of("handler", "call_handler_new", "type", action, "action", action, "room", call.room, "peer", peer);
    }

    /** call_handler_new: new_call from the caller, or a call_status of either user. */
    void callHandler(User me, Map<String, Object> in) {
        String action = Json.str(in, "action");
        if (action.equals("new_call")) {
            String peer = Json.str(in, "peer");
            setup.schedule(() -> {
                synchronized (server) {
                    newCall(me, peer);
                }
            }, SETUP_MILLIS, TimeUnit.MILLISECONDS);
            return;
        }
        Call call = calls.get(Json.str(in, "room"));
        if (call == null || !party(call, me)) return;
        String other = key(call.caller).equals(key(me.name)) ? call.callee : call.caller;
        if (!key(other).equals(key(Json.str(in, "peer")))) return;
        if (action.equals("end") || action.equals("hang") || action.equals("busy")) call.open = false;
        toUser.test(other, frame(action, call, me.name));
    }

    private void newCall(User me, String peer) {
        User callee = server.user(peer);
        Call call = new Call();
        call.room = "call_" + server.token(12);
        call.caller = me.name;
        call.callee = callee == null ? peer : callee.name;
        if (callee == null || callee == me || inCall(me.name) || inCall(callee.name)) {
            call.open = false;
            toUser.test(me.name, frame("busy", call, call.callee));
            return;
        }
        calls.put(call.room, call);
        String callerToken = server.token(24), calleeToken = server.token(24);
        media.grant(callerToken, call.room, me.name, null, false, () -> call.open);
        media.grant(calleeToken, call.room, callee.name, null, false, () -> call.open);
        Map<String, Object> incoming = frame("incoming", call, me.name);
        incoming.put("url", mediaUrl());
        incoming.put("token", calleeToken);
        if (!toUser.test(callee.name, incoming)) {
            call.open = false;
            toUser.test(me.name, frame("busy", call, callee.name));
            return;
        }
        Map<String, Object> ready = frame("ready", call, callee.name);
        ready.put("url", mediaUrl());
        ready.put("token", callerToken);
        toUser.test(me.name, ready);
    }

    /** end_call: the call's length in seconds (res), told to the other user. */
    void endCall(User me, Map<String, Object> in) {
        Call call = calls.get(Json.str(in, "room"));
        if (call == null || !party(call, me)) return;
        call.open = false;
        call.seconds = Json.str(in, "res");
        Map<String, Object> frame = Json.of("handler", "end_call", "type", "end", "room", call.room, "peer", me.name, "res", call.seconds);
        toUser.test(Json.str(in, "to"), frame);
    }

    /** Only the call's two users change its state. */
    private static boolean party(Call call, User me) {
        return key(call.caller).equals(key(me.name)) || key(call.callee).equals(key(me.name));
    }
}
