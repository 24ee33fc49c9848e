package session

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

/**
 * Runs [block] in a new session stored in [current]. A previous session, if any,
 * is cancelled and joined before [block] starts.
 */
suspend fun <T, R> withCancellingPrevious(
    current: AtomicReference<ActiveSession<T>?>,
    initializer: (CoroutineScope) -> T,
    block: suspend (T) -> R
): R = coroutineScope {
    val session = ActiveSession(coroutineContext.job, initializer(this))
    // Publishing before cancelling means a concurrent caller finds and cancels this session
    // instead of missing it.
    val previous = current.getAndSet(session)
    if (previous != null) {
        // Joining waits for the previous block's finally to run before this block starts.
        previous.job.cancelAndJoin()
    }
    try {
        block(session.value)
    } finally {
        // Clear the slot only while it still holds this session
        while (!current.compareAndSet(session, null) && current.get() === session) {
        }
    }
}
