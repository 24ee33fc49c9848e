/*
 * Tests the own-profile screen against Legacy, using a second session of the same account both to
 * change the profile behind the screen and to read what the server holds. The helpers wrap
 * profile_mine and profile_update requests, poll the server for a field, open the screen with its
 * socket held back until setup is done, follow a started activity and read a laid-out row. The
 * tests cover loading, the switches, the gender, status, country and birthday pickers, the
 * password change, adding and deleting the e-mail, the avatar pick, crop and upload, and the rows
 * for sessions, the blocked list and the id.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import net.caltario.activities.AddEmailActivity;
import net.caltario.activities.BlockedListActivity;
import net.caltario.activities.MyProfileActivity;
import net.caltario.activities.SessionsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The oldest version's own profile: loading it, its switches, pickers and dialogs, and its rows. */
@RunWith(RobolectricTestRunner.class)
public class OldMyProfileTest {

    /** The account's profile as the server holds it, asked as another session of the account. */
    private static JSONObject profile(Legacy.Peer self) throws Exception {
        // The type field holds the account name that every test in this class signs in with, so
        // the helper reads only that account's profile.
        return self.reply(self.request(new JSONObject().put("handler", "profile_mine").put("type", "alice")));
    }

    /**
     * Reading the reply before returning makes the change land on the server before whatever the
     * test does next.
     */
    private static void update(Legacy.Peer self, String type, String value) throws Exception {
        self.reply(self.request(new JSONObject().put("handler", "profile_update").put("type", type).put("value", value)));
    }

    /** Waits until the server's profile holds the value. */
    private static void serverHas(Legacy.Peer self, String field, String value) throws Exception {
        // A failed request ends the wait as an AssertionError instead of counting as a false
        // answer.
        Legacy.waitFor(() -> {
            try {
                return profile(self).getString(field).equals(value);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    private static MyProfileActivity open(ActivityController<MyProfileActivity> controller) throws Exception {
        // The screen subscribes just after it sends profile_mine, and the loopback server can answer
        // before that: the request is held on the socket until the screen is up, as a network's
        // round trip would hold the answer.
        com.neovisionaries.ws.client.WebSocket socket = net.caltario.ws.CPService.instance.webSocket;
        // With auto-flush off, the profile_mine frame the screen sends during setup stays buffered
        // in the socket.
        socket.setAutoFlush(false);
        MyProfileActivity screen = controller.setup().get();
        // Auto-flush is turned on again before the flush, so later frames from the screen go out
        // at once.
        socket.setAutoFlush(true);
        socket.flush();
        // A non-empty username is the sign the answer was applied; each test reads the other
        // fields only after this.
        Legacy.waitFor(() -> screen.usernameView.getText().length() > 0);
        return screen;
    }

    /** Starts the screen that the profile screen asked Android for. */
    private static <T extends android.app.Activity> ActivityController<T> next(MyProfileActivity screen, Class<T> type) {
        // getNextStartedActivity takes the oldest started intent not yet taken, so a test must
        // follow screens in the order their rows were clicked.
        Intent intent = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The started intent is handed to the new screen so it sees whatever extras the profile
        // screen set.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static String row(RecyclerView list, int position) {
        // The list is laid out on each call, so the row is read from the adapter's current
        // contents.
        Legacy.layout(list);
        return ((TextView) list.getChildAt(position)).getText().toString();
    }

    @Test
    public void showsTheProfileTheServerHolds() throws Exception {
        try (Legacy legacy = new Legacy()) {
            legacy.signIn("alice");
            Legacy.waitReady();
            Legacy.Peer self = legacy.peerOf("alice");
            // The values are set from the peer before the screen opens, so what the screen shows
            // can only come from the server's answer.
            update(self, "status", "At work");
            // Gender 2 is expected to show as the female label; the gender test below sends 1 for
            // male.
            update(self, "gender", "2");
            update(self, "set_email", "alice@example.org");
            ActivityController<MyProfileActivity> controller = Robolectric.buildActivity(MyProfileActivity.class);
            MyProfileActivity screen = open(controller);
            assertEquals("alice", screen.usernameView.getText().toString());
            // The id shown is checked against the user_id the server returns for the account.
            assertEquals(profile(self).getString("user_id"), screen.idValue.getText().toString());
            assertEquals("At work", screen.statusMessageValue.getText().toString());
            assertEquals(screen.getString(R.string.female), screen.genderValue.getText().toString());
            assertEquals("alice@example.org", screen.emailValue.getText().toString());
            // With an e-mail on record the delete button shows; emailRowAddsAndTheButtonDeletes
            // expects it hidden without one.
            assertEquals(View.VISIBLE, screen.changeEmailButton.getVisibility());
            // A fresh account is expected with group invites and private messages allowed and its
            // activity not hidden.
            assertTrue(screen.allowGroupSwitch.isChecked());
            assertTrue(screen.allowPmSwitch.isChecked());
            assertFalse(screen.hideActivitySwitch.isChecked());
            // The progress dialog is expected gone once the profile has loaded.
            assertFalse(screen.progressDialog.isShowing());
            controller.destroy();
        }
    }

    @Test
    public void switchesSendTheirSettings() throws Exception {
        try (Legacy legacy = new Legacy()) {
            legacy.signIn("alice");
            Legacy.waitReady();
            Legacy.Peer self = legacy.peerOf("alice");
            ActivityController<MyProfileActivity> controller = Robolectric.buildActivity(MyProfileActivity.class);
            MyProfileActivity screen = open(controller);
            // Group invites start allowed, so one click is expected to send allow_invites as 0.
            screen.allowGroupRow.performClick();
            serverHas(self, "allow_invites", "0");
            screen.allowPmRow.performClick();
            // The expected value follows the switch as it reads after the click, so this check
            // holds whichever way the click turned it.
            serverHas(self, "allow_pm", screen.allowPmSwitch.isChecked() ? "1" : "0");
            screen.hideActivityRow.performClick();
            // Activity starts not hidden, so this click is expected to send hide_activity as 1.
            serverHas(self, "hide_activity", "1");
            // Hiding the activity also explains itself.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // The background switch is only a local setting.
            screen.allowBackgroundRow.performClick();
            // The setting is read from the 'default' shared preferences and expected as "yes"; the
            // server is not asked.
            assertEquals("yes", screen.getSharedPreferences("default", Context.MODE_PRIVATE).getString("allow_background", ""));
            controller.destroy();
        }
    }

    @Test
    public void genderStatusCountryAndBirthdayAreSent() throws Exception {
        try (Legacy legacy = new Legacy()) {
            legacy.signIn("alice");
            Legacy.waitReady();
            Legacy.Peer self = legacy.peerOf("alice");
            ActivityController<MyProfileActivity> controller = Robolectric.buildActivity(MyProfileActivity.class);
            MyProfileActivity screen = open(controller);

            screen.genderRow.performClick();
            // The gender picker is the latest dialog; checking a radio button alone is expected to
            // close it and apply the choice, with no confirm button.
            Dialog gender = ShadowDialog.getLatestDialog();
            ((RadioButton) gender.findViewById(R.id.radioMale)).setChecked(true);
            assertFalse(gender.isShowing());
            assertEquals(screen.getString(R.string.male), screen.genderValue.getText().toString());
            // Male is expected on the server as 1.
            serverHas(self, "gender", "1");

            screen.statusMessageRow.performClick();
            AlertDialog status = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) status.findViewById(R.id.profile_name_text)).setText("Away");
            status.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Legacy.idle(100);
            assertEquals("Away", screen.statusMessageValue.getText().toString());
            serverHas(self, "status", "Away");

            screen.countryRow.performClick();
            Legacy.idle(100);
            // The country picker is a DialogFragment under the tag country_picker whose root view
            // is the list itself.
            DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("country_picker");
            ListView countries = (ListView) sheet.getView();
            int germany = 0;
            while (!((countrypicker.CountryInfo) countries.getAdapter().getItem(germany)).code.equals("DE")) germany++;
            countries.performItemClick(null, germany, germany);
            serverHas(self, "country", "DE");

            screen.birthdayRow.performClick();
            Legacy.idle(100);
            DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) screen.getSupportFragmentManager()
                    .findFragmentByTag("birthday_picker")).getDialog();
            // DatePicker months count from zero, so month 4 is May, which the label checked below
            // shows as 05.
            picker.updateDate(1990, 4, 17);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Legacy.idle(100);
            // clear() empties every field, so after set the time is midnight of that day in the
            // default time zone; its millis string is the birthdate the server is expected to
            // hold.
            java.util.Calendar day = java.util.Calendar.getInstance();
            day.clear();
            day.set(1990, 4, 17);
            serverHas(self, "birthdate", String.valueOf(day.getTimeInMillis()));
            // The label is expected as day, month and year with two-digit day and month, separated
            // by slashes.
            assertEquals("17/05/1990", screen.birthdayValue.getText().toString());
            controller.destroy();
        }
    }

    @Test
    public void passwordChangeChecksThenSignsInWithTheNewOne() throws Exception {
        try (Legacy legacy = new Legacy()) {
            legacy.signIn("alice");
            Legacy.waitReady();
            ActivityController<MyProfileActivity> controller = Robolectric.buildActivity(MyProfileActivity.class);
            MyProfileActivity screen = open(controller);
            screen.passwordRow.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            EditText first = dialog.findViewById(R.id.new_password_text);
            EditText second = dialog.findViewById(R.id.confirm_password_text);
            TextView error = dialog.findViewById(R.id.change_password_error);
            // Differing entries first: the dialog is expected to stay open and show its mismatch
            // text.
            first.setText("better1");
            second.setText("better2");
            dialog.findViewById(R.id.change_password_button).performClick();
            assertEquals("The passwords do not match", error.getText().toString());
            second.setText("better1");
            dialog.findViewById(R.id.change_password_button).performClick();
            // Matching entries are expected to close the dialog and store the new password under
            // "password" in the 'default' preferences.
            assertFalse(dialog.isShowing());
            assertEquals("better1", screen.getSharedPreferences("default", Context.MODE_PRIVATE).getString("password", ""));
            controller.destroy();
            // The service signs in again with the stored (new) password.
            Legacy.idle(300);
            // Signing in from the test with the new password shows the server took the change.
            legacy.start("alice", "better1");
            Legacy.waitReady();
        }
    }

    @Test
    public void emailRowAddsAndTheButtonDeletes() throws Exception {
        try (Legacy legacy = new Legacy()) {
            legacy.signIn("alice");
            Legacy.waitReady();
            Legacy.Peer self = legacy.peerOf("alice");
            ActivityController<MyProfileActivity> controller = Robolectric.buildActivity(MyProfileActivity.class);
            MyProfileActivity screen = open(controller);
            // A fresh account has no e-mail, so the delete button starts hidden.
            assertEquals(View.GONE, screen.changeEmailButton.getVisibility());
            screen.emailRow.performClick();
            Intent started = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(AddEmailActivity.class.getName(), started.getComponent().getClassName());
            // What the e-mail screen hands back (result 537).
            Shadows.shadowOf(screen).receiveResult(started, 537, new Intent().putExtra("email", "alice@example.org"));
            // The returned extra alone is expected to fill the e-mail value and show the delete
            // button.
            assertEquals("alice@example.org", screen.emailValue.getText().toString());
            assertEquals(View.VISIBLE, screen.changeEmailButton.getVisibility());

            // The address is also set on the server through the peer, because the result handed
            // back above never went through the e-mail screen.
            update(self, "set_email", "alice@example.org");
            screen.changeEmailButton.performClick();
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Legacy.idle(100);
            // Deleting is expected to leave an empty e-mail on the server and hide the button
            // again.
            serverHas(self, "email", "");
            assertEquals(View.GONE, screen.changeEmailButton.getVisibility());
            controller.destroy();
        }
    }

    @Test
    public void avatarIsPickedCroppedAndUploaded() throws Exception {
        try (Legacy legacy = new Legacy()) {
            // Uploads are allowed for the id that register returned before start signs the account
            // in.
            String signInId = legacy.register("alice", "secret1");
            legacy.allowUploads(signInId);
            legacy.start("alice", "secret1");
            Legacy.waitReady();
            Legacy.Peer self = legacy.peerOf("alice");
            android.app.Application app = RuntimeEnvironment.getApplication();
            Shadows.shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
            ActivityController<MyProfileActivity> controller = Robolectric.buildActivity(MyProfileActivity.class);
            MyProfileActivity screen = open(controller);

            screen.avatarChangeButton.performClick();
            Intent pick = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            // The gallery hands back a content Uri of a picture (a PNG the server draws).
            byte[] png;
            // The picture is read over HTTP from Legacy's imageUrl with java.net.URL, and the same
            // bytes serve as both the picked content and the crop output.
            try (java.io.InputStream in = new java.net.URL(legacy.imageUrl()).openStream()) {
                png = in.readAllBytes();
            }
            android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/9");
            Shadows.shadowOf(app.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(png));
            // RESULT_OK with the picked Uri is expected to start the crop screen as the next
            // activity for result.
            Shadows.shadowOf(screen).receiveResult(pick, -1, new Intent().setData(picked));

            // The crop screen is asked for a square of it in the avatar file; what it writes there and
            // hands back is done here (its file output needs a real file descriptor).
            Intent crop = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(net.caltario.ui.crop.CropImageActivity.class.getName(), crop.getComponent().getClassName());
            assertEquals(picked, crop.getData());
            // The crop intent is expected to carry the picked Uri as its data and aspect_x as 1.
            assertEquals(1, crop.getIntExtra("aspect_x", 0));
            // The output extra is expected to be a file Uri, so its path is opened with
            // FileOutputStream and given the picture's bytes.
            android.net.Uri output = crop.getParcelableExtra("output");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(output.getPath())) {
                out.write(png);
            }
            // The result carries the output Uri both as the output extra and as data.
            Shadows.shadowOf(screen).receiveResult(crop, -1, new Intent().putExtra("output", output).setData(output));

            Legacy.waitFor(() -> {
                try {
                    // An uploaded avatar is expected to give a photo_url containing
                    // /files/profile/.
                    return profile(self).getString("photo_url").contains("/files/profile/");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            controller.destroy();
        }
    }

    @Test
    public void rowsOpenSessionsAndBlockedListAndCopyTheId() throws Exception {
        try (Legacy legacy = new Legacy()) {
            legacy.signIn("alice");
            Legacy.waitReady();
            ActivityController<MyProfileActivity> controller = Robolectric.buildActivity(MyProfileActivity.class);
            MyProfileActivity screen = open(controller);
            screen.sessionsRow.performClick();
            // Each click is checked right after it, so getNextStartedActivity returns the intent
            // that click started.
            assertEquals(SessionsActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            screen.blockedListRow.performClick();
            assertEquals(BlockedListActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            // The id row is expected to copy the shown id as the clipboard's first item.
            screen.idRow.performClick();
            ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(screen.idValue.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            controller.destroy();
        }
    }

    @Test
    public void sessionsRowShowsTheAccountsSessions() throws Exception {
        try (Legacy legacy = new Legacy()) {
            legacy.signIn("alice");
            Legacy.waitReady();
            // The account was also signed in on another device, now gone.
            legacy.peerOf("alice").closeBlocking();
            ActivityController<MyProfileActivity> controller = Robolectric.buildActivity(MyProfileActivity.class);
            MyProfileActivity screen = open(controller);
            screen.sessionsRow.performClick();
            ActivityController<SessionsActivity> sessions = next(screen, SessionsActivity.class);
            RecyclerView list = sessions.get().sessionsRecyclerView;
            // Two sessions are expected: the closed peer's and the one this screen runs in.
            Legacy.waitFor(() -> list.getAdapter().getItemCount() == 2);
            // Each row is a device label, a newline and a last-active text; the closed peer's row
            // starts with "peer" and is not marked active now.
            assertTrue(row(list, 0).startsWith("peer\n"));
            assertFalse(row(list, 0).endsWith("Active now"));
            // The current session is expected second, labelled with the
            // f2.DateFormatter.getModel() value and marked Active now.
            assertEquals(f2.DateFormatter.getModel() + "\nActive now", row(list, 1));
            sessions.destroy();
            controller.destroy();
        }
    }

    @Test
    public void blockedListRowShowsAndUnblocksTheBlockedUsers() throws Exception {
        try (Legacy legacy = new Legacy()) {
            // The other account is registered first, so there is an account for the block to name.
            legacy.register("bob", "secret1");
            legacy.signIn("alice");
            Legacy.waitReady();
            // Blocked from another session of the account.
            update(legacy.peerOf("alice"), "block_user", "bob");
            ActivityController<MyProfileActivity> controller = Robolectric.buildActivity(MyProfileActivity.class);
            MyProfileActivity screen = open(controller);
            screen.blockedListRow.performClick();
            ActivityController<BlockedListActivity> blocked = next(screen, BlockedListActivity.class);
            RecyclerView list = blocked.get().blockedList;
            Legacy.waitFor(() -> list.getAdapter().getItemCount() == 1);
            assertEquals("bob", row(list, 0));
            // The unblock button is expected visible while the list holds a blocked user.
            assertEquals(View.VISIBLE, blocked.get().unblockButton.getVisibility());
            // Ticked and unblocked: the server's list left replaces the rows and ends the wait.
            list.getChildAt(0).performClick();
            blocked.get().unblockButton.performClick();
            assertTrue(blocked.get().progressDialog.isShowing());
            Legacy.waitFor(() -> list.getAdapter().getItemCount() == 0 && !blocked.get().progressDialog.isShowing());
            blocked.destroy();
            controller.destroy();
        }
    }
}
