/*
 * Keeps a title and a changed bitmask so the title can be shown again through a two-argument call:
 * invoke casts its first argument to c0.q_2 and passes it, the title and flags built from changed
 * to ViewHelper.showTitle.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda group (title, changed, kind). kind 2: ViewHelper.showTitle.
 */
public final class TitleRestartLambda extends Lambda implements Function2 {
    public final String title;
    public final int changed;
    public final int kind;

    public TitleRestartLambda(String title, int changed, int kind) {
        super(2);
        this.title = title;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        c0.q_2 composer = (c0.q_2) composerArg;
        // Bit 0 is forced on before W is applied, so changed 6 goes in as 7, and changed 7 stays
        // 7.
        int flags = c0.d_2.W(this.changed | 1);
        ViewHelper.showTitle(this.title, composer, flags);
        return Unit.INSTANCE;
    }
}
