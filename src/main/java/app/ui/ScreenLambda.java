/*
 * Runs one ChatBubbleComposables function on the stored RoomMessage, picked by branch:
 * MessageContent for 0, UserNameRow for 1, and MessageFooter for any other value.
 */
package app.ui;

import app.chat.RoomMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScreenLambda extends Lambda implements Function2 {
    public final int branch;
    public final RoomMessage store;
    public final int changedBits;

    public ScreenLambda(RoomMessage store, int changedBits, int branch) {
        super(2);
        this.branch = branch;
        this.store = store;
        this.changedBits = changedBits;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int branch = this.branch;
        // p2 is only cast to Number, so a non-Number throws, but its value is never used.
        c0.q_2 composer = (c0.q_2) p1;
        ((Number) p2).intValue();
        switch (branch) {
            case 0: {
                // The stored bits get bit 0 set before going through c0.d_2.W; for example, 6
                // becomes 7. Every branch does the same.
                int i = c0.d_2.W(changedBits | 1);
                ChatBubbleComposables.MessageContent(store, composer, i);
                break;
            }
            case 1: {
                int i = c0.d_2.W(changedBits | 1);
                ChatBubbleComposables.UserNameRow(store, composer, i);
                break;
            }
            default: {
                int i = c0.d_2.W(changedBits | 1);
                ChatBubbleComposables.MessageFooter(store, composer, i);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
