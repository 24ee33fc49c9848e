/*
 * Two-argument lambda that calls ComposableFactory.pagerContent again with its captured arguments,
 * using the first argument as the composer. The second argument is cast to Number and read but not
 * used. The single change-flag word gets its lowest bit set and passes through c0.d_2.W before the
 * call.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PagerLambda extends Lambda implements Function2 {
    public final ContentColors $colors;
    public final int $changed;
    public final int $count;
    public final boolean $enabled;
    public final W0.f_2 $state;
    public final int $index;
    public final Function1 $onClick;
    public final W0.I_2 $style;
    public final o0.r_2 $modifier;

    /**
     * Parameters follow the order of pagerContent; unlike the other wrappers here, enabled comes
     * before index and count.
     */
    public PagerLambda(W0.f_2 state, o0.r_2 modifier, W0.I_2 style, boolean enabled, int index, int count,
            Function1 onClick, ContentColors colors, int changed) {
        super(2);
        this.$state = state;
        this.$modifier = modifier;
        this.$style = style;
        this.$enabled = enabled;
        this.$index = index;
        this.$count = count;
        this.$onClick = onClick;
        this.$colors = colors;
        this.$changed = changed;
    }

    @Override  // Function2
    public final Object invoke(Object first, Object second) {
        c0.q_2 composer = (c0.q_2) first;
        ((Number) second).intValue();
        // For example, $changed = 2 becomes 3 before c0.d_2.W.
        int updatedChanged = c0.d_2.W(this.$changed | 1);
        ComposableFactory.pagerContent(this.$state, this.$modifier, this.$style, this.$enabled, this.$index, this.$count, this.$onClick, this.$colors, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
