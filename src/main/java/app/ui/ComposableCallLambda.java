package app.ui;

import app.player.PlayerViewModel2;
import app.chat.RoomMessage;

public final class ComposableCallLambda extends I7.l implements H7.e_2 {
    public final Z.a1_2 state;
    public final RoomMessage message;
    public final boolean firstOption;
    public final boolean secondOption;
    public final PlayerViewModel2 viewModel;
    public final int changed;

    public ComposableCallLambda(Z.a1_2 state, RoomMessage message, boolean firstOption, boolean secondOption, PlayerViewModel2 viewModel, int changed) {
        super(2);
        this.state = state;
        this.message = message;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        ((Number) obj2).intValue();
        // Sets the low bit on the saved changed flags, then calls ChatBubble again with the
        // captured arguments and the given composer.
        int updatedChanged = c0.d_2.W(this.changed | 1);
        ChatBubbleComposables.ChatBubble(this.state, this.message, this.firstOption, this.secondOption, this.viewModel, composer, updatedChanged);
        return u7.z_2.a;
    }
}
