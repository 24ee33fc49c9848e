/*
 * Signs alice in, credits 250 coins and opens the store, waiting until the balance shows. It opens
 * the products sheet, which lists no products, and drives a row's purchase click by hand with a
 * ClickDispatcher carrying a coins_1000 product. This test sets no test purchases, so after a
 * reload the balance is still 250 and no consume_purchase event has been posted. Last, it opens
 * the transactions list and checks that its single row is the +250 credit from addCoins.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.AppEvent;
import app.chat.adapters.TransactionHolder;
import app.store.ProductsFragment;
import app.store.TransactionsFragment;
import app.ui.callbacks.ClickDispatcher;

import com.android.billingclient.api.ProductDetails;

import net.caltario.activity.StoreActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Store: store_data shows the balance; buying through Play Billing (unpaid) credits nothing; the transactions list shows the credit. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @Test
    public void showsBalanceAndUnpaidBuyingCreditsNothing() throws Exception {
        try (SignedIn signed = new SignedIn()) {
            signed.signIn("alice");
            signed.server.addCoins("alice", 250);
            StoreActivity store = signed.start(Robolectric.buildActivity(StoreActivity.class));
            // The balance is requested when the store opens; polling waits for the server's
            // answer.
            SignedIn.waitFor(() -> store.balanceText.getText().toString().equals("250 TCoins"));

            store.buyCardView.performClick();
            SignedIn.waitFor(() -> store.getSupportFragmentManager().findFragmentByTag("purchase") != null);
            ProductsFragment products = (ProductsFragment) store.getSupportFragmentManager().findFragmentByTag("purchase");
            SignedIn.waitFor(() -> products.loadProgress.getVisibility() == View.GONE);
            // The billing stand-in offers nothing; a product row's click still runs the purchase flow.
            assertEquals(0, products.recyclerView.getAdapter().getItemCount());
            ProductDetails coins = new ProductDetails("coins_1000", "1000 coins", "net.caltario",
                    new ProductDetails.OneTimePurchaseOfferDetails("1 EUR", "offer"), null);
            // ClickDispatcher with an explicit product stands in for tapping a row, since the
            // adapter has none to tap.
            new ClickDispatcher(11, coins).onClick(null);
            // A fixed pause lets the purchase flow run; nothing can be polled because nothing is
            // expected to change.
            Thread.sleep(300);

            EventBus.getDefault().post(new AppEvent("load_store", 0, null, 14, null));
            store.balanceText.setText("");
            // The wait passes once the reloaded balance is written into the blanked text.
            SignedIn.waitFor(() -> store.balanceText.getText().length() > 0);
            // Still 250: the unpaid purchase credited nothing.
            assertEquals("250 TCoins", store.balanceText.getText().toString());
            // The check runs on the joined text of all recorded events, so any entry naming
            // consume_purchase fails it.
            assertFalse(signed.events.toString().contains("consume_purchase"));

            // The transactions list holds the one credit.
            store.transactionsCardView.performClick();
            SignedIn.waitFor(() -> store.getSupportFragmentManager().findFragmentByTag("transactions") != null);
            RecyclerView list = ((TransactionsFragment) store.getSupportFragmentManager().findFragmentByTag("transactions")).recyclerView;
            // The one row is the 250-coin credit; the unpaid purchase added none.
            SignedIn.waitFor(() -> list.getAdapter().getItemCount() == 1);
            // Layout creates the child views; without it getChildAt(0) would return null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // The first laid-out child is the only row.
            assertEquals("+250", ((TransactionHolder) list.getChildViewHolder(list.getChildAt(0))).amount.getText().toString());
        }
    }
}
