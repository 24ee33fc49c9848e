package app.ui

import Z.Z1_2
import app.player.PlayerViewModel2

internal class PollStateCoroutine(
    private val source: Z1_2,
    private val state: PlayerViewModel2,
) {
    suspend fun run() {
        // The flag is cleared only after source.b() returns without throwing.
        source.b()
        state.showRightDrawer.value = false
    }
}
