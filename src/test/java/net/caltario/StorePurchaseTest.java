package net.caltario;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.chat.AppEvent;
import app.store.ProductsFragment;
import app.ui.callbacks.ClickDispatcher;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import net.caltario.activity.StoreActivity;
import net.caltario.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Store: coins bought through Play Billing (a test's purchase) are validated by the server,
 * credited and consumed; a purchase still pending is not sent for validation.
 */
@RunWith(RobolectricTestRunner.class)
public class StorePurchaseTest {

    /** A Play purchase as the billing library hands it over (purchaseState 0 bought, 4 pending). */
    private static Purchase purchase(String product, int state, String token) throws Exception {
        return new Purchase(new JSONObject().put("productId", product).put("orderId", "GPA." + token).put("purchaseState", state)
                .put("purchaseTime", 1L).put("purchaseToken", token).toString());
    }

    /** The purchases the account still owns (not consumed). */
    private static List<Purchase> owned() {
        List<Purchase> owned = new ArrayList<>();
        BillingClient.Builder builder = new BillingClient.Builder(RuntimeEnvironment.getApplication());
        builder.listener = new Object();
        builder.build().queryPurchasesAsync(null, (result, purchases) -> owned.addAll(purchases));
        return owned;
    }

    /** Reloads the store as its load_store event does; the balance shown. */
    private static String balance(StoreActivity store) throws InterruptedException {
        store.balanceText.setText("");
        EventBus.getDefault().post(new AppEvent("load_store", 0, null, 14, null));
        SignedIn.waitFor(() -> store.balanceText.getText().length() > 0);
        return store.balanceText.getText().toString();
    }

    @Test
    public void boughtCoinsAreValidatedCreditedAndConsumed() throws Exception {
        try (SignedIn session = new SignedIn()) {
            session.signIn("bob");
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            ActivityController<StoreActivity> screen = null;
            try {
                // The menu's store item opens the store; its buy card opens the products sheet.
                SignedIn.record(main.get().topBarView, "IconButton", 3).click();
                SignedIn.waitFor(() -> true);
                SignedIn.record(main.get().topBarView, "DropdownMenuItem", 0).click();
                screen = Robolectric.buildActivity(StoreActivity.class, Shadows.shadowOf(main.get()).getNextStartedActivity()).setup();
                StoreActivity store = screen.get();
                SignedIn.waitFor(() -> store.balanceText.getText().toString().equals("0 TCoins"));
                store.buyCardView.performClick();
                SignedIn.waitFor(() -> store.getSupportFragmentManager().findFragmentByTag("purchase") != null);
                ProductsFragment products = (ProductsFragment) store.getSupportFragmentManager().findFragmentByTag("purchase");
                SignedIn.waitFor(() -> products.loadProgress.getVisibility() == View.GONE);
                ProductDetails coins = new ProductDetails("coins_500", "500 coins", "net.caltario",
                        new ProductDetails.OneTimePurchaseOfferDetails("1 EUR", "offer"), null);

                // A purchase still pending (e.g. paid in cash later) is neither validated nor consumed.
                BillingClient.setTestPurchases(List.of(purchase("coins_500", 4, "token-1")));
                new ClickDispatcher(11, coins).onClick(null);
                assertEquals("0 TCoins", balance(store));
                assertEquals(1, owned().size());

                // Bought: the server validates and credits it, the main screen consumes it.
                BillingClient.setTestPurchases(List.of(purchase("coins_500", 0, "token-1")));
                new ClickDispatcher(11, coins).onClick(null);
                SignedIn.waitFor(() -> owned().isEmpty());
                assertEquals("500 TCoins", balance(store));
            } finally {
                BillingClient.setTestPurchases(List.of());
                if (screen != null) screen.pause().stop().destroy();
                main.pause().stop().destroy();
            }
        }
    }
}
