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
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import net.caltario.main.Client;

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
        client = Robolectric.buildService(Client.class).create();
        waitFor(() -> ChatProtocol.connected);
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

    /** Runs the main looper until the condition holds (at most 5 s, for replies from the socket). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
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
