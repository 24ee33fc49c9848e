/*
 * Calls one of three ChatBubbleComposables functions again, using the message and changed value
 * captured when the lambda was built; kind picks the function.
 */
package app.ui;

import app.chat.RoomMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda group of the room message composables (message, changed, kind): 0
 * MessageContent, 1 UserNameRow, 2 MessageFooter.
 */
public final class MessageRestart extends Lambda implements Function2 {
    public final RoomMessage message;
    public final int changed;
    public final int kind;

    public MessageRestart(RoomMessage message, int changed, int kind) {
        super(2);
        this.message = message;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        c0.q_2 composer = (c0.q_2) composerArg;
        // The captured changed value has its low bit set before c0.d_2.W, so changed 4 becomes 5.
        int flags = c0.d_2.W(this.changed | 1);
        switch (this.kind) {
            case 0:
                ChatBubbleComposables.MessageContent(this.message, composer, flags);
                break;
            case 1:
                ChatBubbleComposables.UserNameRow(this.message, composer, flags);
                break;
            // Any kind other than 0 or 1, not just 2, lands on MessageFooter.
            default:
                ChatBubbleComposables.MessageFooter(this.message, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
