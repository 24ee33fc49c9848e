/*
 * Sends the restore JSON it was given to the "continue_restore" endpoint through
 * ChatProtocol.postJson. It then passes whatever that call returns to RestoreRequestTask on the
 * main dispatcher. The object is sent as received; this class adds no fields of its own.
 */
package app.handlers

import kotlin.coroutines.Continuation
import app.chat.ChatProtocol
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.caltario.activity.RestoreActivity
import org.json.JSONObject

class RestoreContinueTask(
    private val activity: RestoreActivity,
    private val restoreData: JSONObject,
    // Java launches the task as a coroutine block, new X(..., null); the completion is unused.
    completion: Continuation<Any?>?
) : suspend (Any?) -> Unit {

    override suspend operator fun invoke(scope: Any?) {

        val response = ChatProtocol.postJson(
            restoreData,
            "continue_restore"
        )

        withContext(Dispatchers.Main) {

            RestoreRequestTask(
                activity,
                response
            ).invoke()

        }

    }

}
