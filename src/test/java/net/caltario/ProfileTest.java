package net.caltario;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import net.caltario.activity.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Another user's profile: the screen asks profile_other and shows the reply. */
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
        }
    }
}
