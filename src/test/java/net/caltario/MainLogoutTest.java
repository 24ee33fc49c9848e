/*
 * Signs in Bob, opens the main screen and picks the logout item from the menu behind the top bar's
 * fourth IconButton. It checks that the screen finishes and the socket closes. It also checks that
 * the sign-in screen is started and that the "logged_new_" preference reads false.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;

import app.chat.ChatProtocol;

import net.caltario.activity.AuthActivity;
import net.caltario.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Log out from the main screen's menu: the server ends the session, the sign-in screen opens. */
@RunWith(RobolectricTestRunner.class)
public class MainLogoutTest {

    @Test
    public void logoutOpensSignInAndForgetsTheAccount() throws Exception {
        try (SignedIn session = new SignedIn()) {
            session.signIn("bob");
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            try {
                // The fourth IconButton opens the menu, and the logout item is then found by its
                // label.
                SignedIn.record(main.get().topBarView, "IconButton", 3).click();
                // The condition is already true, so this only gives the menu's opening a turn
                // before its items are searched.
                SignedIn.waitFor(() -> true);
                SignedIn.labelled(main.get().topBarView, main.get().getString(R.string.logout)).click();
                SignedIn.waitFor(main.get()::isFinishing);
                // The server ended the session and closed the socket.
                SignedIn.waitFor(() -> !ChatProtocol.connected);
                // The screen the main screen started after the logout is the sign-in screen.
                Intent next = Shadows.shadowOf(main.get()).getNextStartedActivity();
                assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
                // The flag reads false with false as the default, so it is either cleared or set
                // to false.
                assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)
                        .getBoolean("logged_new_", false));
            } finally {
                main.pause().stop().destroy();
            }
        }
    }
}
