/*
 * Robolectric tests that drive the room screen through gift flows against the in-process server
 * that InRoom holds. Before each test, the server gets two gifts, rose at 300 coins and star at
 * 200, and bob gets 400 coins; the room is closed after each test. giftsFor goes through the
 * occupants dialog to carol's row and opens the gift sheet, and picture finds a gift's image among
 * the Compose semantics records so a test can tap it. Each test then checks the frames carol's
 * connection received, the server's coin balances and which animation player took the gift's file.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import app.chat2.MessageViewHolder2;

import java.nio.file.Files;

import net.caltario.view.activity.RoomActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SemanticsRecord;

/** Gifts in a room: the gift list of an occupant, sending one, and its animation for the room. */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftsTest {
    private InRoom in;

    @Before
    public void open() throws Exception {
        in = new InRoom("none");
        // Rose's file is a plain .animation file and star's is .json, so the first test reaches
        // the room's animView and the last one reaches the lottie view.
        in.session.server.addGift("rose", 300, "4_47", "rose.animation");
        in.session.server.addGift("star", 200, "4_48", "star.json");
        // 400 coins cover one rose: 400 - 300 leaves the 100 that the first test asserts after
        // sending.
        in.session.server.addCoins("bob", 400);
    }

    @After
    public void close() throws Exception {
        in.close();
    }

    /** Opens the occupants list and taps the gift icon of carol's row: the gift sheet opens. */
    private ComposeView giftsFor() throws Exception {
        // This chat bar button opens the occupants dialog, which newDialog then returns.
        SignedIn.record(in.view(R.id.chat_bar_compose), "IconButton", 1).click();
        Dialog dialog = SignedIn.newDialog(null);
        RecyclerView list = dialog.findViewById(R.id.user_recycler_view);
        // Two rows are expected, bob and carol. A RecyclerView only binds holders for rows it has
        // laid out, so each position is scrolled into view and awaited before its holder is read.
        SignedIn.waitFor(() -> list.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            list.scrollToPosition(i);
            // A copy of i is needed because the lambda can only capture an effectively final
            // variable.
            final int at = i;
            SignedIn.waitFor(() -> list.findViewHolderForAdapterPosition(at) != null);
            MessageViewHolder2 row = (MessageViewHolder2) list.findViewHolderForAdapterPosition(i);
            // Only carol's row gets the click, so the sheet that opens sends gifts to her.
            if (row.messageText.getText().toString().equals("carol")) row.pinIcon.performClick();
        }
        ComposeView messages = in.view(R.id.chat_messages_compose);
        // The sheet is taken as open once the dialog has closed and the gift name rose appears in
        // the room's Compose tree.
        SignedIn.waitFor(() -> !dialog.isShowing() && MainRoomsTabTest.texts(messages).contains("rose"));
        return messages;
    }

    private static SemanticsRecord picture(ComposeView view, String gift) {
        // The leading slash in the suffix keeps a longer name ending in the gift's name, such as
        // "primrose", from matching.
        for (Object record : view.composer.semantics) {
            SemanticsRecord image = (SemanticsRecord) record;
            if (image.kind.equals("Image") && image.text.endsWith("/" + gift + ".png")) return image;
        }
        // A missing gift fails the test and prints every semantics record for diagnosis.
        throw new AssertionError("no " + gift + " in " + view.composer.semantics);
    }

    @Test
    public void giftSentToAnOccupantPlaysItsAnimationInTheRoom() throws Exception {
        RoomActivity activity = in.activity();
        ComposeView messages = giftsFor();
        picture(messages, "rose").click();
        // carolGot waits for the first frame on carol's connection that passes the filter, here
        // the server's gift_new relay.
        JSONObject gift = in.carolGot(f -> f.optString("type").equals("gift_new"));
        assertEquals("bob", gift.getString("from"));
        assertEquals("carol", gift.getString("to"));
        assertEquals("rose", gift.getString("gift_name"));
        SignedIn.waitFor(() -> MainRoomsTabTest.texts(messages).contains("bob has sent to carol gift (rose)"));
        // The room screen fetches the animation file and hands it to the animation player.
        SignedIn.waitFor(() -> activity.animView.D != null);
        // The first 12 characters of the fetched file are enough to show the player got rose's
        // file.
        assertEquals("{\"nm\":\"rose\"", new String(Files.readAllBytes(activity.animView.D.file.toPath())).substring(0, 12));
        assertEquals(100, in.session.server.coins("bob"));
        // Sending a gift closes the gift sheet.
        assertEquals(Boolean.FALSE, activity.getRoomState().showSheet.getValue());
    }

    @Test
    public void giftAnotherSendsFliesItsEmojiAcrossTheScreenTwice() throws Exception {
        int[] flying = in.countFlyingEmoji();
        in.carol.request(new JSONObject().put("handler", "gifts").put("type", "send_gift").put("name", "rose")
                .put("room", "Lounge").put("user", "bob"));
        // Waiting for carol's own gift reply keeps the emoji count check from starting before the
        // send has been handled.
        in.carolGot(f -> f.optString("type").equals("gift"));
        // rose (300 coins) flies as three 4_47 emoji, and again a second later.
        SignedIn.waitFor(() -> flying[0] == 6);
        assertEquals(200, in.session.server.coins("carol"));
    }

    @Test
    public void lottieGiftPlaysInTheLottieView() throws Exception {
        RoomActivity activity = in.activity();
        picture(giftsFor(), "star").click();
        in.carolGot(f -> f.optString("type").equals("gift_new"));
        // Star's .json file goes to the lottie view, which exposes a composition once it has
        // loaded.
        SignedIn.waitFor(() -> activity.lottieView.composition != null);
        assertTrue(activity.lottieView.composition.source.endsWith("/files/gifts/star.json"));
    }
}
