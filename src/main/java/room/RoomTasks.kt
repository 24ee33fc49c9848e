package room

import app.chat.ImageEvent
import app.chat.StreamEvent
import app.chat.ui2.AudioUploadTask
import app.chat.ui2.RoomClientStartTask
import app.chat.ui2.RoomRequestCoroutine
import app.chat.ui2.SendImageCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import net.caltario.view.activity.RoomActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The room screen's background jobs as suspend functions. Each runs one of the screen's coroutine
 * blocks (written as suspend lambdas) in the caller's coroutine.
 */

@Suppress("UNCHECKED_CAST")
private suspend fun runBlock(block: Any): Any? = coroutineScope {
    val scope: CoroutineScope = this
    suspendCoroutineUninterceptedOrReturn { continuation: Continuation<Any?> ->
        (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
    }
}

/** Uploads a recorded voice note and sends it to the room. */
suspend fun audioUploadTask(path: String, activity: RoomActivity, duration: Int) {
    runBlock(AudioUploadTask(path, activity, duration, null))
}

/** Uploads a confirmed image and sends it to the room. */
suspend fun sendImageCoroutine(event: ImageEvent, activity: RoomActivity) {
    runBlock(SendImageCoroutine(event, activity, null))
}

/** Connects the room's voice stage for a stream event. */
suspend fun roomClientStartTask(activity: RoomActivity, event: StreamEvent) {
    runBlock(RoomClientStartTask(activity, event, null))
}

/** Asks the server for the room's stream. */
suspend fun roomRequestCoroutine(activity: RoomActivity) {
    runBlock(RoomRequestCoroutine(activity, null))
}
