package app.ui;

import app.player.PlayerViewModel;

/**
 * Kind 0 drives the player from the isLoading state. Any other kind hands off to
 * handlePlayerAction.
 */
public final class PlayerToggleAction extends I7.l implements H7.a_2 {
    public final int kind;
    public final PlayerViewModel viewModel;

    public PlayerToggleAction(PlayerViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // H7.a_2
    public final Object b() {
        switch (this.kind) {
            case 0:
                PlayerViewModel playerViewModel = this.viewModel;
                // The isLoading value is passed straight to player.W. An unset player ends in an
                // exception rather than being skipped.
                if (((Boolean) playerViewModel.isLoading.getValue()).booleanValue()) {
                    m2.A_2 player = playerViewModel.player;
                    if (player == null) {
                        I7.k_2.l("exoPlayer");
                        throw null;
                    }
                    player.W(true);
                } else {
                    m2.A_2 player = playerViewModel.player;
                    if (player == null) {
                        I7.k_2.l("exoPlayer");
                        throw null;
                    }
                    player.W(false);
                }
                return u7.z_2.a;
            default:
                this.viewModel.handlePlayerAction();
                return u7.z_2.a;
        }
    }
}
