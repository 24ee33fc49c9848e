package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import net.caltario.activity.RequestsActivity;
import net.caltario.activity.SettingsActivity;
import net.caltario.activity.StoreActivity;
import net.caltario.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The bottom bar's tab icons show; the top bar's requests button and its menu's store and settings
 * items open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTopBarTest {

    @Test
    public void topBarActionsOpenTheirScreens() throws Exception {
        try (SignedIn session = new SignedIn()) {
            session.signIn("bob");
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            try {
                // The bottom bar's tab icons each show a shape.
                for (B0.f_2 icon : new B0.f_2[] {P.q0_2.roomsIcon, P.q0_2.chatsIcon, P.q0_2.friendsIcon}) {
                    assertFalse(icon.i.isEmpty());
                }

                // Rooms tab: create room, search, requests, then the menu.
                SignedIn.record(main.get().topBarView, "IconButton", 2).click();
                opens(main.get(), RequestsActivity.class);

                SignedIn.record(main.get().topBarView, "IconButton", 3).click();
                SignedIn.waitFor(() -> true);
                SignedIn.record(main.get().topBarView, "DropdownMenuItem", 0).click();
                opens(main.get(), StoreActivity.class);

                SignedIn.record(main.get().topBarView, "IconButton", 3).click();
                SignedIn.waitFor(() -> true);
                SignedIn.record(main.get().topBarView, "DropdownMenuItem", 1).click();
                opens(main.get(), SettingsActivity.class);
            } finally {
                main.pause().stop().destroy();
            }
        }
    }

    /** The next started screen is of the class, and it starts. */
    private static void opens(Activity from, Class<? extends Activity> type) throws Exception {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, next).setup();
        SignedIn.idle(300);
        assertFalse(screen.get().isFinishing());
        screen.pause().stop().destroy();
    }
}
