/*
 * Runs as an Android service that owns one WebSocket connection to the chat server and turns app
 * actions into JSON frames sent over it. Each sender method checks that the socket is open, builds
 * an object with a handler, a random id from generateRequestId and action fields, sends it and
 * stamps lastActivity, which sendPingIfIdle reads to decide when a ping is due. Senders do nothing
 * until connect has created the socket and read username; onStartCommand calls connect after
 * putting the service in the foreground. Room state lives in the RoomRegistry and direct chats in
 * chatSessions, and other components learn of changes through EventBus posts.
 */
package net.caltario.ws;

import a2.ServiceReadyEvent;
import a2.ChatSession;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.IBinder;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import net.caltario.R;
import net.caltario.view.activity.MainActivity;
import net.caltario.service.StopServiceReceiver;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import f2.DateFormatter;
import e2.ConnectivityReceiver;

import p2.TokenListener;
import p2.RoomRegistry;
import p2.ProgressEvent;

import x1.RoomInfo;

public class CPService extends Service {
    /**
     * Volatile because connect() replaces it on the calling thread while its own connecting thread
     * reads it to check whether the socket it opened is still current; null until the first
     * connect() and again after onDestroy.
     */
    public volatile WebSocket webSocket;
    /**
     * Built once in onCreate and used by connect() to create each new socket.
     */
    public WebSocketFactory socketFactory;
    /**
     * One listener shared by every socket connect() creates; a socket that is replaced before its
     * handshake ends is detached from it.
     */
    public SocketListener socketListener;
    /**
     * Set in onCreate only after the collections, factory and listener are built, so code reaching
     * the service through it sees them initialized.
     */
    public static CPService instance;
    /**
     * Direct chats keyed by the other user's name, as removeSession and the friend methods use it.
     */
    public HashMap<String, ChatSession> chatSessions;
    public RoomRegistry registry;
    public ConcurrentHashMap<String, String> pendingIds;
    public String username;
    /**
     * Guards registerReceiver and unregisterReceiver so this instance registers the connectivity
     * receiver at most once and unregisters it only when registered.
     */
    public boolean receiverRegistered = false;
    public ConnectivityReceiver connectivityReceiver;
    /**
     * Cache for getDeviceUid; stays null until the first successful read.
     */
    public String deviceId = null;
    /**
     * Wall-clock millis of the last frame sent, or of startConnection; sendPingIfIdle measures the
     * idle gap from it.
     */
    public long lastActivity;
    /**
     * Set by startConnection; until then joinRoom and requestProfile stay silent instead of
     * showing a toast when not connected.
     */
    public boolean started;

    /**
     * Acknowledges receipt of a chat message to user to; does nothing when the socket is not open,
     * and the caller gets no signal either way.
     */
    public void sendDeliveryReceipt(String to, String chatId) {
        try {
            if (webSocket != null && webSocket.isOpen()) {
                JSONObject json = new JSONObject();
                json.put("handler", "chat_message");
                json.put("id", generateRequestId());
                json.put("to", to);
                json.put("type", "delivery");
                json.put("message_id", chatId);
                webSocket.sendText(json.toString());
                lastActivity = System.currentTimeMillis();
            }
        } catch (JSONException json) {
            json.printStackTrace();
        }
    }

    /**
     * Same frame shape as the delivery receipt with type seen; returns true only when the socket
     * was open and the frame was handed over, false when closed or when building the JSON failed.
     */
    public boolean sendSeenReceipt(String to, String chatId) {
        boolean sent = false;
        try {
            if (webSocket != null && webSocket.isOpen()) {
                JSONObject json = new JSONObject();
                json.put("handler", "chat_message");
                json.put("id", generateRequestId());
                json.put("to", to);
                json.put("type", "seen");
                json.put("message_id", chatId);
                webSocket.sendText(json.toString());
                sent = true;
                lastActivity = System.currentTimeMillis();
            }
        } catch (JSONException json) {
            json.printStackTrace();
        }
        return sent;
    }

    /**
     * Sends a room_admin change_role frame naming the target user and the new role; returns true
     * once sent, false if the socket is closed. makeAdmin, makeMember, makeOutcast and the role
     * resets use the same shape with a different t_role.
     */
    public boolean makeOwner(String room, String username) {
        boolean sent = false;
        try {
            if (webSocket != null && webSocket.isOpen()) {

                JSONObject object = new JSONObject();
                object.put("handler", "room_admin");
                object.put("id", generateRequestId());
                object.put("type", "change_role");
                object.put("room", room);
                object.put("t_username", username);
                object.put("t_role", "owner");
                webSocket.sendText(object.toString());
                sent = true;
                lastActivity = System.currentTimeMillis();
            }
        } catch (JSONException jsonException) {

        }
        return sent;
    }


    /**
     * Keeps a quiet link alive by pinging only when more than 120000 ms passed since the last
     * frame. Example: lastActivity 10000 and now 131000 give a gap of 121000, so a ping goes out
     * and the clock resets to 131000; at 129000 the gap is 119000 and nothing is sent.
     */
    public void sendPingIfIdle() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastActivity > 120000 && isConnected()) {
            webSocket.sendPing();
            lastActivity = currentTime;
        }
    }

    /**
     * Parses the raw message text and files the entry under messageId in that room's message map;
     * a message for a room the registry does not hold is dropped.
     */
    public void storeMessage(String room, String messageId, String message) {
        if (registry.rooms.get(room) != null) {
            MessageEntry messageEntry = MessageEntry.parse(message);
            registry.rooms.get(room).messages.put(messageId, messageEntry);
        }

    }

    /**
     * No-op for a room the registry does not hold.
     */
    public void removeMessage(String room, String messageId) {
        if(registry.rooms.get(room) != null) {
            registry.rooms.get(room).messages.remove(messageId);
        }
    }

    /**
     * Marks the service started and resets the idle clock, then on a background thread waits 100
     * ms, posts a ServiceReadyEvent on the default EventBus and asks Firebase Messaging for the
     * device token, whose result goes to a TokenListener holding this service.
     */
    public void startConnection() {
        started = true;
        lastActivity = System.currentTimeMillis();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An interrupt only logs; the event post and the token request still follow.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ServiceReadyEvent readyEvent = new ServiceReadyEvent();
                EventBus.getDefault().post(readyEvent);
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TokenListener(CPService.this));
            }
        }).start();
    }

    /**
     * Adds id, handler, type and value to the caller's own object, replacing any keys of those
     * names, and sends it; returns the request id so the reply can be matched, or null when the
     * socket is closed or the JSON step failed.
     */
    public String validatePurchase(JSONObject packageInfo) {
        String requestId = null;
        try {
            if (webSocket != null && webSocket.isOpen()) {
                String id = generateRequestId();
                packageInfo.put("id",  id);
                packageInfo.put("handler", "store");
                packageInfo.put("type", "validate_purchase");
                packageInfo.put("value", "none");
                webSocket.sendText(packageInfo.toString());
                lastActivity = System.currentTimeMillis();
                requestId = id;
            }
        } catch (JSONException json) {

        }
        return requestId;
    }


    /**
     * Sends an accept_friend profile update, then drops the chat session kept for that user and
     * posts the change.
     */
    public void acceptFriend(String username) {
        try {
            if (webSocket != null && webSocket.isOpen()) {
                JSONObject object = new JSONObject();
                object.put("handler", "profile_update");
                object.put("id", generateRequestId());
                object.put("type", "accept_friend");
                object.put("value", username);
                webSocket.sendText(object.toString());
                lastActivity = System.currentTimeMillis();
                // Runs only after a send, so with a closed socket the session stays in place.
                removeSession(username);

            }
        } catch (JSONException json) {

        }
    }

    /**
     * change_role with t_role outcast; unlike makeOwner it reports nothing back.
     */
    public void makeOutcast(String room, String username) {
        try {
            if (webSocket != null && webSocket.isOpen()) {
                JSONObject object = new JSONObject();
                object.put("handler", "room_admin");
                object.put("id", generateRequestId());
                object.put("type", "change_role");
                object.put("room", room);
                object.put("t_username", username);
                object.put("t_role", "outcast");
                webSocket.sendText(object.toString());
                lastActivity = System.currentTimeMillis();
            }
        } catch (JSONException json) {

        }
    }

    /**
     * Unlike the change_role frames, the action itself is the type ban_ip and t_role is filled
     * with none.
     */
    public void banIp(String room, String username) {
        try {
            if (webSocket != null && webSocket.isOpen()) {
                JSONObject object = new JSONObject();
                object.put("handler", "room_admin");
                object.put("id", generateRequestId());
                object.put("type", "ban_ip");
                object.put("room", room);
                object.put("t_username", username);
                object.put("t_role", "none");
                webSocket.sendText(object.toString());
                lastActivity = System.currentTimeMillis();
            }
        } catch (JSONException ignored) {

        }
    }

    /**
     * Reads the id from DateFormatter once and reuses it; a null result is not cached, so the next
     * call asks again.
     */
    public String getDeviceUid() {
        if (deviceId == null) {
            deviceId = DateFormatter.getDeviceId(getApplicationContext());
        }
        return deviceId;
    }

    /**
     * Asks for another user's profile, with the username carried in the type field; returns the
     * request id for matching the reply, or null when nothing was sent.
     */
    public String requestProfile(String username) {
        String requestId = null;
        try {
            if (webSocket != null && webSocket.isOpen()) {
                String id =  generateRequestId();
                JSONObject object = new JSONObject();
                object.put("id", id);
                object.put("handler", "profile_other");
                object.put("type", username);
                webSocket.sendText(object.toString());
                lastActivity = System.currentTimeMillis();
                requestId = id;
            } else if (started) {
                Toast.makeText(this, "Your are not connected please reconnect again", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException ignored) {

        }
        return requestId;
    }

    /**
     * Builds a 20-character id by drawing each character from a 51-letter alphabet, 26 lowercase
     * and 25 uppercase with no I; ids are random rather than counted, so two can repeat only by
     * chance.
     */
    public String generateRequestId() {
        final char[] characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHJKLMNOPQRSTUVWXYZ".toCharArray();
        final StringBuilder requestId = new StringBuilder(20);
        Random random = new Random();
        for (int indexOfCharacter = 0; indexOfCharacter < 20; indexOfCharacter++) {
            requestId.append(characters[random.nextInt(characters.length)]);
        }
        return requestId.toString();
    }

    /**
     * Null for a room the registry does not hold.
     */
    public RoomInfo getRoomInfo(String sessionId) {
        return registry.rooms.get(sessionId) == null ? null : registry.rooms.get(sessionId).roomInfo;
    }

    /**
     * Empty string, not null, for a room the registry does not hold.
     */
    public String getRoomName(String sessionId) {
        return registry.rooms.get(sessionId) == null ? "" : registry.rooms.get(sessionId).roomName;
    }

    /**
     * Uses the username read by connect(); before the first connect() it is null.
     */
    public MessageEntry createMessageAsUser(String sessionId) {
        return registry.createMessage(sessionId, username);
    }

    public MessageEntry createMessage(String sessionId, String user) {
        return registry.createMessage(sessionId, user);
    }

    /**
     * change_role to admin; unlike makeOwner and makeMember it returns nothing.
     */
    public void makeAdmin(String room, String username) {
        try {
            if (webSocket != null && webSocket.isOpen()) {
                JSONObject object = new JSONObject();
                object.put("handler", "room_admin");
                object.put("id", generateRequestId());
                object.put("type", "change_role");
                object.put("room", room);
                object.put("t_username", username);
                object.put("t_role", "admin");
                webSocket.sendText(object.toString());
                lastActivity = System.currentTimeMillis();
            }
        } catch (JSONException jsonException) {

        }
    }


    /**
     * change_role to member; true once handed to the open socket.
     */
    public boolean makeMember(String room, String username) {
        boolean sent = false;
        try {
            if (webSocket != null && webSocket.isOpen()) {

                JSONObject object = new JSONObject();
                object.put("handler", "room_admin");
                object.put("id", generateRequestId());
                object.put("type", "change_role");
                object.put("room", room);
                object.put("t_username", username);
                object.put("t_role", "member");
                webSocket.sendText(object.toString());
                sent = true;
                lastActivity = System.currentTimeMillis();
            }
        } catch (JSONException jsonException) {

        }
        return sent;
    }

    /**
     * ignore_user action aimed at one user in a room, with t_role none.
     */
    public void ignoreUser(String room, String username) {
        try {
            if (webSocket != null && webSocket.isOpen()) {
                JSONObject object = new JSONObject();
                object.put("handler", "room_admin");
                object.put("id", generateRequestId());
                object.put("type", "ignore_user");
                object.put("room", room);
                object.put("t_username", username);
                object.put("t_role", "none");
                webSocket.sendText(object.toString());
                lastActivity = System.currentTimeMillis();
            }
        } catch (JSONException ignored) {

        }
    }

    /**
     * The check the senders rely on: a socket exists and is in the open state, so a socket still
     * connecting counts as not connected.
     */
    public boolean isConnected() {
        return webSocket != null && webSocket.isOpen();
    }

    /**
     * False for a room the registry does not hold, otherwise that room's active flag.
     */
    public boolean isSessionActive(String name) {
        return registry.rooms.get(name) == null ? false : registry.rooms.get(name).active;
    }

    @Override
    public void onCreate() {
        // Builds the shared collections, factory and listener before publishing instance, then on
        // API 26 and above enters the foreground at once, and finally registers the connectivity
        // receiver.
        super.onCreate();

        getDeviceUid();
        DateFormatter.getModel();
        chatSessions = new HashMap<>();
        registry = new RoomRegistry();
        pendingIds = new ConcurrentHashMap<>();
        socketFactory = new WebSocketFactory();
        socketListener = new SocketListener(getApplicationContext());
        instance = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The notification's stop action broadcasts to StopServiceReceiver;
            // FLAG_UPDATE_CURRENT lets a later PendingIntent with the same request code replace
            // the extras of an earlier one.
            Intent stopServiceIntent = new Intent(this, StopServiceReceiver.class);
            stopServiceIntent.setAction("net.caltario.stop_connection_service");
            PendingIntent pendingStopIntent = PendingIntent.getBroadcast(
                    this,
                    155666,
                    stopServiceIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            Intent resumeActivity = new Intent(this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity instead of stacking a new
            // one; NEW_TASK is needed because a service has no task of its own.
            resumeActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent pendingResumeActivity = PendingIntent.getActivity(this, 155522, resumeActivity, 0);

            androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(this, "155552254547");
            builder.setContentText(getString(R.string.app_is_working_text));
            builder.setContentTitle("Talkin");
            builder.setSmallIcon(R.mipmap.ic_notification);
            builder.addAction(0, getString(R.string.close_service_action_text), pendingStopIntent);
            builder.setContentIntent(pendingResumeActivity);
            Notification notification = builder.build();
            startForeground(5, notification);
        }

        if (!receiverRegistered) {
            if (connectivityReceiver == null) {
                connectivityReceiver = new ConnectivityReceiver();
            }
            // CONNECTIVITY_ACTION broadcasts reach ConnectivityReceiver for as long as the service
            // lives.
            registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            receiverRegistered = true;
        }

    }

    @Override
    public void onDestroy() {
        // Undoes onCreate: unregisters the receiver only if registered and drops the socket.
        super.onDestroy();
        if (receiverRegistered) {
            unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
            receiverRegistered = false;
        }
        // Disconnects only an open socket. A socket still connecting on the thread started by
        // connect() is disconnected by that thread once its handshake ends.
        if (webSocket != null && webSocket.isOpen()) {
            webSocket.disconnect();
        }
        // With the field cleared, isConnected returns false and every sender becomes a no-op.
        webSocket = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Shows the same foreground notification on every start and on all API levels, then
        // reconnects, so each start command replaces any current socket.
        Intent stopServiceIntent = new Intent(this, StopServiceReceiver.class);
        stopServiceIntent.setAction("net.caltario.stop_connection_service");
        PendingIntent pendingStopIntent = PendingIntent.getBroadcast(
                this,
                155666,
                stopServiceIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Intent resumeActivity = new Intent(this, MainActivity.class);
        resumeActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingResumeActivity = PendingIntent.getActivity(this, 155522, resumeActivity, 0);

        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(this, "155552254547");
        builder.setContentText(getString(R.string.app_is_working_text));
        builder.setContentTitle("Talkin");
        builder.setSmallIcon(R.mipmap.ic_notification);
        builder.addAction(0, getString(R.string.close_service_action_text), pendingStopIntent);
        builder.setContentIntent(pendingResumeActivity);
        Notification notification = builder.build();
        startForeground(5, notification);
        connect();
        // START_NOT_STICKY: if the system kills the process, the service is not recreated until
        // something starts it again.
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound.
        return null;
    }

    /**
     * Sends a room_join for roomName and returns its request id, or null when not connected; when
     * joining is false a show_progress ProgressEvent for that room is posted after the send.
     */
    public String joinRoom(String roomName, boolean joining) {
        JSONObject object = new JSONObject();
        String requestId = null;
        try {
            if (isConnected()) {
                String id =  generateRequestId();
                object.put("id", id);
                object.put("handler", "room_join");
                object.put("name", roomName);

                webSocket.sendText(object.toString());

                if (!joining) {
                    ProgressEvent progressEvent = new ProgressEvent();
                    progressEvent.room = roomName;
                    progressEvent.action = "show_progress";
                    EventBus.getDefault().post(progressEvent);
                }
                lastActivity = System.currentTimeMillis();
                requestId = id;
            } else if (started) {
                Toast.makeText(this, "Your are not connected please reconnect again", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException ignored) {

        }
        return requestId;
    }

    /**
     * kick action with t_role none; reports nothing back.
     */
    public void kickUser(String room, String user) {
        try {
            if (webSocket != null && webSocket.isOpen()) {
                JSONObject object = new JSONObject();
                object.put("handler", "room_admin");
                object.put("id", generateRequestId());
                object.put("type", "kick");
                object.put("room", room);
                object.put("t_username", user);
                object.put("t_role", "none");
                webSocket.sendText(object.toString());
                lastActivity = System.currentTimeMillis();
            }
        } catch (JSONException ignored) {

        }

    }

    /**
     * Loads the saved username, empty if none, drops any open socket and creates a new one with
     * model and device-id headers, then connects it on its own thread because the library's
     * connect blocks until the handshake ends.
     */
    public final void connect() {
        SharedPreferences preferences = getSharedPreferences("default", Context.MODE_PRIVATE);
        username = preferences.getString("username", "");
        preferences.getString("password", "");
        try {
            if (webSocket != null && webSocket.isOpen()) {
                webSocket.disconnect();
            }
            // If creating the socket throws IOException, the field keeps the previous socket and
            // nothing connects.
            webSocket = socketFactory.createSocket(app.chat.ChatProtocol.serverUrl("wss://server.example:5333/server"));
            webSocket.addListener(socketListener);
            String model = DateFormatter.getModel();
            String deviceId = getDeviceUid();
            // A missing id is sent as the text null, so the i header is always present.
            if (deviceId == null) {
                deviceId = "null";
            }
            webSocket.addHeader("m", model);
            webSocket.addHeader("i", deviceId);
            // Captured so the thread keeps working on this socket even if another connect()
            // replaces the field meanwhile.
            final WebSocket socket = webSocket;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        socket.connect();
                        // After the handshake, a socket that is no longer the field's value has
                        // been replaced; it is detached from the shared listener before closing so
                        // its events stop reaching it.
                        if (socket != webSocket) {
                            socket.removeListener(socketListener);
                            socket.disconnect();
                        }
                    } catch (WebSocketException e) {
                        e.printStackTrace();
                    }
                }
            }).start();

        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
    }

    /**
     * reject_friend counterpart of acceptFriend; the session is removed only after the frame is
     * sent.
     */
    public void rejectFriend(String username) {
        try {
            if (webSocket != null && webSocket.isOpen()) {
                JSONObject object = new JSONObject();
                object.put("handler", "profile_update");
                object.put("id", generateRequestId());
                object.put("type", "reject_friend");
                object.put("value", username);
                webSocket.sendText(object.toString());
                lastActivity = System.currentTimeMillis();
                removeSession(username);
            }
        } catch (JSONException ignored) {

        }
    }

    /**
     * Sends remove_favourite and, only once it is sent, clears the room's favourite flag in the
     * local registry; returns false when not connected or when building the JSON failed.
     */
    public boolean removeFavourite(String room) {
        boolean sent = false;
        if (isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("handler", "room_info");
                jsonObject.put("id", generateRequestId());
                jsonObject.put("type", "remove_favourite");
                jsonObject.put("room", room);
                webSocket.sendText(jsonObject.toString());
                sent = true;
                registry.setFavourite(room, false);
                lastActivity = System.currentTimeMillis();
                sent = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return sent;
    }

    /**
     * Posts an empty ChatSession as a change signal after removing, even when no session existed
     * for that name.
     */
    public void removeSession(String username) {
        chatSessions.remove(username);
        EventBus.getDefault().post(new ChatSession());
    }


    /**
     * change_role with t_role none, clearing the user's role in the room.
     */
    public void resetUserRole(String room, String username) {
        try {
            if (webSocket != null && webSocket.isOpen()) {
                JSONObject object = new JSONObject();
                object.put("handler", "room_admin");
                object.put("id", generateRequestId());
                object.put("type", "change_role");
                object.put("room", room);
                object.put("t_username", username);
                object.put("t_role", "none");
                webSocket.sendText(object.toString());
                lastActivity = System.currentTimeMillis();
            }
        } catch (JSONException ignored) {

        }
    }

    /**
     * Sends the same frame as resetUserRole.
     */
    public void resetRoleOfUser(String room, String username) {
        try {
            if (webSocket != null && webSocket.isOpen()) {
                JSONObject object = new JSONObject();
                object.put("handler", "room_admin");
                object.put("id", generateRequestId());
                object.put("type", "change_role");
                object.put("room", room);
                object.put("t_username", username);
                object.put("t_role", "none");
                webSocket.sendText(object.toString());
                lastActivity = System.currentTimeMillis();
            }
        } catch (JSONException ignored) {

        }
    }

    /**
     * Sends the same frame as resetUserRole.
     */
    public void clearUserRole(String room, String username) {
        try {
            if (webSocket != null && webSocket.isOpen()) {
                JSONObject object = new JSONObject();
                object.put("handler", "room_admin");
                object.put("id", generateRequestId());
                object.put("type", "change_role");
                object.put("room", room);
                object.put("t_username", username);
                object.put("t_role", "none");
                webSocket.sendText(object.toString());
                lastActivity = System.currentTimeMillis();
            }
        } catch (JSONException ignored) {

        }
    }

    /**
     * Returns true once the send_friend_request frame is handed to the open socket, false
     * otherwise.
     */
    public boolean sendFriendRequest(String username) {
        boolean sent = false;
        try {
            if (webSocket != null && webSocket.isOpen()) {
                JSONObject object = new JSONObject();
                object.put("handler", "profile_update");
                object.put("id", generateRequestId());
                object.put("type", "send_friend_request");
                object.put("value", username);
                webSocket.sendText(object.toString());
                lastActivity = System.currentTimeMillis();
                sent = true;
            }
        } catch (JSONException ignored) {

        }
        return sent;
    }

    /** A profile_update of the own profile; true once the frame is handed to the socket. */
    public boolean sendProfileUpdate(String type, String value) {
        if (!isConnected()) {
            return false;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("handler", "profile_update");
            object.put("id", generateRequestId());
            object.put("type", type);
            object.put("value", value);
            webSocket.sendText(object.toString());
            lastActivity = System.currentTimeMillis();
            return true;
        } catch (JSONException ignored) {
            return false;
        }
    }

    /**
     * The room field carries the message argument and the target goes in t_username; on a
     * successful send a toast confirms the invite, and the result is false when not connected.
     */
    public boolean sendStreamInvite(String message, String user) {
        boolean sent = false;
        if (isConnected()) {
            JSONObject object = new JSONObject();
            try {
                object.put("handler", "room_admin");
                object.put("id", generateRequestId());
                object.put("type", "stream_invite");
                object.put("room", message);
                object.put("t_username", user);
                object.put("t_role", "none");
                webSocket.sendText(object.toString());
                lastActivity = System.currentTimeMillis();
                sent = true;
                Toast.makeText(getApplicationContext(), "Invite has been sent!", Toast.LENGTH_SHORT).show();
                sent = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return sent;
    }
}
