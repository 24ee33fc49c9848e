/*
 * Re-runs ChatHelper.imageTitleItem with its captured arguments when Compose calls the lambda with
 * a composer; the second argument and kind are not read.
 */
package app.compose;

import app.ui.ChatHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda group. kind 4: ChatHelper.imageTitleItem with the same picture, texts and click.
 */
public final class ComposableRestartLambda extends Lambda implements Function2 {
    public final String imageUrl;
    public final String title;
    public final String subtitle;
    public final C.M_2 onClick;
    public final int changed;
    public final int kind;

    public ComposableRestartLambda(String imageUrl, String title, String subtitle, C.M_2 onClick, int changed, int kind) {
        super(2);
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        // The first argument must be the composer; any other type fails with a ClassCastException.
        c0.q_2 composer = (c0.q_2) composerArg;
        // Bit 0 is forced on before conversion: changed 6 becomes 7, and c0.d_2.W of that is what
        // imageTitleItem receives as its flags.
        int flags = c0.d_2.W(this.changed | 1);
        ChatHelper.imageTitleItem(this.imageUrl, this.title, this.subtitle, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
