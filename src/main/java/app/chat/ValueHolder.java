/*
 * Mutable holder for one ProductDetails reference, null until a caller assigns it.
 */
package app.chat;

import com.android.billingclient.api.ProductDetails;

public final class ValueHolder {
    public ProductDetails handle;

    public ValueHolder() {
        super();
    }
}
