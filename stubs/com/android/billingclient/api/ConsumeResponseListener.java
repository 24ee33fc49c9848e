// Stands in for ConsumeResponseListener of Google Play Billing (com.android.billingclient.api, not served).
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
