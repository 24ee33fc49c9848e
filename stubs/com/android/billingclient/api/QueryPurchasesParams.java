// Stands in for QueryPurchasesParams of Google Play Billing (com.android.billingclient.api, not served): the product type to list.
package com.android.billingclient.api;

/**
 * Holds the product type to list; build() throws IllegalArgumentException when none was set.
 */
public final class QueryPurchasesParams {
    public final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            if (this.productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            return new QueryPurchasesParams(this.productType);
        }
    }
}
