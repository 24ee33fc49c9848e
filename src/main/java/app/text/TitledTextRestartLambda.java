/*
 * Holds one TitledText call's modifier, text, title, changed and defaults. On each invoke it
 * repeats that call on the given composer and ignores the second argument; only changed is
 * altered, by setting bit 0 before c0.d_2.W.
 */
package app.text;

import app.ui.AndroidViewHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of AndroidViewHelper.TitledText (the defaults mask is passed on as it was).
 */
public final class TitledTextRestartLambda extends Lambda implements Function2 {
    public final o0.r_2 modifier;
    public final String contentText;
    public final String title;
    public final int changed;
    public final int defaults;

    public TitledTextRestartLambda(o0.r_2 modifier, String contentText, String title, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.contentText = contentText;
        this.title = title;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        c0.q_2 composer = (c0.q_2) composerArg;
        // For example a stored changed of 6 becomes 7 here.
        int flags = c0.d_2.W(this.changed | 1);
        AndroidViewHelper.TitledText(this.modifier, this.contentText, this.title, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
