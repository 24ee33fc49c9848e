// Stands in for a lambda of Google Play Billing (com.android.billingclient.api, not served): every product details entry must be present.
package h4;

import java.util.function.Consumer;

public final class t_2 implements Consumer<Object> {
    @Override
    public void accept(Object params) {
        if (params == null) {
            throw new NullPointerException("ProductDetailsParams cannot be null.");
        }
    }
}
