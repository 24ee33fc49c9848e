/*
 * Recomposes one of two room-screen composables from captured values. The two constructors fill
 * the same fields differently. The five-argument one keeps the message, showAvatar and the view
 * model with a kind chosen by the caller. The four-argument one keeps visible, the click and the
 * modifier, and fixes kind at 4.
 */
package T;

import app.chat.RoomMessage;
import app.player.PlayerViewModel2;
import app.ui.ChatBubbleComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambdas of the room screen merged by R8. kind 3: ChatBubbleComposables.BubbleWithActions
 * (message, showAvatar, view model); the four-argument form (kind 4):
 * ChatBubbleComposables.JumpToBottomButton (visible, click, modifier).
 */
public final class f_2 extends Lambda implements Function2 {
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public f_2(RoomMessage message, boolean showAvatar, PlayerViewModel2 viewModel, int changed, int kind) {
        super(2);
        this.first = message;
        this.flag = showAvatar;
        this.second = viewModel;
        // Left null here because only the JumpToBottomButton branch reads third.
        this.third = null;
        this.changed = changed;
        this.kind = kind;
    }

    public f_2(boolean visible, D.p_2 onClick, o0.r_2 modifier, int changed) {
        super(2);
        this.first = null;
        this.flag = visible;
        this.second = onClick;
        this.third = modifier;
        this.changed = changed;
        this.kind = 4;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        c0.q_2 composer = (c0.q_2) composerArg;
        int flags = c0.d_2.W(this.changed | 1);
        // Any kind but 3 takes the default branch, which casts second to D.p_2 and third to
        // o0.r_2. The five-argument constructor therefore only fits kind 3.
        switch (this.kind) {
            case 3:
                ChatBubbleComposables.BubbleWithActions((RoomMessage) this.first, this.flag, (PlayerViewModel2) this.second, composer, flags);
                break;
            default:
                ChatBubbleComposables.JumpToBottomButton(this.flag, (D.p_2) this.second, (o0.r_2) this.third, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
