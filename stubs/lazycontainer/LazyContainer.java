package lazycontainer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid: show(columns,
 * modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
 * flingBehavior, userScrollEnabled, content, composer, changed). The content runs on a K.h_2; then
 * every item is composed (nothing is laid out, so all count as shown), each in a group keyed by its
 * key.
 */
public final class LazyContainer {
    public static final void show(lazyspec.LayoutSpec columns, o0.r_2 modifier, Object state, I.O_2 contentPadding, boolean reverseLayout, Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Function1 content, c0.q_2 composer, int changed) {
        composer.U(1485410512);
        K.h_2 scope = new K.h_2();
        content.invoke(scope);
        ArrayList<K.f_2> intervals = scope.g.list;
        for (int index = 0; index < intervals.size(); index++) {
            K.f_2 interval = intervals.get(index);
            Object key = interval.a != null ? interval.a.invoke(Integer.valueOf(index)) : null;
            composer.S(key != null ? key.hashCode() : index);
            interval.d.invoke(K.h_2.ItemScope.a, Integer.valueOf(index), composer, Integer.valueOf(0));
            composer.q(false);
        }
        composer.s();
    }
}
