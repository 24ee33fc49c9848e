package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import net.caltario.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Own settings: profile_mine fills the screen, a status edit is kept, a wrong password keeps the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void editsStatusAndRefusesRemovalWithWrongPassword() throws Exception {
        try (Signed signed = new Signed()) {
            signed.signIn("alice");
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            Signed.waitFor(() -> settings.profileLoaded);
            assertEquals("alice", settings.usernameText.getText().toString());

            settings.statusTextView.performClick();
            AlertDialog status = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) status.findViewById(R.id.statusEditText)).setText("out for lunch");
            status.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Signed.waitFor(() -> signed.events.contains("status out for lunch ok"));

            SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            Signed.waitFor(() -> again.profileLoaded);
            assertEquals("out for lunch", again.statusTextValue.getText().toString());

            again.profileDeleteView.performClick();
            AlertDialog remove = (AlertDialog) ShadowDialog.getLatestDialog();
            EditText password = remove.findViewById(R.id.passwordEditText);
            password.setText("not-" + Signed.PASSWORD);
            remove.findViewById(R.id.deleteButton).performClick();
            assertEquals("Wrong password", String.valueOf(password.getError()));
            assertFalse(again.isFinishing());
        }
    }
}
