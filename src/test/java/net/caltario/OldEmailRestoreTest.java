/*
 * Tests the e-mail password restore screen. In the first test the test instance registers on the
 * default EventBus so that onRestored collects each PasswordRestoredEvent into restored, and it
 * unregisters in finally. That test gives the account an e-mail from a peer session, enters the
 * username, waits for the pin step, tries a pin that cannot match and then the one the server
 * holds, and expects one event with the new credentials and a sign-in that works with them. The
 * second test expects an account without an e-mail to get a dialog and no pin step.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import events.PasswordRestoredEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.caltario.activities.EmailRestoreActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The oldest version's e-mail restore: a pin to the account's e-mail, then a new password. */
@RunWith(RobolectricTestRunner.class)
public class OldEmailRestoreTest {
    /**
     * A copy-on-write list lets events be added from whichever thread posts them while the test
     * thread reads the size and the items.
     */
    public final List<PasswordRestoredEvent> restored = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onRestored(PasswordRestoredEvent event) {
        restored.add(event);
    }

    @Test
    public void pinFromTheEmailSetsANewPassword() throws Exception {
        try (Legacy legacy = new Legacy()) {
            Legacy.Peer alice = legacy.peer("alice");
            // The peer sets the e-mail and reads the reply before it is closed, so the address is
            // stored before the screen asks for a pin.
            alice.reply(alice.request(new JSONObject().put("handler", "profile_update").put("type", "set_email").put("value", "alice@example.org")));
            alice.close();
            EventBus.getDefault().register(this);
            ActivityController<EmailRestoreActivity> controller = Robolectric.buildActivity(EmailRestoreActivity.class).setup();
            EmailRestoreActivity screen = controller.get();
            // The pin and password inputs start hidden; they are expected to show only after the
            // username is accepted.
            assertEquals(View.GONE, screen.pinPasswordLayout.getVisibility());
            // Capital letter and trailing space: the event checked below is expected to carry the
            // lower-case, trimmed username.
            screen.usernameField.setText("Alice ");
            screen.restoreButton.performClick();
            Legacy.waitFor(() -> screen.pinStepVisible);
            assertEquals(View.VISIBLE, screen.pinPasswordLayout.getVisibility());

            screen.passwordField.setText("newpass1");
            // Picks a pin sure to differ from the server's: 111111 if the server's pin is 000000,
            // otherwise 000000.
            screen.pinEmailField.setText("000000".equals(legacy.server.restorePin("alice@example.org")) ? "111111" : "000000");
            screen.restoreButton.performClick();
            // A wrong pin is expected to leave the screen open and show the wrong_pin message.
            Legacy.waitFor(() -> screen.responseMessage.getText().toString().equals(screen.getString(R.string.wrong_pin)));

            screen.pinEmailField.setText(legacy.server.restorePin("alice@example.org"));
            screen.restoreButton.performClick();
            // The screen finishing is the sign the right pin was accepted; the event is checked
            // only after it.
            Legacy.waitFor(screen::isFinishing);
            assertEquals(1, restored.size());
            assertEquals("alice", restored.get(0).username);
            assertEquals("newpass1", restored.get(0).password);
            // Signing in with the new password shows the server changed it, not only the local
            // event.
            legacy.start("alice", "newpass1");
            Legacy.waitReady();
            controller.destroy();
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void anAccountWithoutEmailCannotBeRestored() throws Exception {
        try (Legacy legacy = new Legacy()) {
            legacy.register("bobby", "secret1");
            ActivityController<EmailRestoreActivity> controller = Robolectric.buildActivity(EmailRestoreActivity.class).setup();
            EmailRestoreActivity screen = controller.get();
            screen.usernameField.setText("bobby");
            screen.restoreButton.performClick();
            // The refusal is expected as an AlertDialog that is showing, rather than the pin step.
            Legacy.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            assertTrue(!screen.pinStepVisible);
            controller.destroy();
        }
    }
}
