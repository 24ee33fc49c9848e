/*
 * Turns Google Play Billing purchase updates into messages for the chat server and feeds product
 * lists to ProductsFragment. a walks the purchase list and sends one JSON object through
 * ChatProtocol.sendPurchaseValidation for each purchase whose b() is 1. refreshPurchases appends
 * products to the owner's productList, then posts the AppEvent that makes the fragment redraw.
 */
package app.store;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import app.chat.AppEvent;
import app.chat.ChatProtocol;

import org.greenrobot.eventbus.EventBus;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

public final class PurchaseListener implements PurchasesUpdatedListener {
    public final ProductsFragment owner;

    public PurchaseListener(ProductsFragment productsFragment) {
        this.owner = productsFragment;
    }

    public final void refreshPurchases(BillingResult billingResult, ArrayList p2) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        // The incoming items are copied and appended. Earlier entries stay, so the list grows with
        // each call.
        this.owner.productList.addAll(CollectionsKt.toMutableList(p2));
        // EventBus delivers this to ProductsFragment.appEvent on the main thread, so this method
        // itself can run on any thread.
        EventBus.getDefault().post(new AppEvent("refresh_purchase_adapter", 0, null, 14, null));
    }

    @Override
    public final void a(BillingResult p0, List p1) {
        // JSONObject.put throws the checked JSONException, which a cannot declare, so any failure
        // is rethrown unchecked. Purchases after the failing one are not sent.
        try {
            Intrinsics.checkNotNullParameter(this.owner, "this$0");
            Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(p1, "p1");
            int size = p1.size();
            for (int i = 0; i < size; i++) {
                Purchase purchase = (Purchase) p1.get(i);
                // Purchases with any other b() value are skipped, and an empty list sends nothing.
                if (purchase.b() == 1) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("product_id", purchase.d().get(0));
                    JSONObject jsonObject2 = purchase.c;
                    String strOptString = jsonObject2.optString("orderId");
                    // An empty orderId becomes null, and put with a null value leaves the key out.
                    // The server then gets no "order_id" key instead of an empty string.
                    if (TextUtils.isEmpty(strOptString)) {
                        strOptString = null;
                    }
                    jsonObject.put("order_id", strOptString);
                    // optLong yields 0 when purchaseTime is missing, so the field is then "0".
                    // Values are sent as strings, for example 123456 becomes "123456".
                    jsonObject.put("purchase_time", String.valueOf(jsonObject2.optLong("purchaseTime")));
                    jsonObject.put("purchase_state", String.valueOf(purchase.b()));
                    com.android.billingclient.api.AccountIdentifiers accountIdentifiers = purchase.a();
                    // With no account identifiers, or a null a, put again leaves the "payload" key
                    // out.
                    jsonObject.put("payload", accountIdentifiers != null ? accountIdentifiers.a : null);
                    jsonObject.put("token", purchase.c());
                    ChatProtocol.sendPurchaseValidation(jsonObject);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
