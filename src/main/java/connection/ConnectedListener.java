package connection;

import android.app.Activity;

import app.chat.ChatProtocol;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * After sign-in: once the billing client is connected, asks for the in-app purchases the account
 * owns and has every purchased one (state 1) validated by the server, so a purchase whose
 * validation was cut off is credited now. The server's reply leads to consume_purchase.
 */
public final class ConnectedListener implements BillingClientStateListener, PurchasesResponseListener {
    public BillingClient client;
    public Activity activity;

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() != BillingClient.OK) {
            return;
        }
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();
        this.client.queryPurchasesAsync(params, this);
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        try {
            for (Purchase purchase : purchases) {
                if (purchase.b() != 1 || purchase.d().isEmpty()) {
                    continue;
                }
                JSONObject json = new JSONObject();
                json.put("product_id", purchase.d().get(0));
                String orderId = purchase.c.optString("orderId");
                // An empty order id is left out, as in a purchase made from the store screen.
                json.put("order_id", orderId.isEmpty() ? null : orderId);
                json.put("purchase_time", String.valueOf(purchase.c.optLong("purchaseTime")));
                json.put("purchase_state", String.valueOf(purchase.b()));
                AccountIdentifiers accountIdentifiers = purchase.a();
                json.put("payload", accountIdentifiers != null ? accountIdentifiers.a : null);
                json.put("token", purchase.c());
                ChatProtocol.sendPurchaseValidation(json);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        this.client.endConnection();
    }
}
