package app.handlers

import kotlinx.coroutines.delay
import net.caltario.activity.AuthActivity

class DelayedResetTask(
    private val activity: AuthActivity
) {

    suspend operator fun invoke() {
        // Suspends for 7000 ms without blocking a thread, then clears the busy flag.
        delay(7000);
        activity.viewModel.isBusy.value = false
    }

}
