/*
 * Checks the colour and transaction store screens against a Legacy server that is seeded with a
 * product or with coins before the screen opens. In the first two tests the screen is built only
 * after the session is ready, so its request goes out during setup. The last test leaves the
 * session unauthenticated and checks that no request id is set and no progress dialog is shown.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import net.caltario.activities.ColorsActivity;
import net.caltario.activities.TransactionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The oldest version's store screens: the name colours list and the transactions list. */
@RunWith(RobolectricTestRunner.class)
public class OldStoreScreensTest {

    @Test
    public void colorsListAnswersItsOwnRequest() throws Exception {
        try (Legacy legacy = new Legacy()) {
            legacy.signIn("alice");
            Legacy.waitReady();
            // Seeds a single colour product whose row should read Gold 300 in the colour #FFD700.
            legacy.server.colorProduct("gold", "Gold", 300, 30, "#FFD700");
            ActivityController<ColorsActivity> controller = Robolectric.buildActivity(ColorsActivity.class).setup();
            ColorsActivity colors = controller.get();
            // The request id is set during setup, before any reply arrives.
            assertNotNull(colors.pendingRequestId);
            // The spinner was shown; the server's answer closes it before its 3 s timeout.
            assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().contains(colors.progressDialog));
            Legacy.waitFor(() -> !colors.progressDialog.isShowing());
            assertEquals(1, colors.colorsAdapter.getItemCount());
            Legacy.layout(colors.colorsRecycler);
            TextView row = (TextView) colors.colorsRecycler.getChildAt(0);
            assertEquals("Gold 300", row.getText().toString());
            // #FFD700 parsed with full alpha gives 0xFFFFD700.
            assertEquals(0xFFFFD700, row.getCurrentTextColor());
            controller.destroy();
        }
    }

    @Test
    public void transactionsListShowsTheAccountsCredit() throws Exception {
        try (Legacy legacy = new Legacy()) {
            legacy.signIn("alice");
            Legacy.waitReady();
            // Crediting 500 coins to alice gives one transaction, whose row text starts with the
            // amount.
            legacy.server.addCoins("alice", 500);
            ActivityController<TransactionsActivity> controller = Robolectric.buildActivity(TransactionsActivity.class).setup();
            TransactionsActivity transactions = controller.get();
            Legacy.waitFor(() -> transactions.transactionsAdapter.getItemCount() == 1);
            assertFalse(transactions.progressDialog.isShowing());
            Legacy.layout(transactions.transactionsList);
            assertTrue(((TextView) transactions.transactionsList.getChildAt(0)).getText().toString().startsWith("500 "));
            controller.destroy();
        }
    }

    @Test
    public void withoutConnectionNothingIsAsked() throws Exception {
        try (Legacy legacy = new Legacy()) {
            legacy.register("alice", "secret1");
            // The wrong password keeps the session from authenticating; the idle gives the refusal
            // time to arrive before the screen opens.
            legacy.start("alice", "wrong");
            Legacy.idle(500);
            ActivityController<TransactionsActivity> controller = Robolectric.buildActivity(TransactionsActivity.class).setup();
            assertEquals(null, controller.get().requestId);
            assertFalse(controller.get().progressDialog.isShowing());
            controller.destroy();
        }
    }
}
