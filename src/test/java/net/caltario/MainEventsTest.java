package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.Intent;

import app.chat.ChatProtocol;
import models.StoreEvent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import net.caltario.activity.AuthActivity;
import net.caltario.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The events the main screen handles: the own photo changed (refresh_my_photo), the
 * session (re)connected (purchases the account owns are validated and consumed), the server ended
 * the session (logout_main) and the notification's stop action (close_main).
 */
@RunWith(RobolectricTestRunner.class)
public class MainEventsTest {

    /** The store balances the server reports. */
    public static final class Balances {
        final List<String> balances = new ArrayList<>();

        @Subscribe
        public synchronized void storeEvent(StoreEvent event) {
            balances.add(event.balance);
        }

        synchronized List<String> list() {
            return new ArrayList<>(balances);
        }
    }

    @Test
    public void mainScreenHandlesItsEvents() throws Exception {
        try (SignedIn session = new SignedIn()) {
            session.signIn("bob");
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            Balances balances = new Balances();
            EventBus.getDefault().register(balances);
            try {
                // refresh_my_photo: a new photo (as the settings screen sends it) shows in the top bar.
                String photo = session.server.baseUrl() + "/files/bob.png";
                ChatProtocol.sendRaw(new JSONObject().put("handler", "profile_update").put("id", ChatProtocol.randomId())
                        .put("type", "photo").put("value", photo).toString());
                SignedIn.waitFor(() -> photo.equals(main.get().getViewModel().userPhoto.getValue()));

                // Connection state: a purchase whose validation was cut off is validated once the
                // session is back, credited by the server and consumed.
                BillingClient.setTestPurchases(List.of(new Purchase(new JSONObject().put("productId", "coins_1000")
                        .put("orderId", "GPA.1").put("purchaseState", 1).put("purchaseTime", 1L)
                        .put("purchaseToken", "token-1").toString())));
                ChatProtocol.connection.disconnect();
                SignedIn.waitFor(() -> !ChatProtocol.connected);
                SignedIn.waitFor(() -> ChatProtocol.connected);
                SignedIn.waitFor(() -> owned().isEmpty());
                ChatProtocol.sendRaw(new JSONObject().put("handler", "store").put("id", ChatProtocol.randomId())
                        .put("type", "store_data").toString());
                // (Main screens other test classes leave open on the shared EventBus validate it too.)
                SignedIn.waitFor(() -> !balances.list().isEmpty());
                assertNotEquals("0", balances.list().get(0));

                // logout_main: the server ends the session; the sign-in screen opens.
                ChatProtocol.sendRaw(new JSONObject().put("handler", "logout").put("id", ChatProtocol.randomId()).toString());
                SignedIn.waitFor(main.get()::isFinishing);
                assertEquals(AuthActivity.class.getName(), Shadows.shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
                assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)
                        .getBoolean("logged_new_", false));
            } finally {
                EventBus.getDefault().unregister(balances);
                BillingClient.setTestPurchases(List.of());
                main.pause().stop().destroy();
            }

            // close_main: the service notification's stop action closes the screen.
            session.signIn("carol");
            ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
            try {
                assertFalse(again.get().isFinishing());
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent("net.caltario.talkinchat_stop").setPackage("net.caltario"));
                SignedIn.waitFor(again.get()::isFinishing);
            } finally {
                again.pause().stop().destroy();
            }
        }
    }

    /** The purchases the account still owns (not consumed). */
    private static List<Purchase> owned() {
        List<Purchase> owned = new ArrayList<>();
        BillingClient.Builder builder = new BillingClient.Builder(RuntimeEnvironment.getApplication());
        builder.listener = new Object();
        BillingClient client = builder.build();
        client.queryPurchasesAsync(null, (result, purchases) -> owned.addAll(purchases));
        return owned;
    }
}
