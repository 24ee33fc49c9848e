package J;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for a merged lambda group of androidx.compose.foundation.lazy (kind 1: a single item's
 * itemContent (scope, index, composer, changed), which runs the item's content (scope, composer,
 * changed)).
 */
public final class h_2 implements Function4 {
    public final int a;
    public final Object b;

    public h_2(int kind, Object obj) {
        this.a = kind;
        this.b = obj;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        return ((Function3) this.b).invoke(scope, composer, changed);
    }
}
