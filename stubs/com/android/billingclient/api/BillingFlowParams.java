// Stands in for Google Play Billing (com.android.billingclient.api, not served) as the app's R8-shrunk copy fills it (its builder's setters became field writes:
// a = product details update allowed, b = profile id, c = account id, d = subscription update
// params, e = product details params, f = more params).
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public Object d;
    public List e;
    public List f;

    public BillingFlowParams() {
    }

    /** One product to buy (a = its details, offerToken from the builder). */
    public static final class ProductDetailsParams {
        public final ProductDetails a;
        public final String offerToken;

        public ProductDetailsParams(V4.I0_2 builder) {
            this.a = (ProductDetails) builder.y;
            this.offerToken = (String) builder.z;
        }
    }
}
