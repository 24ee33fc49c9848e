package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import net.caltario.activity.CreateRoomActivity;
import net.caltario.view.activity.MainActivity;

import org.junit.Test;
import server.StandInServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Creating a room from the main screen: a taken name, too few coins, then success. */
@RunWith(RobolectricTestRunner.class)
public class MainCreateRoomTest {

    @Test
    public void createRoomAnswersTakenNameEmptyBalanceAndSuccess() throws Exception {
        // The try-with-resources block closes the session even when an assertion fails part way.
        try (SignedIn session = new SignedIn()) {
            session.register("alice", "secret1");
            // Alice gets coins first, so her "Lobby" is created and the name is taken before Bob
            // tries it.
            session.server.addCoins("alice", 3000);
            session.server.createRoom("alice", "Lobby", false);
            session.signIn("bob");
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            // The first IconButton of the top bar opens the create screen. The click only records
            // a started intent, so the create screen is built from that intent below.
            SignedIn.record(main.get().topBarView, "IconButton", 0).click();
            Intent next = Shadows.shadowOf(main.get()).getNextStartedActivity();
            assertEquals(CreateRoomActivity.class.getName(), next.getComponent().getClassName());
            ActivityController<CreateRoomActivity> create = Robolectric.buildActivity(CreateRoomActivity.class, next).setup();
            CreateRoomActivity screen = create.get();
            try {
                screen.roomNameText.setText("Lobby");
                screen.createRoomButton.performClick();
                // The server's reply arrives asynchronously, so the test waits for the error to
                // appear before reading it.
                SignedIn.waitFor(() -> screen.roomNameText.getError() != null);
                assertEquals("Room name is already created. Choose another name", screen.roomNameText.getError().toString());

                screen.roomNameText.setText("Tea Room");
                screen.createRoomButton.performClick();
                // Bob has no coins yet, so this refusal is told apart from the first by the price
                // in its text.
                SignedIn.waitFor(() -> screen.roomNameText.getError() != null
                        && screen.roomNameText.getError().toString().contains("1500 TCoins"));

                // Topping up by the room price lets the third click succeed; the field still holds
                // "Tea Room".
                session.server.addCoins("bob", StandInServer.PUBLIC_ROOM_PRICE);
                screen.createRoomButton.performClick();
                SignedIn.waitFor(screen::isFinishing);
                // The new room (spaces become "_") is the server's now: a second try is refused.
                assertEquals("exists", session.server.createRoom("alice", "Tea_Room", true));
            } finally {
                // Both screens are torn down in reverse order of creation, even after a failed
                // assertion.
                create.pause().stop().destroy();
                main.pause().stop().destroy();
            }
        }
    }
}
