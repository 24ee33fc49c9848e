package app.ui

import Z.Z1_2
import app.player.PlayerViewModel2

// Waits for repository.b() to finish, then clears the right drawer's flag.
suspend fun FlagResetJobA(repository: Z1_2, viewModel: PlayerViewModel2) {
    // The flag is cleared only after b() returns; if b() throws, it stays set.
    repository.b()
    viewModel.showRightDrawer.value = false


}
