/*
 * Exercises the public-profile screens against a live server with alice signed in through the
 * Client service. PublicSettingsActivity changes are checked by closing and reopening the screen.
 * The second instance only has what it loads, so leftovers from the first can't pass the check.
 * open() waits for profileLoaded before returning, and close() destroys the screen and clears
 * screen. Other users' profiles are set from their own WebSocket sessions by setPublicProfile and
 * read back from PublicProfileActivity's Compose semantics by profileTexts. The friends screen is
 * checked for closing on an EventBus event.
 */
package net.caltario;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import app.chat.AppEvent;
import app.chat.ChatProtocol;
import app.ui.AppHelpers;

import countrypicker.CountryInfo;
import countrypicker.CountryPickerSheet;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.caltario.main.Client;
import net.caltario.view.activity.PublicFriendsActivity;
import net.caltario.view.activity.PublicProfileActivity;
import net.caltario.view.activity.PublicSettingsActivity;

import androidx.compose.ui.platform.ComposeView;
import java.util.ArrayList;
import java.util.List;
import standin.SemanticsRecord;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * The public screens against the stand-in server: the settings screen loads the signed-in user's
 * public profile (public_profile) and sends each change (public_profile_update), and a reopened
 * screen shows what the server kept; the profile screen shows another user's public profile.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicScreensTest {
    StandInServer server;
    ServiceController<Client> client;
    /**
     * Set by open() and cleared by close(), so signOut only destroys a screen still open.
     */
    ActivityController<PublicSettingsActivity> screen;

    @Before
    public void signIn() throws Exception {
        // Tasks an earlier test left on the main looper (a sign-in screen closing the store) run
        // now, not against this test's store.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        server = new StandInServer();
        server.start();
        System.setProperty("caltario.server.host", server.baseUrl());
        // Part 0 of register's "@"-joined result goes to captcha_id, part 1 to user_id and to the
        // store key.
        String[] alice = SignedIn.register(server, "alice", "secret1").split("@");
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putBoolean("logged_new_", true).putString("username", "alice").putString("user_id", alice[1])
                .putString("m", "n").putString("server", String.valueOf(server.wsPort())).putString("captcha_id", alice[0])
                .commit();
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "net.caltario.com.squareup.picasso");
        AppHelpers.initBoxStore(RuntimeEnvironment.getApplication(), alice[1]);
        ChatProtocol.captchaKey = "";
        client = Robolectric.buildService(Client.class).create();
        // Tests run only once alice's connection is up.
        ChatActivityTest.waitFor(() -> ChatProtocol.connected);
    }

    @After
    public void signOut() throws Exception {
        // The screen goes first, then the service, then the server; a test that already called
        // close() leaves screen null.
        if (screen != null) screen.pause().stop().destroy();
        if (client != null) client.destroy();
        server.stop();
        System.clearProperty("caltario.server.host");
    }

    @Test
    public void switchGenderAndTextsAreKept() throws Exception {
        PublicSettingsActivity activity = open();
        // A fresh account starts with the public switch off.
        assertFalse(activity.enablePublicSwitch.isChecked());
        activity.enablePublicSwitch.setChecked(true);
        // The gender row opens a dialog; checking its visibleToMoreTab radio button picks male, as
        // the assertion below shows.
        activity.profileGenderView.performClick();
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.visibleToMoreTab)).setChecked(true);
        assertEquals(activity.getString(R.string.male), activity.profileGenderValue.getText().toString());
        // type() fills each text row through its dialog and waits for the main looper.
        type(activity, activity.statusTextView, "open to chat");
        type(activity, activity.displayNameView, "Alice A.");
        // Closing before reopening means the values checked next come from what the new screen
        // loads.
        close();

        PublicSettingsActivity again = open();
        assertTrue(again.enablePublicSwitch.isChecked());
        assertEquals(again.getString(R.string.male), again.profileGenderValue.getText().toString());
        assertEquals("open to chat", again.statusTextValue.getText().toString());
        assertEquals("Alice A.", again.displayNameTextValue.getText().toString());
    }

    @Test
    public void birthdateAndCountryPickersAreKept() throws Exception {
        PublicSettingsActivity activity = open();
        activity.profileBirthdateView.performClick();
        // The date dialog is awaited rather than assumed to be open straight after the click.
        ChatActivityTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 4 is May and the reopened screen shows
        // 17-05-1990.
        date.updateDate(1990, 4, 17);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        activity.profileCountryView.performClick();
        ChatActivityTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("bottomsheet") != null);
        CountryPickerSheet sheet = (CountryPickerSheet) activity.getSupportFragmentManager().findFragmentByTag("bottomsheet");
        ListView list = (ListView) sheet.getView();
        // Scans the sheet's list for the FR entry; its position is also passed as the item id in
        // the click.
        int france = 0;
        while (!((CountryInfo) list.getAdapter().getItem(france)).code.equals("FR")) france++;
        list.performItemClick(null, france, france);
        close();

        PublicSettingsActivity again = open();
        assertEquals("17-05-1990", again.profileBirthdateValue.getText().toString());
        // The expected name depends on the default locale, so it is built the same way rather than
        // written out.
        assertEquals(new java.util.Locale("", "FR").getDisplayCountry(), again.profileCountryValue.getText().toString());
    }

    @Test
    public void newAvatarIsCroppedUploadedAndSent() throws Exception {
        PublicSettingsActivity activity = open();
        // Tapping the avatar starts a picker for a result; its request code is checked before the
        // answer is fed back.
        activity.profileImageView.performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(9162, pick.requestCode);
        File picked = new File(activity.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), "picked".getBytes(StandardCharsets.UTF_8));
        // Answering the pick with a file Uri leads the screen to start the cropper next.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(6709, crop.requestCode);
        // What the cropper wrote to the output it was given.
        byte[] cropped = "cropped avatar".getBytes(StandardCharsets.UTF_8);
        // The crop intent's "output" extra is where the screen expects the result, so the test
        // writes there before answering RESULT_OK with no data.
        Files.write(new File(((Uri) crop.intent.getParcelableExtra("output")).getPath()).toPath(), cropped);
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, null);

        // The server now lists the uploaded avatar in alice's public profile.
        ChatActivityTest.Peer alice = new ChatActivityTest.Peer(server.wsPort(), "alice", "secret1");
        // A second session for alice queries her profile until the avatar URL is filled in.
        try {
            String url = "";
            // Up to 50 queries with 100 ms pauses, about 5 seconds of waiting, since the URL stays
            // empty until the upload has reached the server.
            for (int tries = 0; tries < 50 && url.isEmpty(); tries++) {
                alice.send("public_profile", "", "value", "alice");
                url = alice.next(f -> f.optString("handler").equals("public_profile")).getString("avatar_url");
                if (url.isEmpty()) Thread.sleep(100);
            }
            // The stored file must be the cropped output, not the picked file.
            assertArrayEquals(cropped, ChatJobsTest.download(url));
        } finally {
            alice.closeBlocking();
        }
    }

    @Test
    public void profileScreenShowsWhatIsPublic() throws Exception {
        SignedIn.register(server, "bob", "secret2");
        SignedIn.register(server, "carol", "secret3");
        // gender "1" is expected to show as the male string.
        setPublicProfile("bob", "secret2", "public_enabled", "1", "display_name", "Bobby", "status", "hello", "gender", "1");
        // Carol's profile is not public: only her name shows.
        setPublicProfile("carol", "secret3", "status", "not for you");

        // profileTexts waits until the name appears, then returns every text node on the screen.
        List<String> bob = profileTexts("bob");
        assertTrue(bob.toString(), bob.contains("Bobby") && bob.contains("hello") && bob.contains(RuntimeEnvironment.getApplication().getString(R.string.male)));
        List<String> carol = profileTexts("carol");
        // Without public_enabled, carol's status is withheld while her username still shows.
        assertTrue(carol.toString(), carol.contains("carol"));
        assertFalse(carol.toString(), carol.contains("not for you"));
    }

    @Test
    public void friendsScreenTakesPublicEnabledAndClosesOnSearchClose() throws Exception {
        // alice turns public on from a separate session before the friends screen opens.
        setPublicProfile("alice", "secret1", "public_enabled", "1");
        ActivityController<PublicFriendsActivity> friends = Robolectric.buildActivity(PublicFriendsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicFriendsActivity.class)).setup();
        try {
            PublicFriendsActivity activity = friends.get();
            // Waits until the view model has loaded publicEnabled as true.
            ChatActivityTest.waitFor(() -> Boolean.TRUE.equals(((viewmodels.PublicFriendsViewModel) activity.viewModel.getValue()).publicEnabled.getValue()));
            // Only the close_public_search event finishes the screen; another action name leaves
            // it open.
            EventBus.getDefault().post(new AppEvent("other_action", 0, "", ""));
            assertFalse(activity.isFinishing());
            EventBus.getDefault().post(new AppEvent("close_public_search", 0, "", ""));
            assertTrue(activity.isFinishing());
        } finally {
            // Destroyed here because this controller is not kept in screen.
            friends.pause().stop().destroy();
        }
    }

    /** Sets fields of a user's public profile from that user's own session (type, value pairs). */
    void setPublicProfile(String username, String password, String... pairs) throws Exception {
        // Each pair sends one update and waits for its reply before the next, so updates apply in
        // order; an odd number of pair items throws ArrayIndexOutOfBoundsException on the last
        // one.
        ChatActivityTest.Peer peer = new ChatActivityTest.Peer(server.wsPort(), username, password);
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                peer.send("public_profile_update", pairs[i], "value", pairs[i + 1]);
                peer.next(f -> f.optString("handler").equals("public_profile_update"));
            }
        } finally {
            peer.closeBlocking();
        }
    }

    /** Opens the public profile screen for a user and returns the texts it shows once loaded. */
    List<String> profileTexts(String username) throws Exception {
        // Destroyed in finally, so a failed wait still closes the screen.
        ActivityController<PublicProfileActivity> profile = Robolectric.buildActivity(PublicProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicProfileActivity.class).putExtra("username", username)).setup();
        try {
            // The content frame's first child is the screen's ComposeView.
            ComposeView view = (ComposeView) ((android.view.ViewGroup) profile.get().findViewById(android.R.id.content)).getChildAt(0);
            List<String> texts = new ArrayList<>();
            ChatActivityTest.waitFor(() -> {
                // The list is rebuilt on each poll so texts from an earlier composition don't
                // linger.
                texts.clear();
                for (Object record : view.composer.semantics) {
                    if (((SemanticsRecord) record).text != null) texts.add(((SemanticsRecord) record).text);
                }
                // Stops once the username or bob's display name Bobby shows; bob's profile shows
                // Bobby and carol's shows her username.
                return texts.contains(username) || texts.contains("Bobby");
            });
            return texts;
        } finally {
            profile.pause().stop().destroy();
        }
    }

    /** Opens a row's text dialog, types the text and confirms. */
    static void type(PublicSettingsActivity activity, android.view.View row, String text) {
        row.performClick();
        // The newest dialog is taken to be the one this row opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = findEditText(dialog.getWindow().getDecorView());
        input.setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets work posted by the confirm run before the next step.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search returning the first EditText in child order, or null when the tree has
     * none.
     */
    static EditText findEditText(android.view.View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    PublicSettingsActivity open() throws Exception {
        screen = Robolectric.buildActivity(PublicSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicSettingsActivity.class)).setup();
        PublicSettingsActivity activity = screen.get();
        // Returning before the profile has loaded would let tests read empty rows.
        ChatActivityTest.waitFor(() -> activity.profileLoaded);
        return activity;
    }

    void close() {
        // Clearing screen keeps signOut from destroying the same controller twice.
        screen.pause().stop().destroy();
        screen = null;
    }

}
