package K;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Stand-in for androidx.compose.foundation.lazy.grid.LazyGridInterval: a = key, b = span, c = type, d = item (scope, index, composer, changed). */
public final class f_2 {
    public final Function1 a;
    public final Object b;
    public final Function1 c;
    public final Function4 d;

    public f_2(Function1 key, Object span, Function1 type, Function4 item) {
        this.a = key;
        this.b = span;
        this.c = type;
        this.d = item;
    }
}
