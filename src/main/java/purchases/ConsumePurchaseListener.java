package purchases;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;

/**
 * Consumes a purchase the server has validated (the purchase token in purchaseToken), so the
 * product can be bought again, once the billing client is connected; then closes the client.
 */
public final class ConsumePurchaseListener implements BillingClientStateListener, ConsumeResponseListener {
    public final String purchaseToken;
    public final BillingClient client;

    public ConsumePurchaseListener(String purchaseToken, BillingClient client) {
        this.purchaseToken = purchaseToken;
        this.client = client;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() != BillingClient.OK) {
            return;
        }
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(this.purchaseToken).build();
        this.client.consumeAsync(params, this);
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        this.client.endConnection();
    }
}
