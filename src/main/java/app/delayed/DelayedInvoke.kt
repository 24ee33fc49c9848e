/*
 * Waits 100 ms, then calls the receiver suspend function with id and returns its result.
 */
package app.delayed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

suspend fun (suspend (Any) -> Any).delayedInvoke(id: Any): Any = coroutineScope {
  delay(100L)
  this@delayedInvoke(id)
}
