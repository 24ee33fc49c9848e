/*
 * Touch listener tied to a Player whose callbacks have no effect. onBind and onTouch only pass
 * their argument to I7.k_2.g, onRelease and onSelect only call getClass on the player, and
 * onCancel and onPress are empty.
 */
package player.control;

import android.view.MotionEvent;

import touch.TouchEventListener;

import player.Player;
import player.PlayerConfig;

public final class PlayerEventListener implements TouchEventListener {
    public final Player player;

    public PlayerEventListener(Player player) {
        this.player = player;
    }

    @Override
    public final void onBind(PlayerConfig playerConfig) {
        I7.k_2.g(playerConfig, "config");
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onPress() {
    }

    @Override
    public final void onRelease() {
        this.player.getClass();
    }

    @Override
    public final void onSelect(int index) {
        this.player.getClass();
    }

    @Override
    public final void onTouch(MotionEvent motionEvent) {
        I7.k_2.g(motionEvent, "ev");
    }
}
