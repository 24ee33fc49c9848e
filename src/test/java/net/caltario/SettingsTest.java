/*
 * Drives the own-settings screen against the local test server. signed.events records each server
 * answer as a text such as "status out for lunch ok", and the tests wait on those texts. Each test
 * signs in its own user, opens the screen and waits for the profile to load. It then edits through
 * dialogs and switches, and reopens the screen to check what was kept. The dark-mode test runs the
 * switch with the process exit caught. It then calls the application's onCreate again and resets
 * the global night mode when done.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import java.security.Permission;

import net.caltario.activity.SettingsActivity;
import net.caltario.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Own settings: profile_mine fills the screen; each edit is sent with profile_update and shown
 * again by a reloaded screen; a wrong password keeps the account, the changed one removes it; dark
 * mode is stored and applied.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Opens the settings screen and waits for profile_mine's answer. */
    private static ActivityController<SettingsActivity> open() throws InterruptedException {
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        SignedIn.waitFor(() -> screen.get().profileLoaded);
        return screen;
    }

    private static AlertDialog latestDialog() {
        // The cast throws if the newest dialog is not an AlertDialog, so each caller relies on its
        // click having just opened one.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void editsStatusAndRefusesRemovalWithWrongPassword() throws Exception {
        try (SignedIn signed = new SignedIn()) {
            signed.signIn("alice");
            // This test opens the screen through signed.start, while the other tests use the local
            // open().
            SettingsActivity settings = signed.start(Robolectric.buildActivity(SettingsActivity.class));
            SignedIn.waitFor(() -> settings.profileLoaded);
            assertEquals("alice", settings.usernameText.getText().toString());

            settings.statusTextView.performClick();
            // The status row's dialog holds the text field; its positive button sends the new
            // status.
            AlertDialog status = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) status.findViewById(R.id.statusEditText)).setText("out for lunch");
            status.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            SignedIn.waitFor(() -> signed.events.contains("status out for lunch ok"));

            // A second instance loads the profile again, so the shown status comes from the
            // server.
            SettingsActivity again = signed.start(Robolectric.buildActivity(SettingsActivity.class));
            SignedIn.waitFor(() -> again.profileLoaded);
            assertEquals("out for lunch", again.statusTextValue.getText().toString());

            again.profileDeleteView.performClick();
            AlertDialog remove = (AlertDialog) ShadowDialog.getLatestDialog();
            EditText password = remove.findViewById(R.id.passwordEditText);
            // The password is prefixed with "not-", so it can never equal the signed-in user's
            // password.
            password.setText("not-" + SignedIn.PASSWORD);
            remove.findViewById(R.id.deleteButton).performClick();
            // String.valueOf turns a missing error into "null", which fails with a readable
            // message. The error is checked right after the click, and the screen must not start
            // finishing.
            assertEquals("Wrong password", String.valueOf(password.getError()));
            assertFalse(again.isFinishing());
        }
    }

    @Test
    public void dialogsSwitchesAndEmailAreKeptAndShownAfterReload() throws Exception {
        try (SignedIn signed = new SignedIn()) {
            signed.signIn("dora");
            ActivityController<SettingsActivity> screen = open();
            SettingsActivity settings = screen.get();
            // A new account: private messages and invites allowed, activity shown, no auto-join, no e-mail.
            assertFalse(settings.privateLockSwitch.isChecked());
            assertTrue(settings.allowGroupSwitch.isChecked());
            assertFalse(settings.hideActivitySwitch.isChecked());
            assertFalse(settings.autoJoinStreamSwitch.isChecked());

            settings.profileGenderView.performClick();
            // The expected answers below, gender 2 and calls 1, are the values these two dialog
            // choices send.
            latestDialog().findViewById(R.id.visibleToMoreTab).performClick();
            settings.profileCallsView.performClick();
            latestDialog().findViewById(R.id.radioFolder).performClick();
            settings.privateLockSwitch.performClick();
            settings.allowGroupSwitch.performClick();
            settings.hideActivitySwitch.performClick();
            settings.autoJoinStreamSwitch.performClick();
            settings.profileEmailView.performClick();
            AlertDialog email = latestDialog();
            ((EditText) email.findViewById(R.id.editEmailOrPassword)).setText("dora@mail.example");
            email.findViewById(R.id.btnAdd).performClick();
            // btnAdd opens a second dialog, so the newest dialog is now that confirmation, and its
            // positive button sends set_email.
            latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Each answer is waited for in turn, so the order the updates arrive in does not
            // matter. Turning privateLockSwitch on is sent as allow_pm 0, and turning
            // allowGroupSwitch off as allow_invites 0.
            for (String answer : new String[]{"gender 2 ok", "calls 1 ok", "allow_pm 0 ok", "allow_invites 0 ok",
                    "set_visibility 1 ok", "auto_join_stream 1 ok", "set_email dora@mail.example ok"}) {
                SignedIn.waitFor(() -> signed.events.contains(answer));
            }
            // The screen is destroyed before the reopen, so only one settings instance listens for
            // the profile answer.
            screen.pause().stop().destroy();

            screen = open();
            settings = screen.get();
            assertEquals(settings.getString(R.string.gender_male), settings.profileGenderValue.getText().toString());
            assertEquals(settings.getString(R.string.call_option_friends), settings.profileCallsValue.getText().toString());
            assertTrue(settings.privateLockSwitch.isChecked());
            assertFalse(settings.allowGroupSwitch.isChecked());
            assertTrue(settings.hideActivitySwitch.isChecked());
            assertTrue(settings.autoJoinStreamSwitch.isChecked());
            assertEquals("dora@mail.example", settings.profileEmailValue.getText().toString());

            // With an address kept, the e-mail row offers its removal.
            settings.profileEmailView.performClick();
            // With an address on file, the same row's dialog removes it through its positive
            // button, answered as remove_email.
            latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            SignedIn.waitFor(() -> signed.events.contains("remove_email email ok"));
            screen.pause().stop().destroy();

            screen = open();
            // After the removal, the reloaded screen shows an empty string, not the old address.
            assertEquals("", screen.get().profileEmailValue.getText().toString());
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void changedPasswordSignsInAndRemovesAccount() throws Exception {
        try (SignedIn signed = new SignedIn()) {
            signed.signIn("erin");
            ActivityController<SettingsActivity> screen = open();
            screen.get().profilePasswordView.performClick();
            AlertDialog dialog = latestDialog();
            EditText field = dialog.findViewById(R.id.editEmailOrPassword);
            // The password row reuses the e-mail dialog's layout, with the add button labelled
            // Change.
            assertEquals("Change", ((Button) dialog.findViewById(R.id.btnAdd)).getText().toString());
            field.setText("short");
            dialog.findViewById(R.id.btnAdd).performClick();
            // Five characters are refused by the dialog itself, which puts the error on the field
            // right after the click.
            assertEquals("Password should be 6 chars length", String.valueOf(field.getError()));
            field.setText("better-secret");
            dialog.findViewById(R.id.btnAdd).performClick();
            SignedIn.waitFor(() -> signed.events.contains("change_password better-secret ok"));
            screen.pause().stop().destroy();

            // The new password signs in and the old one no longer does; signed.login returns "ok"
            // or "error".
            assertEquals("ok", signed.login("erin", "better-secret"));
            assertEquals("error", signed.login("erin", SignedIn.PASSWORD));

            // The account's removal takes the password it has now.
            screen = open();
            screen.get().profileDeleteView.performClick();
            AlertDialog remove = latestDialog();
            ((EditText) remove.findViewById(R.id.passwordEditText)).setText("better-secret");
            remove.findViewById(R.id.deleteButton).performClick();
            // The screen is finishing right after the click, before the server's answer below is
            // awaited.
            assertTrue(screen.get().isFinishing());
            SignedIn.waitFor(() -> signed.events.contains("remove_account delete ok"));
            // The removed account can no longer sign in, even with the password it last had.
            assertEquals("error", signed.login("erin", "better-secret"));
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void darkModeIsStoredAndAppliedOnRestart() throws Exception {
        try (SignedIn signed = new SignedIn()) {
            signed.signIn("finn");
            ActivityController<SettingsActivity> screen = open();
            SettingsActivity settings = screen.get();
            assertFalse(settings.darkModeSwitch.isChecked());

            // The switch stores the mode, starts the main screen and ends the process to apply it.
            assertEquals(0, exitStatusOf(settings.darkModeSwitch::performClick));
            // The mode is stored as 1 under dark_mode in the "extra" preferences. The -1 default
            // makes a missing key fail the check.
            assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("extra", Context.MODE_PRIVATE).getInt("dark_mode", -1));
            assertEquals(MainActivity.class.getName(), Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
            assertTrue(settings.isFinishing());
            screen.pause().stop().destroy();

            // The next start of the process applies it.
            RuntimeEnvironment.getApplication().onCreate();
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            screen = open();
            assertTrue(screen.get().darkModeSwitch.isChecked());
            screen.pause().stop().destroy();
        } finally {
            // The default night mode is static and outlives this test, so it is set back to
            // follow-system even when an assertion fails.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    /** Runs the action with the process's exit refused; the status it asked to exit with, -1 for none. */
    private static int exitStatusOf(Runnable action) {
        // A one-element array lets the anonymous SecurityManager below record the status for this
        // method to return.
        int[] status = {-1};
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Both checkPermission overrides allow everything, so installing this manager refuses
            // nothing except the exit.
            @Override public void checkPermission(Permission permission) {}
            @Override public void checkPermission(Permission permission, Object context) {}
            @Override public void checkExit(int code) {
                status[0] = code;
                // The exception stops System.exit from ending the test JVM. It is caught below as
                // the sign that an exit was asked for.
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
        } catch (SecurityException refused) {
            // the exit the action asked for
        } finally {
            // The earlier manager is put back whether the action exited, threw or returned.
            System.setSecurityManager(before);
        }
        return status[0];
    }
}
