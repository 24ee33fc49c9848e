package net.caltario;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatProtocol;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import net.caltario.ws.CPService;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

import server.StandInServer;

/**
 * A signed-in session of the oldest version: the stand-in server (its socket on port 5333, the
 * one CPService's address names; the host follows caltario.server.host), accounts registered
 * through its HTTP sign-up, and CPService started as the old sign-in screen starts it (the
 * "default" preferences username, password and action "login", intent extra action "login").
 */
final class Legacy implements AutoCloseable {
    final StandInServer server = new StandInServer(0, 5333);
    private ServiceController<CPService> service;

    Legacy() throws Exception {
        // Android creates the manifest's content providers at process start; Robolectric leaves
        // that to the test (Picasso's provider hands the image loader its context).
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "net.caltario.com.squareup.picasso");
        server.start();
        System.setProperty("caltario.server.host", server.baseUrl());
    }

    /** Registers an account as the sign-up form does (with the captcha it shows); its sign-in id. */
    String register(String username, String password) throws Exception {
        return SignedIn.register(server, username, password).split("@")[0];
    }

    /**
     * Keeps an account's sign-in id where the program's upload (ChatProtocol.uploadFile) reads it,
     * as a sign-in through the auth API leaves it: the file host takes uploads only with it.
     */
    void allowUploads(String signInId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putString("captcha_id", signInId).commit();
    }

    /** A URL on the stand-in server that serves an image (a captcha's PNG). */
    String imageUrl() throws Exception {
        return SignedIn.post(server, "captcha_url", "{}").getString("result");
    }

    /** Registers the account and starts CPService signed in as it (password "secret1"). */
    CPService signIn(String username) throws Exception {
        register(username, "secret1");
        return start(username, "secret1");
    }

    /** Starts CPService as the sign-in screen does with these credentials; the service. */
    CPService start(String username, String password) throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putString("username", username).putString("password", password).putString("action", "login").commit();
        if (service != null) service.destroy();
        service = Robolectric.buildService(CPService.class, new Intent().putExtra("action", "login")).create().startCommand(0, 1);
        return service.get();
    }

    /** Starts CPService as Android does for an intent the app handed to startService. */
    CPService startFrom(Intent intent) {
        if (service != null) service.destroy();
        service = Robolectric.buildService(CPService.class, intent).create().startCommand(0, 1);
        return service.get();
    }

    /** Starts CPService for a registered account and waits until it is signed in and ready. */
    static void waitReady() throws InterruptedException {
        waitFor(() -> CPService.instance != null && CPService.instance.started);
    }

    /** Another account (registered here) on its own socket, as the current client signs in. */
    Peer peer(String username) throws Exception {
        register(username, "secret1");
        return peerOf(username);
    }

    /** A socket of an already registered account, as the current client signs in. */
    Peer peerOf(String username) throws Exception {
        Peer peer = new Peer(new URI("ws://127.0.0.1:" + server.wsPort() + "/server"), Map.of(
                "username", b64(username), "password", b64("secret1"), "m", b64("peer")));
        peer.connectBlocking();
        waitFor(() -> peer.frame("login") != null);
        return peer;
    }

    private static String b64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** A socket session of another account: sends requests and keeps the frames it gets. */
    static final class Peer extends WebSocketClient {
        final List<JSONObject> frames = new CopyOnWriteArrayList<>();

        Peer(URI uri, Map<String, String> headers) {
            super(uri, headers);
        }

        /** Sends a request with a fresh id; the id. */
        String request(JSONObject json) throws Exception {
            String id = ChatProtocol.randomId();
            send(json.put("id", id).toString());
            return id;
        }

        /** The reply to a request, waiting for it. */
        JSONObject reply(String id) throws InterruptedException {
            waitFor(() -> byId(id) != null);
            return byId(id);
        }

        private JSONObject byId(String id) {
            for (JSONObject frame : frames) if (frame.optString("id").equals(id)) return frame;
            return null;
        }

        /** The latest frame of a handler, or null. */
        JSONObject frame(String handler) {
            for (int i = frames.size() - 1; i >= 0; i--) if (frames.get(i).optString("handler").equals(handler)) return frames.get(i);
            return null;
        }

        @Override public void onOpen(ServerHandshake handshake) {}
        @Override public void onMessage(String message) {
            try {
                frames.add(new JSONObject(message));
            } catch (org.json.JSONException ignored) {
            }
        }
        @Override public void onClose(int code, String reason, boolean remote) {}
        @Override public void onError(Exception ex) {}
    }

    /** Lays a list out so that its rows exist as child views. */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Runs the main looper until the condition holds (at most 10 s, for replies from the socket). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        SignedIn.waitFor(10000, condition);
    }

    /** Runs the main looper for a while. */
    static void idle(long millis) throws InterruptedException {
        SignedIn.idle(millis);
    }

    @Override
    public void close() throws Exception {
        if (service != null) service.destroy();
        CPService.instance = null;
        server.stop();
        System.clearProperty("caltario.server.host");
    }
}
