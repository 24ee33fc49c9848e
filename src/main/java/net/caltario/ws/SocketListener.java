/*
 * Turns the socket's life cycle into sign-in and client state. onConnected sends one login frame
 * built from saved preferences, and onDisconnected clears the service's started flag.
 * onTextMessage parses each frame and dispatches on its handler field to helpers that either fill
 * CPService's maps or post an event on the default EventBus. Each posted event carries the frame's
 * id. CPService.instance is read on every call, so a frame that arrives while no instance exists
 * is dropped before parsing.
 */
package net.caltario.ws;

import android.content.Context;
import android.content.SharedPreferences;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.util.List;
import java.util.Map;

import a2.ChatSession;

import events.AdminsListEvent;
import events.ListReceivedEvent;
import events.ProfileEvent;
import events.RegisterStatusEvent;
import events.SessionsEvent;
import events.MembersListEvent;
import events.TransactionsListEvent;

import model.UserItem;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p2.OwnersListEvent;

import store.ColorsListEvent;

/**
 * Listens to CPService's socket. Once connected it signs in (or, with action "register",
 * registers) with the username, password and action the sign-in or registration screen saved in
 * the "default" preferences; each frame of the server is turned
 * into the service's state (roster, friend requests, room messages) or an EventBus event for the
 * screens, which match its "id" to their request.
 */
public class SocketListener extends WebSocketAdapter {
    /**
     * Used only to open the "default" preferences when the socket connects.
     */
    public final Context context;

    public SocketListener(Context context) {
        this.context = context;
    }

    @Override
    public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
        SharedPreferences preferences = context.getSharedPreferences("default", Context.MODE_PRIVATE);
        // A missing action reads as "login", and an empty saved action is also sent as "login", so
        // only a non-empty value such as "register" changes the frame's type.
        String action = preferences.getString("action", "login");
        JSONObject object = new JSONObject();
        object.put("handler", "login");
        // With no service instance the login frame goes out with an empty id.
        object.put("id", CPService.instance == null ? "" : CPService.instance.generateRequestId());
        object.put("type", action.isEmpty() ? "login" : action);
        object.put("username", preferences.getString("username", ""));
        object.put("password", preferences.getString("password", ""));
        websocket.sendText(object.toString());
    }

    @Override
    public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) {
        CPService service = CPService.instance;
        // Only the socket the service currently holds clears started, so a late disconnect from a
        // replaced socket leaves the newer connection's flag alone.
        if (service != null && service.webSocket == websocket) {
            service.started = false;
        }
    }

    @Override
    public void onTextMessage(WebSocket websocket, String text) {
        CPService service = CPService.instance;
        // Without a service the frame is dropped unparsed, so no event is posted for it either.
        if (service == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(text);
            // optString gives "" for absent keys, so a frame with no handler falls to the default
            // case and is ignored.
            String handler = json.optString("handler");
            String type = json.optString("type");
            String id = json.optString("id");
            switch (handler) {
                case "login":
                    // Only an authenticated reply starts the connection; other login reply types
                    // are neither acted on nor posted.
                    if (type.equals("authenticated")) {
                        service.startConnection();
                    }
                    break;
                case "register":
                    if (type.equals("success")) {
                        service.startConnection();
                    }
                    // Posted for every register reply, success or not, so the screen receives the
                    // type either way.
                    EventBus.getDefault().post(new RegisterStatusEvent(type));
                    break;
                case "profile_mine":
                case "profile_other":
                    received_profile(json, id);
                    break;
                case "roster":
                    received_roster(service, json);
                    break;
                case "profile_update":
                    if (type.equals("friend_request")) {
                        String from = json.optString("value");
                        // The requester's name keys the map, so a repeated request from the same
                        // name replaces the earlier entry; the ChatSession posted next carries
                        // none of this request's data.
                        service.chatSessions.put(from, new ChatSession(from, json.optString("photo_url")));
                        EventBus.getDefault().post(new ChatSession());
                    } else if (type.equals("get_sessions")) {
                        received_sessions(json, id);
                    }
                    break;
                case "blocked_list": {
                    ListReceivedEvent event = new ListReceivedEvent();
                    // The blocked list's request id travels in the event's username field.
                    event.username = id;
                    readUsers(json.optJSONArray("users"), event.users);
                    EventBus.getDefault().post(event);
                    break;
                }
                case "room_message":
                    // Frames without an id are not stored; the raw frame text is stored, not the
                    // parsed object.
                    if (!id.isEmpty()) {
                        service.storeMessage(json.optString("room"), id, text);
                    }
                    break;
                case "room_admin":
                    received_room_admin(json, type, id);
                    break;
                case "store":
                    received_store(json, type, id);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            // A frame that is not valid JSON is logged and skipped, and the method returns
            // normally.
            e.printStackTrace();
        }
    }

    /**
     * Own and other profiles become the same event type; each missing field arrives as an empty
     * string.
     */
    public final void received_profile(JSONObject json, String id) {
        ProfileEvent event = new ProfileEvent();
        event.requestId = id;
        event.username = json.optString("username");
        event.userId = json.optString("user_id");
        event.avatarUrl = json.optString("photo_url");
        event.statusMessage = json.optString("status");
        event.email = json.optString("email");
        event.gender = json.optString("gender");
        event.countryCode = json.optString("country");
        event.birthday = json.optString("birthdate");
        event.allowPm = json.optString("allow_pm");
        event.allowInvites = json.optString("allow_invites");
        // Only the exact string "1" counts as hidden, so a missing or other value gives false.
        event.hideActivity = json.optString("hide_activity").equals("1");
        EventBus.getDefault().post(event);
    }

    public final void received_sessions(JSONObject json, String id) {
        SessionsEvent event = new SessionsEvent();
        event.requestId = id;
        JSONArray sessions = json.optJSONArray("sessions");
        // A missing array gives an empty list, and entries that are not objects are skipped.
        for (int i = 0; sessions != null && i < sessions.length(); i++) {
            if (sessions.optJSONObject(i) != null) event.sessions.add(sessions.optJSONObject(i));
        }
        EventBus.getDefault().post(event);
    }

    /** The friends' names, kept by CPService in pendingIds; a roster with clear "1" replaces them. */
    public final void received_roster(CPService service, JSONObject json) {
        // Without clear the entries merge: names are added or overwritten, and none are removed.
        if (json.optString("clear").equals("1")) {
            service.pendingIds.clear();
        }
        JSONArray users = json.optJSONArray("users");
        for (int i = 0; users != null && i < users.length(); i++) {
            JSONObject user = users.optJSONObject(i);
            if (user != null) {
                String username = user.optString("username");
                // Keyed by the lowercase name with the original spelling as value, so names that
                // differ only in case share one entry and the last one wins: "Alice" then "ALICE"
                // leaves alice mapped to "ALICE".
                service.pendingIds.put(username.toLowerCase(), username);
            }
        }
    }

    /**
     * Each role-list reply becomes its own event type carrying the frame's id; an unknown type
     * posts nothing.
     */
    public final void received_room_admin(JSONObject json, String type, String id) {
        JSONArray users = json.optJSONArray("users");
        switch (type) {
            case "outcast_list": {
                ListReceivedEvent event = new ListReceivedEvent();
                // As with blocked_list, the request id goes in the username field.
                event.username = id;
                readUsers(users, event.users);
                EventBus.getDefault().post(event);
                break;
            }
            case "members_list": {
                MembersListEvent event = new MembersListEvent();
                event.requestId = id;
                readUsers(users, event.users);
                EventBus.getDefault().post(event);
                break;
            }
            case "admins_list": {
                AdminsListEvent event = new AdminsListEvent();
                event.requestId = id;
                readUsers(users, event.users);
                EventBus.getDefault().post(event);
                break;
            }
            case "owners_list": {
                OwnersListEvent event = new OwnersListEvent();
                event.requestId = id;
                // Owners fill the event's owners list rather than a users list.
                readUsers(users, event.owners);
                EventBus.getDefault().post(event);
                break;
            }
            default:
                break;
        }
    }

    public final void received_store(JSONObject json, String type, String id) {
        JSONArray list = json.optJSONArray("list");
        // Store replies other than these two types are ignored and post nothing.
        if (type.equals("color_products_list")) {
            ColorsListEvent event = new ColorsListEvent();
            event.requestId = id;
            for (int i = 0; list != null && i < list.length(); i++) {
                if (list.optJSONObject(i) != null) event.products.add(list.optJSONObject(i));
            }
            EventBus.getDefault().post(event);
        } else if (type.equals("transactions_list")) {
            TransactionsListEvent event = new TransactionsListEvent();
            event.requestId = id;
            for (int i = 0; list != null && i < list.length(); i++) {
                if (list.optJSONObject(i) != null) event.items.add(list.optJSONObject(i));
            }
            EventBus.getDefault().post(event);
        }
    }

    /** A role list names each user as a string (or as an object with "username"). */
    public static void readUsers(JSONArray users, List<UserItem> into) {
        for (int i = 0; users != null && i < users.length(); i++) {
            JSONObject user = users.optJSONObject(i);
            // An object entry without username gives "" and is skipped, so ["bob",
            // {"username":"amy"}, {}] yields bob and amy.
            String username = user != null ? user.optString("username") : users.optString(i);
            if (!username.isEmpty()) into.add(new UserItem(username));
        }
    }
}
