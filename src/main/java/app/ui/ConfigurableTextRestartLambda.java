/*
 * Captures all six arguments of one ConfigurableText call plus its changed and defaults masks.
 * Each invoke replays that call on the supplied composer, with the same values in the same order;
 * the second argument is not read.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of AndroidViewHelper.ConfigurableText.
 */
public final class ConfigurableTextRestartLambda extends Lambda implements Function2 {
    public final o0.r_2 modifier;
    public final float textSize;
    public final boolean emphasized;
    public final String label;
    public final boolean selectable;
    public final String contentText;
    public final int changed;
    public final int defaults;

    public ConfigurableTextRestartLambda(o0.r_2 modifier, float textSize, boolean emphasized, String label, boolean selectable, String contentText, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.textSize = textSize;
        this.emphasized = emphasized;
        this.label = label;
        this.selectable = selectable;
        this.contentText = contentText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        c0.q_2 composer = (c0.q_2) composerArg;
        // Only changed is altered: OR with 1 sets bit 0 (for example 0 becomes 1) before c0.d_2.W,
        // while defaults is passed through as stored.
        int flags = c0.d_2.W(this.changed | 1);
        AndroidViewHelper.ConfigurableText(this.modifier, this.textSize, this.emphasized, this.label, this.selectable, this.contentText, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
