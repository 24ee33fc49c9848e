package net.caltario;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import app.chat.AppEvent;
import app.chat.ChatProtocol;
import app.ui.AppHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.net.URI;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.caltario.main.Client;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

import server.StandInServer;

/**
 * A signed-in user for the profile screens' tests: the stand-in server, accounts made through its
 * HTTP sign-up, the preferences a sign-in stores and the program's Client connected to the socket.
 */
public final class Signed implements AutoCloseable {
    static final String PASSWORD = "secret1";
    final StandInServer server = new StandInServer();
    private ServiceController<Client> client;
    /** "action value result" of each AppEvent the protocol posts (e.g. the answers to profile_update). */
    final List<String> events = Collections.synchronizedList(new ArrayList<>());

    Signed() throws Exception {
        server.start();
        System.setProperty("caltario.server.host", server.baseUrl());
    }

    /** Signs an account up as the sign-up form does; returns {sign-in id, user id}. */
    String[] register(String username) throws Exception {
        String captchaUrl = post("captcha_url", "{}").getString("result");
        String signInId = ChatProtocol.randomId();
        JSONObject body = new JSONObject().put("type", "register").put("username", username).put("password", PASSWORD)
                .put("captcha_url", captchaUrl).put("captcha_code", server.captchaCode(captchaUrl)).put("i", signInId);
        JSONObject reply = post("auth", Base64.getEncoder().encodeToString(body.toString().getBytes(StandardCharsets.UTF_8)));
        assertTrue(reply.toString(), reply.getString("result").equals("ok"));
        return new String[]{signInId, reply.getString("user_id")};
    }

    /** Registers the account, stores what the sign-in screen stores, starts Client and waits for the session. */
    String signIn(String username) throws Exception {
        String userId = signedOut(username);
        connect();
        return userId;
    }

    /** Registers the account and stores what the sign-in screen stores, without starting Client; the user id. */
    String signedOut(String username) throws Exception {
        String[] ids = register(username);
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putBoolean("logged_new_", true).putString("username", username).putString("user_id", ids[1])
                .putString("password", PASSWORD).putString("m", "n").putString("server", String.valueOf(server.wsPort()))
                .putString("captcha_id", ids[0]).commit();
        AppHelpers.initBoxStore(RuntimeEnvironment.getApplication(), ids[1]);
        ChatProtocol.captchaKey = "";
        return ids[1];
    }

    /** Starts the program's Client (as the main screen does) and waits for the session. */
    void connect() throws Exception {
        EventBus.getDefault().register(this);
        client = Robolectric.buildService(Client.class).create();
        waitFor(() -> ChatProtocol.connected);
    }

    /** The sign-in form's request (type login) with these credentials; the server's result ("ok" or "error"). */
    String login(String username, String password) throws Exception {
        JSONObject body = new JSONObject().put("type", "login").put("username", username).put("password", password)
                .put("i", ChatProtocol.randomId());
        return post("auth", Base64.getEncoder().encodeToString(body.toString().getBytes(StandardCharsets.UTF_8))).getString("result");
    }

    /** Another user's own socket (not the program's Client): sends frames, keeps what it gets. */
    Peer peer(String username) throws Exception {
        String token = Base64.getEncoder().encodeToString((register(username)[0] + "@peer@" + System.currentTimeMillis())
                .getBytes(StandardCharsets.UTF_8));
        Peer peer = new Peer(new URI("ws://127.0.0.1:" + server.wsPort() + "/server"), Map.of("action", "token", "captcha_id", token));
        if (!peer.connectBlocking(5, TimeUnit.SECONDS)) throw new IllegalStateException("peer did not connect");
        return peer;
    }

    static final class Peer extends WebSocketClient {
        final List<String> frames = Collections.synchronizedList(new ArrayList<>());

        Peer(URI uri, Map<String, String> headers) {
            super(uri, headers);
        }

        void send(String handler, String type, String value) throws Exception {
            send(new JSONObject().put("handler", handler).put("type", type).put("value", value).put("id", ChatProtocol.randomId()).toString());
        }

        @Override public void onOpen(ServerHandshake handshake) {}
        @Override public void onMessage(String message) { frames.add(message); }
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

    /** Runs the main looper until the condition holds (at most 15 s, for the socket's replies). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    @Subscribe
    public void onAppEvent(AppEvent event) {
        events.add(event.action + " " + event.value + " " + event.value1);
    }

    @Override
    public void close() throws Exception {
        EventBus.getDefault().unregister(this);
        if (client != null) client.destroy();
        server.stop();
        System.clearProperty("caltario.server.host");
    }
}
