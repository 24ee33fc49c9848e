/*
 * Opens ProfileActivity for bob in a SignedIn harness, with alice signed in to the app; bob is
 * either only registered or acts through his own peer. Each test waits for the ID label to fill,
 * which shows the profile reply has been applied, then checks the labels. It then follows the
 * screen's buttons: the friend request, closing the screen, and the photo that opens
 * ImageViewActivity.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import app.chat.ChatProtocol;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Calendar;

import javax.imageio.ImageIO;

import net.caltario.activity.ImageViewActivity;

import androidx.appcompat.app.AlertDialog;

import net.caltario.activity.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Another user's profile: the screen asks profile_other and shows the reply; its add button sends a
 * friend request; its back button closes it; the user's photo opens full screen; the age counts
 * whole years.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void showsAnotherUsersProfile() throws Exception {
        try (SignedIn signed = new SignedIn()) {
            // register returns a string whose part after @ is bob's id, which the ID label must
            // show.
            String bobId = signed.register("bob", SignedIn.PASSWORD).split("@")[1];
            signed.signIn("alice");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("username", "bob");
            ProfileActivity profile = signed.start(Robolectric.buildActivity(ProfileActivity.class, intent));
            // The ID label is filled from the reply, so its ID prefix signals the profile has
            // loaded.
            SignedIn.waitFor(() -> profile.idText.getText().toString().startsWith("ID: "));
            assertEquals("bob", profile.usernameText.getText().toString());
            assertEquals("ID: " + bobId, profile.idText.getText().toString());
            assertEquals("0", profile.friendsCountText.getText().toString());
            // bob gave no birthday: the age stays empty.
            assertEquals("", profile.ageText.getText().toString());

            // Not friends yet: the button asks, then sends a friend request.
            profile.chatImage.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The harness records server events as text; this entry confirms the friend request to
            // bob succeeded.
            SignedIn.waitFor(() -> signed.events.contains("send_friend_request bob ok"));

            // The back button closes the screen.
            profile.findViewById(R.id.back_button).performClick();
            assertTrue(profile.isFinishing());
        }
    }

    @Test
    public void anotherUsersPhotoOpensFullScreen() throws Exception {
        try (SignedIn signed = new SignedIn()) {
            signed.signIn("alice");
            // bob's photo: a file on the server, set as his photo from his own session.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bob.png");
            // A 40 by 30 black image written as PNG, enough to upload and later decode.
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
            // Uploads the file under bob's name; the returned value becomes his photo field.
            String photo = ChatProtocol.uploadFile(file.getPath(), "bob", "bob", "profile", true);
            SignedIn.Peer bob = signed.peer("bob");
            bob.send("profile_update", "photo", photo);
            // Waits until bob's session receives a frame naming photo, so the update is stored
            // before alice opens the profile.
            SignedIn.waitFor(() -> bob.frames.stream().anyMatch(frame -> frame.toString().contains("\"photo\"")));
            // bob turns 20 tomorrow: he is 19.
            Calendar born = Calendar.getInstance();
            born.add(Calendar.YEAR, -20);
            // Twenty years back plus one day puts bob's 20th birthday tomorrow, so whole years
            // give 19; without the extra day the age would read 20.
            born.add(Calendar.DAY_OF_MONTH, 1);
            // The birthdate is sent as epoch milliseconds in text.
            bob.send("profile_update", "birthdate", String.valueOf(born.getTimeInMillis()));
            SignedIn.waitFor(() -> bob.frames.stream().anyMatch(frame -> frame.toString().contains("\"birthdate\"")));

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("username", "bob");
            ProfileActivity profile = signed.start(Robolectric.buildActivity(ProfileActivity.class, intent));
            SignedIn.waitFor(() -> profile.idText.getText().toString().startsWith("ID: "));
            assertEquals("19", profile.ageText.getText().toString());
            profile.profileImage.performClick();
            Intent next = Shadows.shadowOf(profile).getNextStartedActivity();
            assertEquals(ImageViewActivity.class.getName(), next.getComponent().getClassName());
            // The started intent is replayed into a new activity, whose title must be bob's name
            // and whose image loads asynchronously.
            ImageViewActivity image = signed.start(Robolectric.buildActivity(ImageViewActivity.class, next));
            assertEquals("bob", String.valueOf(image.getSupportActionBar().getTitle()));
            SignedIn.waitFor(() -> image.photoView.getDrawable() != null);
            // Closes bob's peer session.
            bob.close();
        }
    }
}
