/*
 * Drives the e-mail screen with Robolectric against a Legacy instance that each test closes
 * through try-with-resources. The first test types an address and its confirmation, clicks the
 * change button and confirms the dialog, then expects result 537 with the address in lower case
 * and without the trailing space. It then asks the server from a second session of the account
 * until that session sees the address. The second test checks that a malformed address and a
 * differing confirmation each put an error on their own field and that no request is left pending.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import net.caltario.activities.AddEmailActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The oldest version's e-mail screen (opened from the own profile for result 537). */
@RunWith(RobolectricTestRunner.class)
public class OldAddEmailTest {

    @Test
    public void setsTheEmailAndReturnsIt() throws Exception {
        try (Legacy legacy = new Legacy()) {
            legacy.signIn("alice");
            Legacy.waitReady();
            ActivityController<AddEmailActivity> controller = Robolectric.buildActivity(AddEmailActivity.class).setup();
            AddEmailActivity screen = controller.get();
            // Mixed case and a trailing space go in here, while the confirmation holds the
            // lower-case form; the extra checked below is expected in lower case with the space
            // gone.
            screen.newEmailField.setText("Alice@Example.org ");
            screen.confirmEmailField.setText("alice@example.org");
            screen.findViewById(R.id.change_email_button).performClick();
            // The button is expected to open a confirmation dialog rather than send at once; the
            // latest dialog Robolectric recorded is that dialog, and its positive button sends the
            // change.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Legacy.idle(100);
            assertEquals(537, Shadows.shadowOf(screen).getResultCode());
            assertEquals("alice@example.org", Shadows.shadowOf(screen).getResultIntent().getStringExtra("email"));
            // The server keeps the address (asked as another session of the account).
            Legacy.Peer alice = legacy.peerOf("alice");
            // A failed request is rethrown as an unchecked AssertionError, which the lambda may
            // throw, so a broken connection ends the test instead of looping until the wait gives
            // up.
            Legacy.waitFor(() -> {
                try {
                    return alice.reply(alice.request(new JSONObject().put("handler", "profile_mine").put("type", "alice")))
                            .getString("email").equals("alice@example.org");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            // The activity is destroyed inside the try block, so it goes before the Legacy
            // instance is closed.
            controller.destroy();
        }
    }

    @Test
    public void mismatchOrBadAddressIsRefused() throws Exception {
        try (Legacy legacy = new Legacy()) {
            legacy.signIn("alice");
            Legacy.waitReady();
            ActivityController<AddEmailActivity> controller = Robolectric.buildActivity(AddEmailActivity.class).setup();
            AddEmailActivity screen = controller.get();
            // Only the new field is filled: the validity check is expected to refuse first and set
            // email_not_valid on that field.
            screen.newEmailField.setText("not-an-address");
            screen.findViewById(R.id.change_email_button).performClick();
            assertEquals(screen.getString(R.string.email_not_valid), screen.newEmailField.getError().toString());
            screen.newEmailField.setText("alice@example.org");
            // Now the address is well formed but the confirmation differs, so the error moves to
            // the confirmation field.
            screen.confirmEmailField.setText("alice@example.com");
            screen.findViewById(R.id.change_email_button).performClick();
            assertEquals(screen.getString(R.string.email_not_match), screen.confirmEmailField.getError().toString());
            // A null pendingRequestId shows that neither refused attempt left a request waiting
            // for an answer.
            assertNull(screen.pendingRequestId);
            controller.destroy();
        }
    }
}
