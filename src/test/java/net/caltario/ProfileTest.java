package net.caltario;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import net.caltario.activity.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Another user's profile: the screen asks profile_other and shows the reply; its add button sends a friend request. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void showsAnotherUsersProfile() throws Exception {
        try (Signed signed = new Signed()) {
            String bobId = signed.register("bob")[1];
            signed.signIn("alice");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("username", "bob");
            ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
            Signed.waitFor(() -> profile.idText.getText().toString().startsWith("ID: "));
            assertEquals("bob", profile.usernameText.getText().toString());
            assertEquals("ID: " + bobId, profile.idText.getText().toString());
            assertEquals("0", profile.friendsCountText.getText().toString());

            // Not friends yet: the button asks, then sends a friend request.
            profile.chatImage.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Signed.waitFor(() -> signed.events.contains("send_friend_request bob ok"));
        }
    }
}
