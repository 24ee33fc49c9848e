// Stands in for Google Play Billing (com.android.billingclient.api, not served). It answers unpaid:
// the connection is set up, no product or purchase exists, and a billing flow ends as cancelled by
// the user. Only a test's own call (setTestPurchases) puts purchases in place: a billing flow then
// reports them to the purchases listener, queryPurchasesAsync lists them, consumeAsync removes one.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    private static final List<Purchase> TEST_PURCHASES = new ArrayList<>();

    public final Context context;
    public final Object pendingPurchasesParams;
    public final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(Builder builder) {
        this.context = builder.context;
        this.pendingPurchasesParams = builder.pendingPurchasesParams;
        this.listener = builder.listener instanceof PurchasesUpdatedListener ? (PurchasesUpdatedListener) builder.listener : null;
    }

    /** For tests only: the purchases the user owns from now on (an empty list clears them). */
    public static void setTestPurchases(List<Purchase> purchases) {
        synchronized (TEST_PURCHASES) {
            TEST_PURCHASES.clear();
            TEST_PURCHASES.addAll(purchases);
        }
    }

    public boolean isReady() {
        return this.ready;
    }

    /** As Play Billing does, the setup result comes later, on the main thread. */
    public void startConnection(BillingClientStateListener stateListener) {
        this.ready = true;
        new Handler(Looper.getMainLooper()).post(() -> stateListener.onBillingSetupFinished(new BillingResult(OK, "")));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> purchases;
        synchronized (TEST_PURCHASES) {
            purchases = new ArrayList<>(TEST_PURCHASES);
        }
        BillingResult result = purchases.isEmpty() ? new BillingResult(USER_CANCELED, "No purchase made") : new BillingResult(OK, "");
        if (this.listener != null) {
            this.listener.a(result, purchases);
        }
        return result;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases;
        synchronized (TEST_PURCHASES) {
            purchases = new ArrayList<>(TEST_PURCHASES);
        }
        listener.onQueryPurchasesResponse(new BillingResult(OK, ""), purchases);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        boolean consumed = false;
        synchronized (TEST_PURCHASES) {
            for (int i = 0; i < TEST_PURCHASES.size(); i++) {
                if (params.purchaseToken.equals(TEST_PURCHASES.get(i).c())) {
                    TEST_PURCHASES.remove(i);
                    consumed = true;
                    break;
                }
            }
        }
        // 8 = ITEM_NOT_OWNED
        listener.onConsumeResponse(new BillingResult(consumed ? OK : 8, consumed ? "" : "Item not owned"), params.purchaseToken);
    }

    /** Product types. */
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public void endConnection() {
        this.ready = false;
    }

    /** BillingClient.Builder as the app's copy fills it. */
    public static final class Builder {
        public final Context context;
        public Object pendingPurchasesParams;
        public Object listener;

        public Builder(Context context) {
            this.context = context;
        }

        public BillingClient build() {
            if (this.context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (this.listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(this);
        }
    }
}
