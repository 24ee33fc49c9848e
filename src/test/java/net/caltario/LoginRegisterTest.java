/*
 * Checks the legacy sign-up and sign-in screens against a fresh local server started for each
 * test, with caltario.server.host pointing at it. Each test fills a screen's fields and clicks its
 * buttons, which only queues an intent for the Client service. startClient then runs that service
 * under Robolectric, and waitFor pumps the main looper until a toast, a finishing screen or a
 * stored preference shows the outcome. The screens and services created along the way are recorded
 * in two lists so @After can tear them down. signUp creates accounts through the same flow, then
 * clears the "default" preferences so the next screen starts signed out.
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
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.ui.AppHelpers;

import dialogs.DialogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.caltario.main.Client;
import net.caltario.view.activity.LoginActivity;
import net.caltario.view.activity.MainActivity;
import net.caltario.view.activity.RegisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * The sign-in pair from before AuthActivity (net.caltario.view.activity LoginActivity and
 * RegisterActivity), registered in the manifest: sign-up and sign-in carried by Client's socket
 * handshake (preference "m" other than "n", so the code's port 5333), answered as AuthEvents.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {
    StandInServer server;
    /**
     * Holds at most one live service, because startClient destroys any earlier one before starting
     * the next; signUp removes its own entry once it has destroyed it.
     */
    final List<ServiceController<Client>> clients = new ArrayList<>();
    final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Robolectric does not create the manifest's content providers, so Picasso's provider is
        // set up here and the image loader gets its context.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "net.caltario.com.squareup.picasso");
        server = new StandInServer(0, 5333);
        server.start();
        // This must be set before any screen or service reads the host, so it happens before every
        // test body; it is cleared again in stopServer.
        System.setProperty("caltario.server.host", server.baseUrl());
    }

    @After
    public void stopServer() throws Exception {
        // Screens go through pause, stop and destroy before the services are destroyed and the
        // server is stopped.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        for (ServiceController<Client> client : clients) client.destroy();
        System.clearProperty("caltario.server.host");
        server.stop();
    }

    @Test
    public void signUpOpensMainScreen() {
        RegisterActivity register = openRegister();
        // captchaCode gives the code the server issued for this screen's captcha id, so the only
        // thing blocking the first submit is the unticked terms box.
        fill(register, "erin", "secret1", server.captchaCode(register.captchaId));
        // The terms must be accepted first: nothing is sent before.
        register.loginSubmitButton.performClick();
        assertEquals(register.getString(R.string.must_accept_terms_and_conditions), ShadowToast.getTextOfLatestToast());
        // No queued service intent shows that the refused submit sent nothing.
        assertNull(shadowOf(app()).getNextStartedService());

        register.loginTermCheckBox.setChecked(true);
        register.loginSubmitButton.performClick();
        // The progress dialog is up while the sign-up waits, and no exchange happens until
        // startClient runs the service the click asked for.
        assertTrue(DialogHelper.showing);
        startClient();
        waitFor(register::isFinishing);
        assertFalse(DialogHelper.showing);
        assertNotNull(started(register, MainActivity.class));
        // Both preferences are written only by a successful sign-up; the refusals test checks that
        // logged_new_ stays false.
        assertTrue(app().getSharedPreferences("default", 0).getBoolean("logged_new_", false));
        assertFalse(app().getSharedPreferences("default", 0).getString("user_id", "").isEmpty());
        assertNotNull(AppHelpers.boxStore);
    }

    @Test
    public void signUpRefusals() {
        signUp("gina");
        RegisterActivity register = openRegister();
        // Leaving the username field asks whether the name is taken.
        register.loginUsernameEditText.setText(" Gina ");
        // Calling the listener with hasFocus false stands for leaving the field. Padding and a
        // capital letter in the name still find the taken account.
        register.loginUsernameEditText.getOnFocusChangeListener().onFocusChange(register.loginUsernameEditText, false);
        waitFor(() -> register.getString(R.string.progress_user_exists_error).equals(ShadowToast.getTextOfLatestToast()));

        // A wrong captcha code is refused, the session stopped and a new captcha shown.
        String captcha = register.captchaId;
        // "0" is a wrong captcha code for the issued captcha.
        fill(register, "nina", "secret1", "0");
        register.loginTermCheckBox.setChecked(true);
        register.loginSubmitButton.performClick();
        startClient();
        waitFor(() -> register.getString(R.string.progress_captcha_error_message).equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen stops Client, so the next stopped-service intent names that
        // class.
        assertEquals(Client.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        waitFor(() -> !register.captchaId.equals(captcha));

        // A taken name is refused by the server as well.
        fill(register, "gina", "secret1", server.captchaCode(register.captchaId));
        // The terms box is still ticked from the previous attempt, so it is not ticked again.
        register.loginSubmitButton.performClick();
        startClient();
        // The same toast text was already shown by the focus check, so the text alone could be
        // stale; the dialog also has to be closed before this attempt counts as finished.
        waitFor(() -> register.getString(R.string.progress_user_exists_error).equals(ShadowToast.getTextOfLatestToast())
                && !DialogHelper.showing);
        // A name in other letters is refused.
        fill(register, "имя", "secret1", server.captchaCode(register.captchaId));
        register.loginSubmitButton.performClick();
        startClient();
        // A name in non-Latin letters gets its own refusal toast, and none of the attempts
        // finishes the screen or marks a new sign-in.
        waitFor(() -> register.getString(R.string.progress_non_latin_name_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        assertFalse(app().getSharedPreferences("default", 0).getBoolean("logged_new_", false));
    }

    @Test
    public void signInOpensMainScreen() {
        signUp("hank");
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        screens.add(controller);
        LoginActivity login = controller.get();

        // The eye shows the typed password.
        login.loginShowPassImage.performClick();
        // One click on the eye icon switches the field to the transformation that shows the typed
        // characters.
        assertTrue(login.loginPasswordEditText.getTransformationMethod() instanceof HideReturnsTransformationMethod);

        // A wrong password ends the session with the server's reason.
        login.loginUsernameEditText.setText("hank");
        login.loginPasswordEditText.setText("wrong-password");
        login.loginSubmitButton.performClick();
        // Each submit queues a fresh Client intent; startClient consumes it and destroys the
        // previous service first.
        startClient();
        waitFor(() -> login.getString(R.string.progress_wrong_password_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        login.loginPasswordEditText.setText("secret1");
        login.loginSubmitButton.performClick();
        startClient();
        waitFor(login::isFinishing);
        assertNotNull(started(login, MainActivity.class));
        // The username stored in the "default" preferences is the one that signed in, taken from
        // the screen's field.
        assertEquals("hank", app().getSharedPreferences("default", 0).getString("username", ""));
        assertNotNull(AppHelpers.boxStore);
    }

    @Test
    public void signInScreenLinks() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        screens.add(controller);
        LoginActivity login = controller.get();
        login.loginSignUpTextView.performClick();
        // started drains the activity intents queued so far, so this check consumes the
        // RegisterActivity intent.
        assertNotNull(started(login, RegisterActivity.class));

        // "Forgot password" asks for the account's e-mail; an address no account has is refused.
        login.loginForgotPasswordButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's field is found by walking its view tree, because the test has no id for it.
        EditText email = findEditText(dialog);
        email.setText("nobody@mail.example");
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The refusal comes back as a toast once the request completes, so it is polled rather
        // than checked right away.
        waitFor(() -> login.getString(R.string.gmail_verification_failed).equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---------------------------------------------------------------- helpers

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    RegisterActivity openRegister() {
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        screens.add(controller);
        RegisterActivity register = controller.get();
        // captchaId stays empty until the captcha request returns; tests then call captchaCode
        // with it, so they need a real id.
        waitFor(() -> !register.captchaId.isEmpty());
        return register;
    }

    /** Signs an account up through the registration screen, then stops its session and signs out. */
    void signUp(String username) {
        RegisterActivity register = openRegister();
        fill(register, username, "secret1", server.captchaCode(register.captchaId));
        register.loginTermCheckBox.setChecked(true);
        register.loginSubmitButton.performClick();
        // Submitting queues the service intent, and the account exists once the screen finishes.
        ServiceController<Client> client = startClient();
        waitFor(register::isFinishing);
        client.destroy();
        // Removing the entry keeps stopServer from destroying this service a second time.
        clients.remove(client);
        // Clearing the preferences drops the stored credentials and flags, so later screens and
        // assertions start signed out.
        app().getSharedPreferences("default", 0).edit().clear().commit();
    }

    static void fill(RegisterActivity register, String username, String password, String captcha) {
        register.loginUsernameEditText.setText(username);
        register.loginPasswordEditText.setText(password);
        register.loginCaptchaEditText.setText(captcha);
    }

    /** Starts the Client service the screen asked for, as Android does, after the one before it is gone. */
    ServiceController<Client> startClient() {
        // getNextStartedService removes the intent from the queue; the class check fails the test
        // if the screen started anything other than Client.
        Intent intent = shadowOf(app()).getNextStartedService();
        assertEquals(Client.class.getName(), intent.getComponent().getClassName());
        // Earlier services are destroyed first, so only one Client runs at a time.
        for (ServiceController<Client> client : clients) client.destroy();
        clients.clear();
        ServiceController<Client> client = Robolectric.buildService(Client.class, intent).create().startCommand(0, 1);
        clients.add(client);
        return client;
    }

    static EditText findEditText(Dialog dialog) {
        // The search is breadth-first from the decor view and returns the first EditText met; with
        // no field at all it throws.
        android.view.View view = dialog.getWindow().getDecorView();
        List<android.view.View> queue = new ArrayList<>();
        queue.add(view);
        while (!queue.isEmpty()) {
            android.view.View next = queue.remove(0);
            if (next instanceof EditText) return (EditText) next;
            if (next instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) next).getChildCount(); i++) queue.add(((android.view.ViewGroup) next).getChildAt(i));
            }
        }
        throw new AssertionError("no field in the dialog");
    }

    static Intent started(Activity activity, Class<?> type) {
        // Intents are consumed while searching, and ones for other classes are skipped; null comes
        // back once the queue is empty.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) return intent;
        }
        return null;
    }

    /** Idles the main looper until the condition holds (background IO included), at most 10 s. */
    static void waitFor(BooleanSupplier condition) {
        // Idling comes before each check, so the condition is tested at least once even after the
        // deadline has passed.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within 10 s");
            try {
                // The 20 ms sleep gives background IO threads, such as socket replies, time to
                // post work before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // BooleanSupplier-based callers declare no checked exceptions, so an interrupt is
                // rethrown as an AssertionError.
                throw new AssertionError(e);
            }
        }
    }
}
