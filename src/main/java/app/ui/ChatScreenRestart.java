/*
 * Keeps the view model and changed mask from one ChatScreen call and repeats that call on invoke
 * with the given composer. kind does not affect which composable is called.
 */
package app.ui;

import app.player.PlayerViewModel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda group (view model, changed, kind). kind 0: ChatBubbleComposables.ChatScreen (the
 * room screen).
 */
public final class ChatScreenRestart extends Lambda implements Function2 {
    public final PlayerViewModel2 viewModel;
    public final int changed;
    public final int kind;

    public ChatScreenRestart(PlayerViewModel2 viewModel, int changed, int kind) {
        super(2);
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        c0.q_2 composer = (c0.q_2) composerArg;
        // The mask gains bit 0 first, so 8 becomes 9.
        int flags = c0.d_2.W(this.changed | 1);
        ChatBubbleComposables.ChatScreen(this.viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
