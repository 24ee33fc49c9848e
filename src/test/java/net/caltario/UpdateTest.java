package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import app.chat.ChatProtocol;

import net.caltario.activity.UpdateActivity;
import net.caltario.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The update screen: opened by the main screen when the server finds the app's version old, and its link to the store page. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Test
    public void opensAndLinksToStorePage() {
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        update.findViewById(2131362666).performClick();
        Intent next = Shadows.shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("market://details?id=net.caltario", next.getDataString());
    }

    /** The socket handshake names the app's version ("ver" 423); the main screen opens the update screen only when a newer one is out. */
    @Test
    public void mainScreenOpensUpdateScreenWhenNewerVersionIsOut() throws Exception {
        assertNull(startedAfterSignIn(423));
        assertEquals(UpdateActivity.class.getName(), startedAfterSignIn(424).getComponent().getClassName());
    }

    /** Signs in with the given newest version released; what the main screen started once the session began. */
    private static Intent startedAfterSignIn(int released) throws Exception {
        try (SignedIn signed = new SignedIn()) {
            signed.server.releaseVersion(released);
            signed.signedOut("gail" + released);
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            try {
                // The main screen starts Client; its session begins after the screen listens.
                signed.connect();
                SignedIn.waitFor(() -> signed.events.contains("refresh_friend_requests  "));
                // A request's answer comes after every frame the server sent when the session began.
                ChatProtocol.sendFriendRequest("nobody");
                SignedIn.waitFor(() -> signed.events.contains("send_friend_request nobody error"));
                Intent next;
                while ((next = Shadows.shadowOf(main.get()).getNextStartedActivity()) != null) {
                    if (next.getComponent() != null && next.getComponent().getClassName().equals(UpdateActivity.class.getName())) return next;
                }
                return null;
            } finally {
                main.pause().stop().destroy();
            }
        }
    }
}
