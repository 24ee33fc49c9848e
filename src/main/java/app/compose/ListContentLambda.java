/*
 * Two-argument lambda that calls ComposableFactory.listContent again with its fifteen captured
 * values, passing the first argument as the composer. The second argument must be a Number,
 * because it is cast and read even though its value is discarded. Unlike the content and map
 * wrappers, both flag words pass through c0.d_2.W: the change flags after their lowest bit is set,
 * and the mask without any change beforehand.
 */
package app.compose;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ListContentLambda extends Lambda implements Function2 {
    public final int $changed;
    public final int $changedMask;
    public final v0.u_2 $colors;
    public final int $count;
    public final boolean $enabled;
    public final int $flags;
    public final int $index;
    public final Function1 $onClick;
    public final Function1 $onLongClick;
    public final b1.d_2 $shape;
    public final W0.f_2 $state;
    public final boolean $selected;
    public final W0.I_2 $style;
    public final o0.r_2 $modifier;
    public final Map $values;

    /**
     * Parameters follow the order of ComposableFactory.listContent, except for the composer, so
     * onLongClick comes after colors and just before the two flag words.
     */
    public ListContentLambda(o0.r_2 modifier, W0.f_2 state, Function1 onClick, boolean enabled, Map values,
            W0.I_2 style, int index, boolean selected, int count, int flags, b1.d_2 shape, v0.u_2 colors,
            Function1 onLongClick, int changed, int changedMask) {
        super(2);
        this.$modifier = modifier;
        this.$state = state;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$values = values;
        this.$style = style;
        this.$index = index;
        this.$selected = selected;
        this.$count = count;
        this.$flags = flags;
        this.$shape = shape;
        this.$colors = colors;
        this.$onLongClick = onLongClick;
        this.$changed = changed;
        this.$changedMask = changedMask;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        ((Number) obj2).intValue();
        // For example, $changed = 4 becomes 5 before c0.d_2.W, while an odd value is passed as it
        // is.
        int updatedChanged = c0.d_2.W(this.$changed | 1);
        int updatedChangedMask = c0.d_2.W(this.$changedMask);
        ComposableFactory.listContent(this.$modifier, this.$state, this.$onClick, this.$enabled, this.$values, this.$style, this.$index, this.$selected, this.$count, this.$flags, this.$shape, this.$colors, this.$onLongClick, composer, updatedChanged, updatedChangedMask);
        return Unit.INSTANCE;
    }
}
