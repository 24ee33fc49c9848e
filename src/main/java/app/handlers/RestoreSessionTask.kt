/*
 * Starts a restore by posting the session id and email to the "restore" endpoint, then hands the
 * response to RestoreSessionResultTask on the main dispatcher.
 */
package app.handlers

import kotlin.coroutines.Continuation
import android.widget.ProgressBar
import android.widget.TextView
import app.chat.ChatProtocol
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.appcompat.app.AlertDialog
import net.caltario.activity.AuthActivity
import org.json.JSONObject

class RestoreSessionTask(
    private val sessionId: String,
    private val email: String,
    private val progressBarView: ProgressBar,
    private val statusTextView: TextView,
    private val activity: AuthActivity,
    private val restoreDialog: AlertDialog,
    // Java launches the task as a coroutine block, new X(..., null); the completion is unused.
    completion: Continuation<Any?>?
) : suspend (Any?) -> Unit {

    override suspend operator fun invoke(scope: Any?) {

        val json = JSONObject().apply {
            put("session_id", sessionId)
            put("email", email)
        }

        val response = ChatProtocol.postJson(json, "restore")

        // The progress bar, status text, activity and dialog are passed on untouched, together
        // with the same session id and email, so the result task gets the original inputs as well
        // as the reply; this class keeps no other state.
        withContext(Dispatchers.Main) {

            RestoreSessionResultTask(
                progressBarView,
                response,
                statusTextView,
                activity,
                restoreDialog,
                sessionId,
                email
            ).invoke()

        }

    }

}
