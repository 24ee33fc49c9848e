/*
 * Hides the source, then sets the owner's visible flag false.
 */
package app.ui

import Z.Z1_2
import app.player.PlayerViewModel2

suspend fun unsetFlagSuspend(
    source: Z1_2,
    owner: PlayerViewModel2
) {
    source.hide()
    owner.visible.value = false
}
