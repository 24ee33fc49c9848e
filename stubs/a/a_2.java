package a;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for an R8 merge of statics: e(...) = LazyDslKt.LazyColumn, p(scope, key, content) =
 * LazyListScope.item(key, content); C(start, stop, fraction) and D(start, fraction, stop) =
 * MathHelpersKt.lerp; L(message) throws IllegalStateException; g = a cached icon (set by its
 * reader). LazyColumn runs its content on a J.i_2 and then composes every item (nothing is laid
 * out, so all items count as shown), each in a group keyed by its key.
 */
public final class a_2 {
    public static B0.f_2 g;

    public static final void e(o0.r_2 modifier, J.A_2 state, I.O_2 contentPadding, boolean reverseLayout, Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Function1 content, c0.q_2 composer, int changed, int defaults) {
        composer.U(-740714857);
        J.i_2 scope = new J.i_2();
        content.invoke(scope);
        ArrayList<J.i_2.Item> items = scope.items;
        for (int index = 0; index < items.size(); index++) {
            J.i_2.Item item = items.get(index);
            composer.S(item.a != null ? item.a.hashCode() : index);
            item.c.invoke(J.c_2.a, composer, Integer.valueOf(0));
            composer.q(false);
        }
        composer.s();
    }

    public static final void p(J.i_2 scope, Object key, Function3 content) {
        scope.item(key, null, content);
    }

    public static final float C(float start, float stop, float fraction) {
        return ((1 - fraction) * start) + (fraction * stop);
    }

    public static final int D(int start, float fraction, int stop) {
        return start + Math.round((stop - start) * fraction);
    }

    public static final <T> T L(String message) {
        throw new IllegalStateException(message);
    }
}
