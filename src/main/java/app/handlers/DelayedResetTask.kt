package app.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import net.caltario.activity.AuthActivity

class DelayedResetTask(
    private val activity: AuthActivity,
    // Java launches the task as a coroutine block, new X(..., null); the completion is unused.
    completion: Continuation<Any?>?
) : suspend (Any?) -> Unit {

    override suspend operator fun invoke(scope: Any?) {
        // Suspends for 7000 ms without blocking a thread, then clears the loading flag.
        delay(7000);
        activity.getViewModel().isMuted.value = false
    }

}
