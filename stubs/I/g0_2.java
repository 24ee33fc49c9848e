package I;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for an R8 merged lambda group of androidx.compose.foundation.layout, built as
 * (kind, arity); TabBarContent hands kind 3 to a modifier element (o0.l) that only keeps it. The
 * code shows no body for it, so invoking it does nothing.
 */
public final class g0_2 extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int a;

    public g0_2(int kind, int arity) {
        super(arity);
        this.a = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
