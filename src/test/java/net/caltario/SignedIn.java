package net.caltario;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import androidx.compose.ui.platform.ComposeView;

import app.chat.ChatProtocol;
import app.ui.AppHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import net.caltario.main.Client;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;
import standin.SemanticsRecord;

/**
 * A signed-in session for the main screen's tests: the stand-in server, accounts registered
 * through its HTTP sign-up, the preferences a sign-in leaves and the program's Client service
 * connected to the server's socket.
 */
final class SignedIn implements AutoCloseable {
    final StandInServer server = new StandInServer();
    private ServiceController<Client> client;

    SignedIn() throws Exception {
        // Android creates the manifest's content providers at process start; Robolectric leaves
        // that to the test (Picasso's provider hands the image loader its context).
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "net.caltario.com.squareup.picasso");
        // The device is online: its active network reaches the internet (Client reconnects only then).
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        server.start();
        System.setProperty("caltario.server.host", server.baseUrl());
    }

    /** Registers an account as the sign-up form does (with the captcha it shows); the sign-in id. */
    String register(String username, String password) throws Exception {
        String captchaUrl = post("captcha_url", "{}").getString("result");
        String signInId = ChatProtocol.randomId();
        JSONObject body = new JSONObject().put("type", "register").put("username", username).put("password", password)
                .put("captcha_url", captchaUrl).put("captcha_code", server.captchaCode(captchaUrl)).put("i", signInId);
        JSONObject reply = post("auth", Base64.getEncoder().encodeToString(body.toString().getBytes(StandardCharsets.UTF_8)));
        assertTrue(reply.toString(), reply.getString("result").equals("ok"));
        return signInId + "@" + reply.getString("user_id");
    }

    /** Registers the account, stores what a sign-in stores, starts Client and waits for the session. */
    void signIn(String username) throws Exception {
        String[] ids = register(username, "secret1").split("@");
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putBoolean("logged_new_", true).putString("username", username).putString("user_id", ids[1])
                .putString("m", "n").putString("server", String.valueOf(server.wsPort())).putString("captcha_id", ids[0])
                .commit();
        // The sign-in screen opens the user's local store after a successful sign-in.
        AppHelpers.initBoxStore(RuntimeEnvironment.getApplication(), ids[1]);
        ChatProtocol.captchaKey = "";
        if (client != null) client.destroy();
        client = Robolectric.buildService(Client.class).create();
        waitFor(() -> ChatProtocol.connected);
    }

    /** Another account (registered here) signed in on its own socket, for what other users send. */
    Peer peer(String username) throws Exception {
        String signInId = register(username, "secret1").split("@")[0];
        String token = Base64.getEncoder().encodeToString((signInId + "@peer@" + System.currentTimeMillis())
                .getBytes(StandardCharsets.UTF_8));
        Peer peer = new Peer(new URI("ws://127.0.0.1:" + server.wsPort() + "/server"),
                Map.of("action", "token", "captcha_id", token, "m", Base64.getEncoder().encodeToString("peer".getBytes(StandardCharsets.UTF_8))));
        peer.connectBlocking();
        waitFor(() -> peer.frame("login") != null);
        return peer;
    }

    /** A socket session of another account: sends requests and keeps the frames it gets. */
    static final class Peer extends WebSocketClient {
        final List<JSONObject> frames = new CopyOnWriteArrayList<>();

        Peer(URI uri, Map<String, String> headers) {
            super(uri, headers);
        }

        /** Sends a request with a fresh id. */
        void request(JSONObject json) throws Exception {
            send(json.put("id", ChatProtocol.randomId()).toString());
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

    private JSONObject post(String action, String body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(server.baseUrl() + "/api?" + action).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Runs the main looper until the condition holds (at most 15 s, for replies from the socket on a busy machine). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            step();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }

    /** Runs the main looper for a while (its clock moves with the wall clock). */
    static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) step();
    }

    private static void step() throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Thread.sleep(20);
    }

    /** The nth record of a kind that a Compose view's content left (e.g. its IconButtons). */
    static SemanticsRecord record(ComposeView view, String kind, int nth) {
        for (Object record : view.composer.semantics) {
            if (((SemanticsRecord) record).kind.equals(kind) && nth-- == 0) return (SemanticsRecord) record;
        }
        throw new AssertionError("no " + kind + " in " + view.composer.semantics);
    }

    /** The menu item (or button) whose label text follows it. */
    static SemanticsRecord labelled(ComposeView view, String label) {
        SemanticsRecord clickable = null;
        for (Object object : view.composer.semantics) {
            SemanticsRecord record = (SemanticsRecord) object;
            if (record.onClick != null) clickable = record;
            else if (label.equals(record.text) && clickable != null) return clickable;
        }
        throw new AssertionError("no " + label + " in " + view.composer.semantics);
    }

    /** The latest dialog once one newer than the given is showing. */
    static Dialog newDialog(Dialog before) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Override
    public void close() throws Exception {
        if (client != null) client.destroy();
        server.stop();
        System.clearProperty("caltario.server.host");
    }
}
