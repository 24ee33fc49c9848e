package net.caltario;

import static net.caltario.SignedIn.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Intent;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

/**
 * For the call tests: the program's call service, hosted as Android hosts it from the program's
 * start and stop requests, and the peer's phones in the call's media room.
 */
final class CallHost<S extends Service> implements AutoCloseable {
    private final Class<S> type;
    /** The running service, or null while none runs. */
    ServiceController<S> service;
    private int startId;
    private final List<WebSocketClient> media = new CopyOnWriteArrayList<>();

    CallHost(Class<S> type) {
        this.type = type;
    }

    /**
     * Does with the program's service requests what Android does: the first start creates the
     * service, every start hands it its command, a stop (or stopSelf) destroys it. True, for waits.
     */
    boolean run() {
        ShadowApplication shadow = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        for (Intent intent; (intent = shadow.getNextStartedService()) != null; ) {
            if (!intent.getComponent().getClassName().equals(type.getName())) continue;
            if (service == null) service = Robolectric.buildService(type, intent).create();
            service.withIntent(intent).startCommand(0, ++startId);
        }
        for (Intent intent; (intent = shadow.getNextStoppedService()) != null; ) {
            if (service != null && intent.getComponent().getClassName().equals(type.getName())) {
                service.destroy();
                service = null;
            }
        }
        if (service != null && Shadows.shadowOf(service.get()).isStoppedBySelf()) {
            service.destroy();
            service = null;
        }
        return true;
    }

    /** The next call frame of an action (call_handler_new) or handler (end_call) the peer got. */
    JSONObject next(SignedIn.Peer peer, String action) throws Exception {
        JSONObject[] found = new JSONObject[1];
        waitFor(() -> {
            run();
            for (JSONObject frame : peer.frames) {
                if (frame.optString("action").equals(action) || frame.optString("handler").equals(action)) {
                    found[0] = frame;
                    peer.frames.remove(frame);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The peer's phone in the call's media room (its url and token); its frames show in toString(). */
    WebSocketClient joinMedia(JSONObject call) throws Exception {
        List<String> frames = new CopyOnWriteArrayList<>();
        WebSocketClient socket = new WebSocketClient(new URI(call.getString("url") + "?access_token=" + call.getString("token"))) {
            @Override public void onOpen(ServerHandshake handshake) {}
            @Override public void onMessage(String message) { frames.add(message); }
            @Override public void onClose(int code, String reason, boolean remote) {}
            @Override public void onError(Exception ex) {}
            @Override public String toString() { return frames.toString(); }
        };
        assertTrue(socket.connectBlocking());
        media.add(socket);
        waitFor(() -> !frames.isEmpty());
        assertTrue(frames.get(0), frames.get(0).contains("\"join\""));
        return socket;
    }

    @Override
    public void close() throws Exception {
        if (service != null) service.destroy();
        for (WebSocketClient socket : media) socket.closeBlocking();
    }
}
