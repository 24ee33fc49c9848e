/*
 * Two-argument lambda that calls ComposableFactory.mapContent again with its captured arguments,
 * using the first argument as the composer and never reading the second. There is only one flag
 * word, stored as $changedMask. It gets its lowest bit set, passes through c0.d_2.W, and becomes
 * the last argument, so no separate mask is forwarded.
 */
package app.compose;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MapContentLambda extends Lambda implements Function2 {
    public final int $changedMask;
    public final v0.u_2 $colors;
    public final int $count;
    public final boolean $enabled;
    public final W0.f_2 $state;
    public final int $flags;
    public final int $index;
    public final Function1 $onClick;
    public final W0.I_2 $style;
    public final o0.r_2 $modifier;
    public final Map $values;

    /**
     * Parameters follow the order of ComposableFactory.mapContent, except for the composer, which
     * invoke inserts before the flag word.
     */
    public MapContentLambda(W0.f_2 state, o0.r_2 modifier, W0.I_2 style, Function1 onClick, int index, boolean enabled,
            int count, int flags, Map values, v0.u_2 colors, int changedMask) {
        super(2);
        this.$state = state;
        this.$modifier = modifier;
        this.$style = style;
        this.$onClick = onClick;
        this.$index = index;
        this.$enabled = enabled;
        this.$count = count;
        this.$flags = flags;
        this.$values = values;
        this.$colors = colors;
        this.$changedMask = changedMask;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // For example, $changedMask = 8 is passed to c0.d_2.W as 9.
        int updatedChanged = c0.d_2.W(1 | this.$changedMask);
        ComposableFactory.mapContent(this.$state, this.$modifier, this.$style, this.$onClick, this.$index, this.$enabled, this.$count, this.$flags, this.$values, this.$colors, (c0.q_2) obj, updatedChanged);
        return Unit.INSTANCE;
    }
}
