// Stands in for the immutable list of Google Play Billing (com.android.billingclient.api, not served)'s internals (x = copyOf).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class B_2 {
    public static List x(Collection items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
