/*
 * Plays the Open animation on the store, then clears the room's isLoading flag even if the
 * animation throws.
 */
package app.chat.ui2

import Z.e0_2
import app.lambda.StateFlowHolder
import net.caltario.view.activity.RoomActivity

internal suspend fun loadingResetContinuation(store: StateFlowHolder, activity: RoomActivity) {
    try {
        store.runAnimation(e0_2.Open)
    } finally {
        // 无论成功与否都结束加载状态
        activity.roomState.isLoading.value = false
    }
}
