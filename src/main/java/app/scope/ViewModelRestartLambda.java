/*
 * Rebuilds the banner call from stored arguments. Each invoke casts the first argument to the
 * composer and ignores the second. It then calls AndroidViewHelper.BannerContent with the saved
 * view model and the changed mask with bit 0 set.
 */
package app.scope;

import app.player.PlayerViewModel;
import app.ui.AndroidViewHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda group (view model, changed, kind). kind 11: AndroidViewHelper.BannerContent.
 */
public final class ViewModelRestartLambda extends Lambda implements Function2 {
    public final Object viewModel;
    public final int changed;
    public final int kind;

    public ViewModelRestartLambda(Object viewModel, int changed, int kind) {
        super(2);
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        c0.q_2 composer = (c0.q_2) composerArg;
        // For example a stored changed of 4 becomes 5 before c0.d_2.W.
        int flags = c0.d_2.W(this.changed | 1);
        AndroidViewHelper.BannerContent((PlayerViewModel) this.viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
