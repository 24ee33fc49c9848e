package app.lambda

import Z.e0_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The drawer state's suspend members as Kotlin callers call them (app/chat/ui2/*Continuation.kt):
// the Java class takes the continuation as its last parameter, so these hand it on.

suspend fun StateFlowHolder.closeAndAwait() {
    suspendCoroutineUninterceptedOrReturn<Any?> { closeAndAwait(it) }
}

suspend fun StateFlowHolder.runAnimation(target: e0_2) {
    suspendCoroutineUninterceptedOrReturn<Any?> { StateFlowHolder.runAnimation(this, target, it) }
}
