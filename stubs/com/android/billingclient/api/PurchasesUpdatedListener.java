// Stands in for Google Play Billing (com.android.billingclient.api, not served): told of purchases (a = onPurchasesUpdated in the app's R8-shrunk copy; either
// name may be overridden).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    default void a(BillingResult billingResult, List purchases) {
        onPurchasesUpdated(billingResult, purchases);
    }

    default void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        a(billingResult, purchases);
    }
}
