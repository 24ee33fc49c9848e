/*
 * Runs the RegisterActivity1 form against a Legacy server through the username check, the terms
 * dialog and registration after the Google account chooser. Each registering test fills the form's
 * public views and presses register. It then answers the chooser result and hands any service the
 * activity started to Legacy.startFrom, so CPService runs as the platform would start it. The
 * After hook clears the chosen Google account, so each test begins with none unless it sets one.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import net.caltario.activities.RegisterActivity1;
import net.caltario.view.activity.MainActivity;
import net.caltario.ws.CPService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The oldest version's registration: the username check, the terms dialog, and registering after
 * the Google sign-in (a stand-in: a test chooses the account) through CPService's sign-in frame.
 */
@RunWith(RobolectricTestRunner.class)
public class OldRegisterTest {

    @After
    public void noAccount() {
        // Without this reset, a later test that expects no account would still see the account
        // chosen by the previous test.
        GoogleSignIn.signInForTest(null);
    }

    /**
     * Fills a matching password pair and checks the terms box, so the typed username is the only
     * thing that differs between tests.
     */
    private static ActivityController<RegisterActivity1> filled(String username) {
        ActivityController<RegisterActivity1> controller = Robolectric.buildActivity(RegisterActivity1.class).setup();
        RegisterActivity1 form = controller.get();
        form.usernameField.setText(username);
        form.passwordField.setText("secret1");
        form.confirmPasswordField.setText("secret1");
        form.termsCheckBox.setChecked(true);
        return controller;
    }

    /** Presses register and answers the account chooser; CPService started as Android would. */
    private static void register(Legacy legacy, RegisterActivity1 form) throws Exception {
        form.registerButton.performClick();
        // The click must have launched the Google sign-in chooser for a result; its intent is
        // taken and checked by action.
        Intent chooser = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", chooser.getAction());
        // -1 is Activity.RESULT_OK, answering the chooser as accepted.
        Shadows.shadowOf(form).receiveResult(chooser, -1, new Intent());
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // When sign-in fails no service is started, as in the no-account test, so the null check
        // skips startFrom then.
        if (started != null) legacy.startFrom(started);
    }

    @Test
    public void registersAfterTheGoogleSignIn() throws Exception {
        try (Legacy legacy = new Legacy()) {
            GoogleSignIn.signInForTest(new GoogleSignInAccount("dora@example.org", "google-id-token"));
            ActivityController<RegisterActivity1> controller = filled("Dora_1");
            RegisterActivity1 form = controller.get();
            // The register button is the Google sign-in button, labelled so when the layout names no label.
            assertEquals(form.getString(R.string.google_sign_in), form.registerButton.getText().toString());
            register(legacy, form);
            // Registration completes asynchronously; the form finishing marks its end, after which
            // MainActivity must be the next started activity.
            Legacy.waitFor(form::isFinishing);
            assertEquals(MainActivity.class.getName(), Shadows.shadowOf(form).getNextStartedActivity().getComponent().getClassName());
            assertTrue(form.getSharedPreferences("default", Context.MODE_PRIVATE).getBoolean("authenticated", false));
            assertTrue(CPService.instance.started);
            // The account exists now: its old client signs in again with the password.
            Legacy.Peer dora = legacy.peerOf("dora_1");
            assertEquals("authenticated", dora.frame("login").getString("type"));
            controller.destroy();
        }
    }

    @Test
    public void aTakenNameIsRefused() throws Exception {
        try (Legacy legacy = new Legacy()) {
            // bobby is registered on the server first, so the form's request for the same name
            // collides.
            legacy.register("bobby", "secret1");
            GoogleSignIn.signInForTest(new GoogleSignInAccount("bob@example.org", "google-id-token"));
            ActivityController<RegisterActivity1> controller = filled("bobby");
            RegisterActivity1 form = controller.get();
            register(legacy, form);
            // The refusal arrives asynchronously as a dialog whose content view carries the
            // message.
            Legacy.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertEquals(form.getString(R.string.username_already_exists),
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
            // After the refusal the button is enabled again for another try, and CPService,
            // started for the sign-in, must have been stopped.
            assertTrue(form.registerButton.isEnabled());
            assertEquals(CPService.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
            controller.destroy();
        }
    }

    @Test
    public void withoutAGoogleAccountTheFormComesBack() throws Exception {
        try (Legacy legacy = new Legacy()) {
            ActivityController<RegisterActivity1> controller = filled("carla");
            RegisterActivity1 form = controller.get();
            register(legacy, form);
            assertEquals(form.getString(R.string.register_some_error),
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
            assertTrue(form.registerButton.isEnabled());
            // No account was chosen, so sign-in fails before CPService is started and its static
            // instance stays null.
            assertNull(CPService.instance);
            controller.destroy();
        }
    }

    @Test
    public void aTakenNameIsMarkedWhenLeavingTheField() throws Exception {
        try (Legacy legacy = new Legacy()) {
            legacy.register("bobby", "secret1");
            ActivityController<RegisterActivity1> controller = Robolectric.buildActivity(RegisterActivity1.class).setup();
            RegisterActivity1 form = controller.get();
            // Bobby with a capital letter must still match the registered bobby, so the check
            // ignores case.
            form.usernameField.setText("Bobby");
            // Calls the focus listener directly with hasFocus false to act as leaving the field,
            // which starts the lookup.
            form.usernameField.getOnFocusChangeListener().onFocusChange(form.usernameField, false);
            Legacy.waitFor(() -> form.usernameField.getError() != null);
            assertEquals(form.getString(R.string.username_already_exists), form.usernameField.getError().toString());
            // Clearing the error by hand means any error seen next can only come from the second
            // check.
            form.usernameField.setError(null);
            form.usernameField.setText("nobody");
            form.usernameField.getOnFocusChangeListener().onFocusChange(form.usernameField, false);
            // A free name produces no change to wait for, so the test idles 500 ms and then
            // expects no error.
            Legacy.idle(500);
            assertNull(form.usernameField.getError());
            controller.destroy();
        }
    }

    @Test
    public void termsDialogShowsTheTermsAndSetsTheBox() throws Exception {
        try (Legacy legacy = new Legacy()) {
            // Publishes the terms page on the local server, so the dialog's text view has
            // something to load.
            legacy.server.publish("/terms.html", "<p>Be kind.</p>");
            ActivityController<RegisterActivity1> controller = Robolectric.buildActivity(RegisterActivity1.class).setup();
            RegisterActivity1 form = controller.get();
            // Tapping the box opens the terms dialog; accepting closes it and checks the box,
            // declining unchecks it.
            form.termsCheckBox.performClick();
            Dialog terms = ShadowDialog.getLatestDialog();
            TextView text = terms.findViewById(R.id.terms_tv);
            Legacy.waitFor(() -> text.getText().toString().contains("Be kind."));
            terms.findViewById(R.id.bt_accept).performClick();
            assertFalse(terms.isShowing());
            assertTrue(form.termsCheckBox.isChecked());
            form.termsCheckBox.performClick();
            Dialog again = ShadowDialog.getLatestDialog();
            assertNotNull(again);
            again.findViewById(R.id.bt_decline).performClick();
            assertFalse(form.termsCheckBox.isChecked());
            controller.destroy();
        }
    }
}
