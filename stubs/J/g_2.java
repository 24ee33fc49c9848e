package J;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a merged lambda group of androidx.compose.foundation.lazy (items' key and
 * contentType lambdas): kind 2 gives the captured key, kind 3 the captured content type, for any
 * index.
 */
public final class g_2 implements Function1 {
    public final int a;
    public final Object b;

    public g_2(int kind, Object obj) {
        this.a = kind;
        this.b = obj;
    }

    @Override
    public final Object invoke(Object index) {
        // kind 2 (key) and kind 3 (contentType) both answer the captured value for every index
        return this.b;
    }
}
