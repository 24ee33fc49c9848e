/*
 * Awaits source.b(), then sets isBuffering to false; if that call throws, the flag is left
 * unchanged.
 */
package app.ui

import Z.Z1_2
import app.player.PlayerViewModel2

internal class ClearPendingCoroutine(
    private val source: Z1_2,
    private val state: PlayerViewModel2,
) {
    suspend fun run() {
        source.b()
        state.isBuffering.value = false
    }
}
