/*
 * Signs alice in, offers two name colours priced at 300 and 400 coins, credits 500 coins and opens
 * the store. Buying the first leaves 200 coins and applies its colour to the account name. The
 * second then costs more than the balance, so the protocol answers with empty_balance and a reload
 * shows nothing changed. Deleting the colour through its confirm dialog restores the text colour
 * captured before any purchase. The colours helper reopens the list fragment each time; reload
 * blanks the balance so a wait can see the fresh value.
 */
package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.AppEvent;
import app.chat.adapters.CoinPackageViewHolder;
import app.store.ColorProductsFragment;

import net.caltario.activity.StoreActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Store: a name colour from color_products_list is bought with coins (not without enough), shown, and removed. */
@RunWith(RobolectricTestRunner.class)
public class StoreColorsTest {

    /** Opens the colour list from the account colour card and waits for its rows. */
    private static RecyclerView colours(StoreActivity store, int rows) throws InterruptedException {
        // A colors_list fragment left from an earlier call must be gone first; otherwise the next
        // wait would return that old fragment and its old rows.
        SignedIn.waitFor(() -> store.getSupportFragmentManager().findFragmentByTag("colors_list") == null);
        store.accountColorCardView.performClick();
        SignedIn.waitFor(() -> store.getSupportFragmentManager().findFragmentByTag("colors_list") != null);
        RecyclerView list = ((ColorProductsFragment) store.getSupportFragmentManager().findFragmentByTag("colors_list")).recyclerView;
        // Rows arrive from the server asynchronously, so the count is polled until it matches
        // exactly.
        SignedIn.waitFor(() -> list.getAdapter().getItemCount() == rows);
        // A RecyclerView binds view holders only during layout; without this measure and layout,
        // findViewHolderForAdapterPosition would find nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static CoinPackageViewHolder row(RecyclerView list, int position) {
        // Returns null for a position that was not laid out, so callers must ask only for rows
        // within the measured area.
        return (CoinPackageViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** Reloads the store as its load_store event does and waits for the new figures. */
    private static void reload(StoreActivity store) throws InterruptedException {
        // Blanking the text first makes the wait below pass only once the reloaded balance is
        // written; otherwise it would pass at once on the old text.
        store.balanceText.setText("");
        EventBus.getDefault().post(new AppEvent("load_store", 0, null, 14, null));
        SignedIn.waitFor(() -> store.balanceText.getText().length() > 0);
    }

    @Test
    public void buysANameColourWithCoinsAndRemovesIt() throws Exception {
        try (SignedIn signed = new SignedIn()) {
            signed.signIn("alice");
            signed.server.colorProduct("sunset", "Sunset", 300, 30, "#ff8800");
            signed.server.colorProduct("sea", "Sea", 400, 30, "#0088ff");
            // 500 coins cover the 300-coin colour but not both: after the first buy, 200 remain
            // against the 400-coin one.
            signed.server.addCoins("alice", 500);
            StoreActivity store = signed.start(Robolectric.buildActivity(StoreActivity.class));
            SignedIn.waitFor(() -> store.balanceText.getText().toString().equals("500 TCoins"));
            // Captured before any purchase, so the end of the test can check that removal restores
            // it.
            int plain = store.accountColorText.getCurrentTextColor();
            assertEquals(View.GONE, store.colorDeleteImage.getVisibility());

            RecyclerView list = colours(store, 2);
            assertEquals("Sunset", row(list, 0).titleText.getText().toString());
            assertEquals("300 TCoins - Validity: 30 days", row(list, 0).subtitleText.getText().toString());
            row(list, 0).checkIcon.performClick();
            // 500 − 300 = 200; polled because the balance comes back over the socket.
            SignedIn.waitFor(() -> store.balanceText.getText().toString().equals("200 TCoins"));
            assertEquals(Color.parseColor("#ff8800"), store.accountColorText.getCurrentTextColor());
            // The validity of 30 days appears in the account colour text.
            assertTrue(store.accountColorText.getText().toString().contains(" - 30 "));
            assertEquals(View.VISIBLE, store.colorDeleteImage.getVisibility());

            // The colour held is not offered again; the other costs more than the balance: nothing is bought.
            list = colours(store, 2);
            // The held colour's row hides its buy icon, so it cannot be bought twice.
            assertEquals(View.INVISIBLE, row(list, 0).checkIcon.getVisibility());
            // Sea costs 400 against a balance of 200.
            row(list, 1).checkIcon.performClick();
            // Matches the event string "action value result": action buy_color, value sea, result
            // empty_balance.
            SignedIn.waitFor(() -> signed.events.contains("buy_color sea empty_balance"));
            reload(store);
            assertEquals("200 TCoins", store.balanceText.getText().toString());
            assertEquals(Color.parseColor("#ff8800"), store.accountColorText.getCurrentTextColor());

            // The delete icon asks, then the colour is removed.
            store.colorDeleteImage.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Removal is answered over the socket, so the icon's hiding is polled.
            SignedIn.waitFor(() -> store.colorDeleteImage.getVisibility() == View.GONE);
            assertEquals(plain, store.accountColorText.getCurrentTextColor());
        }
    }
}
