/*
 * Holds a payload and optional product data as an immutable value, comparing and hashing both
 * fields while every instance reports the same fixed default priority.
 */
package app.core.model;

public final class PayloadEvent {

    public final Object payload;
    public final ProductData productData;

    public PayloadEvent(
            Object payload,
            ProductData productData) {
        this.payload = payload;
        this.productData = productData;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PayloadEvent) {
            PayloadEvent that = (PayloadEvent) obj;
            that.getClass();
            if (payload.equals(that.payload)) {
                // Both sides use the same default priority constant, so this test always passes
                // and only payload and product data decide the result.
                if (Priority.DEFAULT.equals(Priority.DEFAULT)) {
                    ProductData productData = this.productData;
                    ProductData productData2 = that.productData;
                    if (productData == null
                            ? productData2 == null
                            : productData.equals(productData2)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // A null payload throws NullPointerException here and in equals.
        int hashCode = payload.hashCode();
        int hashCode2 =
                ((1000003 * 1000003 ^ hashCode) * 1000003 ^ Priority.DEFAULT.hashCode())
                        * 1000003;
        ProductData productData = this.productData;
        // Null product data adds 0, and the payload and priority hashes are mixed with the
        // multiplier 1000003, so equal instances hash alike.
        return (productData == null ? 0 : productData.hashCode()) ^ hashCode2;
    }

    public final String toString() {
        return "Event{code=null, payload="
                + payload
                + ", priority="
                + Priority.DEFAULT
                + ", productData="
                + productData
                + "}";
    }
}
