package net.caltario;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import androidx.compose.ui.platform.ComposeView;

import app.chat.AppEvent;
import app.chat.ChatProtocol;
import app.ui.AppHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import net.caltario.main.Client;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;
import standin.SemanticsRecord;

/**
 * A signed-in session for the tests of the screens a signed-in user sees: the stand-in server,
 * accounts registered through its HTTP sign-up, the preferences a sign-in leaves, the program's
 * Client service connected to the server's socket and the AppEvents the protocol posts.
 */
public final class SignedIn implements AutoCloseable {
    static final String PASSWORD = "secret1";
    final StandInServer server = new StandInServer();
    private ServiceController<Client> client;
    /** "action value result" of each AppEvent the protocol posts (e.g. the answers to profile_update). */
    final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final List<ActivityController<?>> screens = new ArrayList<>();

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

    /** Registers an account as the sign-up form does (with the captcha it shows); "signInId@userId". */
    String register(String username, String password) throws Exception {
        return register(server, username, password);
    }

    /** The same on any stand-in server, for tests that run their own. */
    static String register(StandInServer server, String username, String password) throws Exception {
        String captchaUrl = post(server, "captcha_url", "{}").getString("result");
        String signInId = ChatProtocol.randomId();
        JSONObject body = new JSONObject().put("type", "register").put("username", username).put("password", password)
                .put("captcha_url", captchaUrl).put("captcha_code", server.captchaCode(captchaUrl)).put("i", signInId);
        JSONObject reply = post(server, "auth", Base64.getEncoder().encodeToString(body.toString().getBytes(StandardCharsets.UTF_8)));
        assertTrue(reply.toString(), reply.getString("result").equals("ok"));
        return signInId + "@" + reply.getString("user_id");
    }

    /** Registers the account, stores what a sign-in stores, starts Client and waits for the session; the user id. */
    String signIn(String username) throws Exception {
        String userId = signedOut(username);
        connect();
        return userId;
    }

    /** Registers the account and stores what a sign-in stores, without starting Client; the user id. */
    String signedOut(String username) throws Exception {
        String[] ids = register(username, PASSWORD).split("@");
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putBoolean("logged_new_", true).putString("username", username).putString("user_id", ids[1])
                .putString("m", "n").putString("server", String.valueOf(server.wsPort()))
                .putString("captcha_id", ids[0]).commit();
        // The sign-in screen opens the user's local store after a successful sign-in.
        AppHelpers.initBoxStore(RuntimeEnvironment.getApplication(), ids[1]);
        ChatProtocol.captchaKey = "";
        return ids[1];
    }

    /** Starts the program's Client (as the main screen does) and waits for the session. */
    void connect() throws Exception {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        if (client != null) client.destroy();
        client = Robolectric.buildService(Client.class).create();
        waitFor(() -> ChatProtocol.connected);
    }

    /** The sign-in form's request (type login) with these credentials; the server's result ("ok" or "error"). */
    String login(String username, String password) throws Exception {
        JSONObject body = new JSONObject().put("type", "login").put("username", username).put("password", password)
                .put("i", ChatProtocol.randomId());
        return post(server, "auth", Base64.getEncoder().encodeToString(body.toString().getBytes(StandardCharsets.UTF_8))).getString("result");
    }

    /** Sets a screen up; close() destroys it (a screen left alive stays subscribed to the default bus). */
    <T extends Activity> T start(ActivityController<T> screen) {
        screens.add(0, screen.setup());
        return screen.get();
    }

    /** Another account (registered here) signed in on its own socket, for what other users send. */
    Peer peer(String username) throws Exception {
        String signInId = register(username, PASSWORD).split("@")[0];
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

        /** Sends a request of a handler with its type and value, with a fresh id. */
        void send(String handler, String type, String value) throws Exception {
            request(new JSONObject().put("handler", handler).put("type", type).put("value", value));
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

    /** A POST to the server's api?ACTION; its JSON reply. */
    static JSONObject post(StandInServer server, String action, String body) throws Exception {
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
        waitFor(15000, condition);
    }

    /** The same, at most the given time. */
    static void waitFor(long millis, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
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

    @Subscribe
    public void onAppEvent(AppEvent event) {
        events.add(event.action + " " + event.value + " " + event.value1);
    }

    @Override
    public void close() throws Exception {
        try {
            for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        } finally {
            if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
            if (client != null) client.destroy();
            server.stop();
            System.clearProperty("caltario.server.host");
        }
    }
}
