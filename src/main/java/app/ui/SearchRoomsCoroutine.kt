/*
 * Starts a room search for queries of at least three trimmed characters. After a 300 ms wait it
 * shows the search state and schedules a main-thread DeferredTask for 3 seconds later. It then
 * builds a room_info JSON message from the trimmed query.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import app.util.JsonMessages
import app.player.DeferredTask
import app.player.VisibilityViewModel
import c0.W
import kotlinx.coroutines.delay

internal class SearchRoomsCoroutine(
    private val query: W<String>,
    private val searchState: VisibilityViewModel
) {
    suspend fun run() {
        // For example, "  ab " trims to "ab", which has length 2, so the method returns before
        // doing anything.
        if (query.value.trim().length < 3) return

        delay(300)

        searchState.isVisible.value = true

        Handler(Looper.getMainLooper())
            .postDelayed(
                DeferredTask(0, searchState),
                3000
            )

        val json = JsonMessages.create("handler", "room_info")
        JsonMessages.putFields(json, "id", "type", "search_rooms")
        // The query is read again here, after the delay, so the value can differ from the one
        // checked above.
        JsonMessages.putAndSerialize(json, "value", query.value.trim(), "toString(...)")
    }
}
