// Stands in for Google Play Billing (com.android.billingclient.api, not served), under the app's R8-shrunk member names (f = title, a() = one-time offer, i =
// subscription offers, d() = package name).
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    public final String productId;
    public final String f;
    public final String packageName;
    public final List i;
    private final OneTimePurchaseOfferDetails offer;

    public ProductDetails(String productId, String title, String packageName, OneTimePurchaseOfferDetails offer, List subscriptionOfferDetails) {
        this.productId = productId;
        this.f = title;
        this.packageName = packageName;
        this.offer = offer;
        this.i = subscriptionOfferDetails;
    }

    public OneTimePurchaseOfferDetails a() {
        return this.offer;
    }

    public String d() {
        return this.packageName;
    }

    /** The one-time offer (a = formatted price, b = offer token). */
    public static final class OneTimePurchaseOfferDetails {
        public final String a;
        public final String b;

        public OneTimePurchaseOfferDetails(String formattedPrice, String offerToken) {
            this.a = formattedPrice;
            this.b = offerToken;
        }
    }
}
