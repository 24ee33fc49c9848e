/*
 * Suspends the caller until closeAndAwait on the given store returns.
 */
package app.chat.ui2

import app.lambda.StateFlowHolder

internal suspend fun preloadContinuation(store: StateFlowHolder) {
    store.closeAndAwait()
}
