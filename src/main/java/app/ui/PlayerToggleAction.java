/*
 * Wraps two no-argument actions on a PlayerViewModel, chosen by kind. Kind 0 passes the current
 * isLoading value to the player's W method, and any other kind calls pausePlayback.
 */
package app.ui;

import app.player.PlayerViewModel;

public final class PlayerToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PlayerViewModel viewModel;

    public PlayerToggleAction(PlayerViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PlayerViewModel playerViewModel = this.viewModel;
                // W gets true while isLoading is true and false otherwise. Both branches need
                // exoPlayer; a null player throws an uninitialized-property exception before W
                // runs.
                if (((Boolean) playerViewModel.isLoading.getValue()).booleanValue()) {
                    m2.A_2 player = playerViewModel.exoPlayer;
                    if (player == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                        throw null;
                    }
                    player.W(true);
                } else {
                    m2.A_2 player = playerViewModel.exoPlayer;
                    if (player == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                        throw null;
                    }
                    player.W(false);
                }
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.pausePlayback();
                return kotlin.Unit.INSTANCE;
        }
    }
}
