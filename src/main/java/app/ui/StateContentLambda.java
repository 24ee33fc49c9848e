/*
 * Runs a ChatBubbleComposables bubble on the stored RoomMessage and enabled flag: SelectableBubble
 * when branch is 0, SelectableBubbleAlt for any other value.
 */
package app.ui;

import app.chat.RoomMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StateContentLambda extends Lambda implements Function2 {
    public final int branch;
    public final RoomMessage state;
    public final boolean enabled;
    public final int changedBits;

    public StateContentLambda(RoomMessage state, boolean enabled, int changedBits, int branch) {
        super(2);
        this.branch = branch;
        this.state = state;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int branch = this.branch;
        // p2 must be a Number but is otherwise ignored; the stored changedBits are used in its
        // place.
        c0.q_2 composer = (c0.q_2) p1;
        ((Number) p2).intValue();
        switch (branch) {
            case 0: {
                // changedBits gets bit 0 set before c0.d_2.W, so 0 becomes 1 and 4 becomes 5.
                int i = c0.d_2.W(changedBits | 1);
                ChatBubbleComposables.SelectableBubble(state, enabled, composer, i);
                break;
            }
            default: {
                int i = c0.d_2.W(changedBits | 1);
                ChatBubbleComposables.SelectableBubbleAlt(state, enabled, composer, i);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
