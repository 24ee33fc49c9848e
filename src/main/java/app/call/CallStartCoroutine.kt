/*
 * Collects the state flow forever, passing each value to controller as a float.
 */
package app.call

import kotlinx.coroutines.flow.StateFlow

class CallStartCoroutine(
    val flow: StateFlow<*>,
    val controller: O0.E0_2) {
    suspend operator fun invoke(): Nothing {
        flow.collect(CallEventHandler(0, controller))
    }
}
