/*
 * Stores a message, its showAvatar flag and a changed mask. On invoke it composes one bubble again
 * on the given composer, choosing the composable by kind; the second argument is ignored.
 */
package app.ui;

import app.chat.RoomMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda group of the message bubbles (message, showAvatar, changed, kind): 0
 * SelectableBubble, 1 SelectableBubbleAlt.
 */
public final class BubbleRestart extends Lambda implements Function2 {
    public final RoomMessage message;
    public final boolean showAvatar;
    public final int changed;
    public final int kind;

    public BubbleRestart(RoomMessage message, boolean showAvatar, int changed, int kind) {
        super(2);
        this.message = message;
        this.showAvatar = showAvatar;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        c0.q_2 composer = (c0.q_2) composerArg;
        // Bit 0 is set on the stored mask first, so for example 2 becomes 3.
        int flags = c0.d_2.W(this.changed | 1);
        switch (this.kind) {
            case 0:
                ChatBubbleComposables.SelectableBubble(this.message, this.showAvatar, composer, flags);
                break;
            // Every kind other than 0 lands here, not only 1.
            default:
                ChatBubbleComposables.SelectableBubbleAlt(this.message, this.showAvatar, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
