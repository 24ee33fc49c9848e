package k0;

import c0.l;
import c0.q_2;

/**
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt: c(key, block, composer) is
 * rememberComposableLambda(key, tracked = true, block): one k0.a_2 kept in a remember slot, given
 * the block of each pass.
 */
public final class f_2 {

    public static final a_2 c(int i, Object obj, q_2 composer) {
        composer.S(i);
        Object v = composer.I();
        a_2 lambda;
        if (v == l.a || !(v instanceof a_2)) {
            lambda = new a_2(i, obj, true);
            composer.c0(lambda);
        } else {
            lambda = (a_2) v;
            lambda.update(obj);
        }
        composer.q(false);
        return lambda;
    }
}
