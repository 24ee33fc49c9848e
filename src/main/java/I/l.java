/*
 * Recomposes NavDrawerButton with the captured modifier: invoke takes the composer from its first
 * argument, ignores the second, and passes W of changed with its lowest bit set.
 */
package I;

import app.ui.ChatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda group (modifier, changed, kind). kind 1: app.ui.ChatUtils.NavDrawerButton.
 */
public final class l extends Lambda implements Function2 {
    public final o0.r_2 modifier;
    public final int changed;
    /**
     * Not read by invoke: every instance calls NavDrawerButton whatever its kind.
     */
    public final int kind;

    public l(o0.r_2 modifier, int changed, int kind) {
        super(2);
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        c0.q_2 composer = (c0.q_2) composerArg;
        int flags = c0.d_2.W(this.changed | 1);
        ChatUtils.NavDrawerButton(this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
