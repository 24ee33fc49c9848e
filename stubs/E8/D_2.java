// Stands in for ObjectBox's BoxStoreBuilder as inlined by R8 into the app (b name, d directory,
// e base directory, f Android context, g entity infos), which AppHelpers.initBoxStore fills before
// opening io.objectbox.BoxStore with it.
package E8;

import java.util.ArrayList;

public final class D_2 {
    public final byte[] a;
    public Object b;
    public Object d;
    public Object e;
    public Object f;
    public Object g = new ArrayList<Object>();

    public D_2(byte[] model) {
        if (model == null) {
            throw new IllegalArgumentException("Model may not be null");
        }
        this.a = model;
    }
}
