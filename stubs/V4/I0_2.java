// Stands in for an R8-merged class of the app's library copies: FragmentLifecycleCallbacksDispatcher
// of androidx.fragment (z = its callbacks list) and Play Billing's ProductDetailsParams.Builder
// (y = product details, z = offer token), told apart by kind.
package V4;

import java.util.concurrent.CopyOnWriteArrayList;

public final class I0_2 {
    public final int kind;
    public Object y;
    public Object z;

    public I0_2(int kind, boolean unused) {
        this.kind = kind;
        if (kind != 24) {
            this.z = new CopyOnWriteArrayList<>();
        }
    }
}
