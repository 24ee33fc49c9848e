/*
 * Two-argument lambda that calls ComposableFactory.content again with its captured arguments,
 * using the first argument as the composer. The second argument is never read. Before the call,
 * the stored change flags get their lowest bit set and pass through c0.d_2.W. The mask is
 * forwarded unchanged.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function2 {
    public final int $changed;
    public final int $changedMask;
    public final v0.u_2 $colors;
    public final int $count;
    public final int $flags;
    public final boolean $enabled;
    public final Function1 $onClick;
    public final int $index;
    public final String $label;
    public final o0.r_2 $modifier;
    public final W0.I_2 $textStyle;

    /**
     * Parameters follow the order of ComposableFactory.content, except for the composer, which
     * arrives at invoke time.
     */
    public ContentLambda(String label, o0.r_2 modifier, W0.I_2 textStyle, Function1 onClick, int index, boolean enabled,
            int count, int flags, v0.u_2 colors, int changed, int changedMask) {
        super(2);
        this.$label = label;
        this.$modifier = modifier;
        this.$textStyle = textStyle;
        this.$onClick = onClick;
        this.$index = index;
        this.$enabled = enabled;
        this.$count = count;
        this.$flags = flags;
        this.$colors = colors;
        this.$changed = changed;
        this.$changedMask = changedMask;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // For example, $changed = 6 becomes 1 | 6 = 7 before c0.d_2.W, while an odd value such as
        // 7 is passed on as it is.
        int updatedChanged = c0.d_2.W(1 | this.$changed);
        ComposableFactory.content(this.$label, this.$modifier, this.$textStyle, this.$onClick, this.$index, this.$enabled, this.$count, this.$flags, this.$colors, (c0.q_2) obj, updatedChanged, this.$changedMask);
        return Unit.INSTANCE;
    }
}
