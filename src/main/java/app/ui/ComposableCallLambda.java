/*
 * Saves every argument of one ChatBubbleComposables.MessageLayout call so the call can be made
 * again. Invoking it with a c0.q_2 composer and an int calls MessageLayout with the saved fields
 * and that composer; the int is read but ignored.
 */
package app.ui;

import app.player.PlayerViewModel2;
import app.chat.RoomMessage;

public final class ComposableCallLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final app.lambda.SwitchLambda state;
    public final RoomMessage message;
    public final boolean firstOption;
    public final boolean secondOption;
    public final PlayerViewModel2 viewModel;
    /**
     * Flags from the original call; the saved value never changes, and each invoke derives a new
     * value from it.
     */
    public final int changed;

    public ComposableCallLambda(app.lambda.SwitchLambda state, RoomMessage message, boolean firstOption, boolean secondOption, PlayerViewModel2 viewModel, int changed) {
        // Arity 2 matches the two arguments that Function2.invoke receives.
        super(2);
        this.state = state;
        this.message = message;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        ((Number) obj2).intValue();
        // Sets the low bit on the saved changed flags, then calls MessageLayout again with the
        // captured arguments and the given composer.
        int updatedChanged = c0.d_2.W(this.changed | 1);
        ChatBubbleComposables.MessageLayout(this.state, this.message, this.firstOption, this.secondOption, this.viewModel, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
