package app.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.store.ProductsFragment;
import app.store.PurchaseListener;

/**
 * Billing connection listener, R8-merged by kind. Kind 4 belongs to ProductsFragment: once the
 * client is set up it hands the product list to the fragment's PurchaseListener, which appends it
 * to the fragment's list and asks for a refresh. The shop's product ids are not in the code and
 * the billing service offers this build no products, so that list is empty.
 */
public final class BillingStateListener implements BillingClientStateListener {
    public final int kind;
    public final Object owner;

    public BillingStateListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        ProductsFragment fragment = (ProductsFragment) this.owner;
        if (billingResult.getResponseCode() == 0) {
            new PurchaseListener(fragment).refreshPurchases(billingResult, new ArrayList());
        }
    }
}
