// Stands in for PurchasesResponseListener of Google Play Billing (com.android.billingclient.api, not served).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
