package app.chat.ui2

import Z.e0_2
import app.lambda.StateFlowHolder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// LoadingResetContinuation.kt calls the drawer's animation as a suspend member,
// store.runAnimation(target); the Java class has it as a static taking the holder first and the
// continuation last.
internal suspend fun StateFlowHolder.runAnimation(target: e0_2): Any? =
    suspendCoroutineUninterceptedOrReturn { StateFlowHolder.runAnimation(this, target, it) }
