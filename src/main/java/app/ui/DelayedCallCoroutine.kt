/*
 * Waits 100 milliseconds, then calls task.b(); if the coroutine is cancelled during the wait, the
 * call is skipped.
 */
package app.ui

import kotlinx.coroutines.delay
import t0.n_2

internal class DelayedCallCoroutine(
    private val task: n_2
) {
    suspend fun run() {
        delay(100)
        task.b()
    }
}
