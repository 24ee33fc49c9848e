/*
 * Runs each test against a fresh StandInServer whose base URL is published as the system property
 * caltario.server.host, and drives AuthActivity through the same lambdas and Compose field
 * callbacks a user would trigger. Helpers find buttons and fields by walking SemanticsRecord
 * entries collected from every ComposeView in a window, and waitFor idles the main looper in a
 * loop until background work shows up in view-model state. Screens and Client services started
 * during a test are recorded, so stopServer can tear them down before the property is cleared and
 * the server stops.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import org.robolectric.RuntimeEnvironment;

import app.chat.AppEvent;
import app.chat.ChatProtocol;
import app.chat.Profile;
import app.chat.adapters.CopyableMessageHolder;
import app.handlers.AuthActionLambda;
import app.player.ProfileViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.caltario.activity.AuthActivity;
import net.caltario.activity.RestoreActivity;
import net.caltario.main.Client;
import net.caltario.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;
import standin.SemanticsRecord;

/**
 * Sign-up, sign-in and the socket session, driven through the sign-in screen's own Compose
 * content and handlers against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    /**
     * Created and started anew before each test, so accounts signed up in one test never exist in
     * another.
     */
    StandInServer server;
    /**
     * Each Client service a test runs; stopServer destroys them before the screens and the server.
     */
    final List<ServiceController<Client>> clients = new ArrayList<>();
    /** The screens a test started, destroyed after it (a live screen stays subscribed to the default bus). */
    static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        server.start();
        System.setProperty("caltario.server.host", server.baseUrl());
    }

    @After
    public void stopServer() throws Exception {
        for (ServiceController<Client> client : clients) client.destroy();
        // The list is static and newest first, so screens are stopped in reverse start order, and
        // clearing it keeps one test's screens out of the next teardown.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        screens.clear();
        System.clearProperty("caltario.server.host");
        server.stop();
    }

    @Test
    public void signUpWithCaptcha() {
        AuthActivity auth = openSignIn();
        button(auth, "Signup").click();   // register mode loads a captcha
        ProfileViewModel form = auth.getViewModel();
        // An empty imageUrl means no captcha has loaded yet; the first one arrives from background
        // work, so a single idle is not enough.
        waitFor(() -> !((String) form.imageUrl.getValue()).isEmpty());
        String first = (String) form.imageUrl.getValue();
        // Tapping the captcha picture loads a new one.
        new AuthActionLambda(auth, 2).invoke();
        waitFor(() -> !form.imageUrl.getValue().equals(first));

        // captchaCode answers the code for whichever image URL the form now shows, so the
        // refreshed captcha is the one solved.
        fill(auth, "alice", "secret1", server.captchaCode((String) form.imageUrl.getValue()));
        button(auth, "Signup").click();
        // A finishing sign-in screen is the success signal; the MainActivity it started is then
        // looked up among its started intents.
        waitFor(auth::isFinishing);

        assertNotNull(started(auth, MainActivity.class));
        SharedPreferences prefs = prefs();
        assertTrue(prefs.getBoolean("logged_new_", false));
        assertEquals("alice", prefs.getString("username", ""));
        assertFalse(prefs.getString("user_id", "").isEmpty());
    }

    @Test
    public void signUpRejectsTakenUsername() {
        signUp("bob", "secret1");
        AuthActivity auth = start(Robolectric.buildActivity(AuthActivity.class));
        button(auth, "Signup").click();
        ProfileViewModel form = auth.getViewModel();
        waitFor(() -> !((String) form.imageUrl.getValue()).isEmpty());
        // The name differs from the taken "bob" only in case, and the test expects it to be
        // refused all the same.
        field(auth, 0).onValueChange.invoke("Bob");
        idle();
        // The username field losing focus checks the name.
        new AuthActionLambda(auth, 3).invoke();
        // The focus-loss check reports a taken name by setting isFavorite; the status string is
        // compared only once that flag is true.
        waitFor(() -> (Boolean) form.isFavorite.getValue());
        assertEquals(auth.getString(R.string.hello_mr_postman), form.statusText.getValue());

        // Sending the form anyway is refused by the server, and a new captcha is loaded.
        String captcha = (String) form.imageUrl.getValue();
        fill(auth, "Bob", "secret2", server.captchaCode(captcha));
        button(auth, "Signup").click();
        // Waits for a status text and for isMuted to be false again before reading the refusal
        // message.
        waitFor(() -> !((String) form.statusText.getValue()).isEmpty() && !(Boolean) form.isMuted.getValue());
        assertEquals("This username is taken", form.statusText.getValue());
        waitFor(() -> !form.imageUrl.getValue().equals(captcha));
        assertFalse(auth.isFinishing());
    }

    @Test
    public void signInWithPassword() {
        signUp("carol", "secret1");
        AuthActivity auth = start(Robolectric.buildActivity(AuthActivity.class));
        ProfileViewModel form = auth.getViewModel();

        // A wrong password leaves the screen open and shows the error both in statusText and as
        // drawn Text in the composition, which texts reads.
        fill(auth, "carol", "wrong-password", null);
        button(auth, "Login").click();
        waitFor(() -> !((String) form.statusText.getValue()).isEmpty());
        assertEquals("Wrong username or password", form.statusText.getValue());
        assertTrue(texts(auth).contains("Wrong username or password"));
        assertFalse(auth.isFinishing());

        fill(auth, "carol", "secret1", null);
        button(auth, "Login").click();
        waitFor(auth::isFinishing);
        assertNotNull(started(auth, MainActivity.class));
        assertEquals("carol", prefs().getString("username", ""));
        // The settings screen's account removal checks the password that signed in.
        assertEquals("secret1", prefs().getString("password", ""));
    }

    @Test
    public void signedInMainScreenConnectsClient() {
        Intent main = signUp("dave", "secret1");
        // The intent from signUp opens MainActivity as a signed-in user, which starts the Client
        // service instead of finishing.
        MainActivity activity = start(Robolectric.buildActivity(MainActivity.class, main));
        assertFalse(activity.isFinishing());
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertNotNull(service);
        assertEquals(Client.class.getName(), service.getComponent().getClassName());
        // Robolectric only records started services, so startClient creates and runs Client
        // itself; the connection then comes up on other threads and is polled.
        startClient(service);
        String userId = prefs().getString("user_id", "");
        // Passes only when the socket session carries the same user_id that sign-up stored in the
        // preferences.
        waitFor(() -> ChatProtocol.connected && userId.equals(ChatProtocol.userId));
    }

    @Test
    public void forgotPasswordRestoresAccount() {
        Intent main = signUp("erin", "secret1");
        // The e-mail has to be on the account before a restore can find it; setEmail sets it over
        // a separate Client session.
        setEmail(main, "erin@mail.example");
        AuthActivity auth = start(Robolectric.buildActivity(AuthActivity.class));

        // "Reset password": the e-mail dialog starts a restore session.
        new AuthActionLambda(auth, 1).invoke();
        // The e-mail dialog uses its editServerUrl, buttonApply and textStatus views for the
        // address, the send button and the status line.
        Dialog emailDialog = ShadowDialog.getLatestDialog();
        // An address no account has is refused.
        ((EditText) emailDialog.findViewById(R.id.editServerUrl)).setText("nobody@mail.example");
        emailDialog.findViewById(R.id.buttonApply).performClick();
        TextView status = emailDialog.findViewById(R.id.textStatus);
        waitFor(() -> status.getVisibility() == View.VISIBLE);
        assertEquals(auth.getString(R.string.gmail_verification_failed), status.getText().toString());
        // The refusal must not start RestoreActivity; started consumes every intent it passes
        // over.
        assertNull(started(auth, RestoreActivity.class));
        ((EditText) emailDialog.findViewById(R.id.editServerUrl)).setText("erin@mail.example");
        emailDialog.findViewById(R.id.buttonApply).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = started(auth, RestoreActivity.class)) != null);
        RestoreActivity restore = start(Robolectric.buildActivity(RestoreActivity.class, next[0]));

        // A wrong PIN is refused.
        String pin = server.restorePin("erin@mail.example");
        // Changes only the first digit, so the PIN keeps its length: 482913 becomes 582913, and a
        // leading 9 wraps, so 912345 becomes 012345.
        String wrong = pin.charAt(0) == '9' ? "0" + pin.substring(1) : (char) (pin.charAt(0) + 1) + pin.substring(1);
        enterPin(restore, wrong);
        // loadProgress going back to GONE marks the end of the verification round trip; the
        // wrong-PIN dialog is up by then.
        waitFor(() -> restore.loadProgress.getVisibility() == View.GONE);
        assertEquals(restore.getString(R.string.wrong_pin), dialogMessage());
        assertEquals(View.GONE, restore.recyclerView.getVisibility());

        // The right PIN lists the accounts of the address.
        enterPin(restore, pin);
        waitFor(() -> restore.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(List.of("erin"), restore.adapter.items);

        // Pick the account and set a new password.
        layout(restore.recyclerView);
        ((CopyableMessageHolder) restore.recyclerView.findViewHolderForAdapterPosition(0)).getMessageContainer().performClick();
        Dialog passwordDialog = ShadowDialog.getLatestDialog();
        ((EditText) passwordDialog.findViewById(R.id.editTextBio)).setText("newpass1");
        passwordDialog.findViewById(R.id.btn_set_new_role).performClick();
        waitFor(restore::isFinishing);

        // The sign-in form is filled with the account and its new password, which signs in.
        ProfileViewModel form = auth.getViewModel();
        assertEquals("erin", form.title.getValue());
        assertEquals("newpass1", form.subtitle.getValue());
        button(auth, "Login").click();
        waitFor(auth::isFinishing);
        assertNotNull(started(auth, MainActivity.class));
    }

    // ---------------------------------------------------------------- helpers

    /** Starts as Android does (launcher activity) and opens the sign-in screen it leads to. */
    static AuthActivity openSignIn() {
        MainActivity main = start(Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
        // With no signed-in account the launcher start leads straight to AuthActivity; any other
        // first started activity fails here.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        return start(Robolectric.buildActivity(AuthActivity.class, next));
    }

    /** Signs a new account up through the sign-in screen; returns the intent that opens the main screen. */
    Intent signUp(String username, String password) {
        AuthActivity auth = openSignIn();
        button(auth, "Signup").click();
        ProfileViewModel form = auth.getViewModel();
        waitFor(() -> !((String) form.imageUrl.getValue()).isEmpty());
        fill(auth, username, password, server.captchaCode((String) form.imageUrl.getValue()));
        button(auth, "Signup").click();
        waitFor(auth::isFinishing);
        return started(auth, MainActivity.class);
    }

    /** Sets a screen up; it is destroyed after the test. */
    static <T extends Activity> T start(ActivityController<T> screen) {
        // Inserted at the front so stopServer tears the newest screen down first; setup brings the
        // screen up to resumed and visible.
        screens.add(0, screen.setup());
        return screen.get();
    }

    /** The next activity the given one started of the given class (others it started are passed over), or null. */
    static Intent started(Activity activity, Class<?> type) {
        // Each call removes intents from the activity's started queue, so an intent passed over or
        // returned here cannot be found again by a later call.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) return intent;
        }
        return null;
    }

    /** Signs in on the main screen's socket and sets the account's e-mail (what the settings screen sends). */
    void setEmail(Intent main, String email) {
        MainActivity activity = start(Robolectric.buildActivity(MainActivity.class, main));
        // The service intent MainActivity started is run directly, as in
        // signedInMainScreenConnectsClient.
        ServiceController<Client> client = startClient(shadowOf(activity.getApplication()).getNextStartedService());
        waitFor(() -> ChatProtocol.connected && !ChatProtocol.userId.isEmpty());
        ProfileCatcher catcher = new ProfileCatcher();
        EventBus.getDefault().register(catcher);
        try {
            // A raw profile_update request of type set_email; the server's answer comes back as an
            // AppEvent that ProfileCatcher records.
            ChatProtocol.sendRaw(new JSONObject().put("handler", "profile_update").put("id", ChatProtocol.randomId())
                    .put("type", "set_email").put("value", email).toString());
            // Client sends each request on a bus thread of its own (ASYNC), so two posted at once may go out
            // in either order: the profile is asked for once the server has answered the e-mail change.
            waitFor(() -> "ok".equals(catcher.emailSet));
            ChatProtocol.sendRaw(new JSONObject().put("handler", "profile_mine").put("id", ChatProtocol.randomId())
                    .put("type", "").toString());
            waitFor(() -> catcher.profile != null && email.equals(catcher.profile.email));
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
        // Removed from clients after destroying it, so stopServer does not destroy it again.
        client.destroy();
        clients.remove(client);
    }

    /**
     * Subscribers run in POSTING mode, on whichever thread posts the event, while waitFor reads
     * the fields on the test thread; volatile makes each written value visible there.
     */
    public static final class ProfileCatcher {
        volatile Profile profile;
        volatile String emailSet;

        @Subscribe(threadMode = ThreadMode.POSTING)
        public void onAnswer(AppEvent event) {
            // Only answers whose action is set_email are kept; value1 holds the server's reply,
            // which setEmail expects to be "ok".
            if ("set_email".equals(event.action)) emailSet = event.value1;
        }

        @Subscribe(threadMode = ThreadMode.POSTING)
        public void onProfile(Profile profile) {
            this.profile = profile;
        }
    }

    static void enterPin(RestoreActivity restore, String pin) {
        // The PIN must have at least six characters; each field gets one, in order, before
        // verifyButton sends them.
        EditText[] fields = {restore.pinText1, restore.pinText2, restore.pinText3, restore.pinText4, restore.pinText5, restore.pinText6};
        for (int i = 0; i < 6; i++) fields[i].setText(pin.substring(i, i + 1));
        restore.verifyButton.performClick();
    }

    static String dialogMessage() {
        // Reads the message view of the most recent dialog, where an AlertDialog puts its message
        // text.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    static void layout(View view) {
        // RecyclerView creates view holders only during layout, so forgotPasswordRestoresAccount
        // calls this before asking for the holder at position 0; exact 480 by 800 bounds give the
        // rows room, and idle runs what layout posted.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        idle();
    }

    ServiceController<Client> startClient(Intent intent) {
        // create, then startCommand with flags 0 and start id 1, runs onCreate and onStartCommand
        // on the given intent.
        ServiceController<Client> client = Robolectric.buildService(Client.class, intent).create().startCommand(0, 1);
        clients.add(client);
        return client;
    }

    /** Types into the form's fields: username, password and (register mode) the captcha code. */
    static void fill(Activity activity, String username, String password, String captcha) {
        // Each value goes through the field's onValueChange, as typing would, and the final idle
        // lets the composition pick up the new state.
        field(activity, 0).onValueChange.invoke(username);
        field(activity, 1).onValueChange.invoke(password);
        if (captcha != null) field(activity, 2).onValueChange.invoke(captcha);
        idle();
    }

    static SharedPreferences prefs() {
        // The "default" preference file, where the tests read username, user_id, password and
        // logged_new_.
        return RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (background IO included), at most 10 s. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            // The condition is checked after each idle and before the deadline test, so a
            // condition that holds on the last pass still passes.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within 10 s");
            try {
                // The sleep gives background threads time to post results for the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static List<SemanticsRecord> records(Activity activity) {
        idle();
        List<SemanticsRecord> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<SemanticsRecord> out) {
        if (view instanceof ComposeView) {
            // Only entries of type SemanticsRecord are taken; the walk goes depth first in child
            // order, so records keep the view tree's order.
            for (Object record : ((ComposeView) view).composer.semantics) {
                if (record instanceof SemanticsRecord) out.add((SemanticsRecord) record);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        // Only records of kind Text count; their text is collected in tree order.
        for (SemanticsRecord record : records(activity)) if (record.kind.equals("Text")) out.add(record.text);
        return out;
    }

    /** The button whose content is the given label. */
    static SemanticsRecord button(Activity activity, String label) {
        List<SemanticsRecord> all = records(activity);
        // A button's label is taken to be the record right after its Button record, and the Button
        // record itself is returned; i + 1 < size keeps the lookahead in range.
        for (int i = 0; i + 1 < all.size(); i++) {
            if (all.get(i).kind.equals("Button") && label.equals(all.get(i + 1).text)) return all.get(i);
        }
        throw new AssertionError("no button " + label + " in " + all);
    }

    /** The n-th text field on the screen. */
    static SemanticsRecord field(Activity activity, int index) {
        int n = 0;
        for (SemanticsRecord record : records(activity)) {
            // n counts OutlinedTextField records in tree order; fill uses index 0 for username, 1
            // for password and 2 for the captcha.
            if (record.kind.equals("OutlinedTextField") && n++ == index) return record;
        }
        throw new AssertionError("no text field " + index);
    }
}
