package app.ui

import app.lambda.ScopeHolder
import app.player.PlayerViewModel2

suspend fun clearStateSuspend(
    source: ScopeHolder,
    owner: PlayerViewModel2
) {
    source.hide()
    owner.visible.value = false
}
