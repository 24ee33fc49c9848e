/*
 * Checks that a user blocked through a raw profile_update frame appears in BlockedListActivity's
 * list, and that the row's remove control unblocks him both on screen and on the server. The test
 * registers bob, signs in alice through SignedIn, sends the block frame and waits for SignedIn's
 * event log to report success. It then opens the screen twice through open, which waits for the
 * list to show and lays it out so its rows exist as child views.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatProtocol;

import net.caltario.activity.BlockedListActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Blocked list: blocked_list shows a blocked user; the row's remove unblocks them. */
@RunWith(RobolectricTestRunner.class)
public class BlockedListTest {

    @Test
    public void listsBlockedUserAndUnblocks() throws Exception {
        try (SignedIn signed = new SignedIn()) {
            signed.register("bob", SignedIn.PASSWORD);
            signed.signIn("alice");
            // What the chat screen's block action sends.
            ChatProtocol.sendRaw(new JSONObject().put("handler", "profile_update").put("type", "block_user")
                    .put("value", "bob").put("id", ChatProtocol.randomId()).toString());
            // Waiting for the recorded event rather than the send keeps the screen from opening
            // before the server has stored the block; otherwise the first list could come back
            // empty.
            SignedIn.waitFor(() -> signed.events.contains("block_user bob ok"));

            RecyclerView list = open(signed).recyclerView;
            assertEquals("bob", ((TextView) list.getChildAt(0).findViewById(R.id.text_name)).getText().toString());
            // The adapter must drop the row as soon as the click happens; whether the server
            // agrees is checked separately below.
            list.getChildAt(0).findViewById(R.id.image_remove).performClick();
            assertEquals(0, list.getAdapter().getItemCount());
            // Asked again, the server no longer lists him.
            Thread.sleep(500);
            // The half-second pause gives the unblock frame time to reach the server, and a newly
            // built activity loads the list from scratch, so zero rows here cannot come from the
            // old adapter.
            assertEquals(0, open(signed).recyclerView.getAdapter().getItemCount());
        }
    }

    private static BlockedListActivity open(SignedIn signed) throws Exception {
        BlockedListActivity blocked = signed.start(Robolectric.buildActivity(BlockedListActivity.class));
        RecyclerView list = blocked.recyclerView;
        // The list becomes visible only once its data has arrived, so this wait is what makes the
        // row count meaningful.
        SignedIn.waitFor(() -> list.getVisibility() == View.VISIBLE);
        // RecyclerView creates child views only after measure and layout; without these two calls
        // getChildAt(0) would return null. The 1080 by 1920 size is given as EXACTLY, so the list
        // does not depend on a parent.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return blocked;
    }
}
