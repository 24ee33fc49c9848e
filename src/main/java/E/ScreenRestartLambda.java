/*
 * Holds the view model, the four actions and the original flags of a showScreen call, and on
 * invoke runs that call again with the composer it receives.
 */
package E;

import app.chat.ui2.ChatActionLambda;
import app.player.PlayerViewModel;
import app.ui.ViewHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda group. kind 3: app.ui.ViewHelper.showScreen with the same view model and actions.
 */
public final class ScreenRestartLambda extends Lambda implements Function2 {
    public final PlayerViewModel viewModel;
    public final ChatActionLambda firstAction;
    public final ChatActionLambda secondAction;
    public final ChatActionLambda firstMenuAction;
    public final ChatActionLambda secondMenuAction;
    public final int changed;
    /**
     * Stored here, but invoke never reads it.
     */
    public final int kind;

    public ScreenRestartLambda(PlayerViewModel viewModel, ChatActionLambda firstAction, ChatActionLambda secondAction, ChatActionLambda firstMenuAction, ChatActionLambda secondMenuAction, int changed, int kind) {
        // Arity 2: invoke takes the composer and ignores its second argument.
        super(2);
        this.viewModel = viewModel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstMenuAction = firstMenuAction;
        this.secondMenuAction = secondMenuAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        c0.q_2 composer = (c0.q_2) composerArg;
        // The original flags with the lowest bit set, passed through c0.d_2.W.
        int flags = c0.d_2.W(this.changed | 1);
        // The actions are passed in constructor order, so reordering the fields or the arguments
        // would hand showScreen the wrong actions.
        ViewHelper.showScreen(this.viewModel, this.firstAction, this.secondAction, this.firstMenuAction, this.secondMenuAction, composer, flags);
        return Unit.INSTANCE;
    }
}
