package app.chat.adapters

import android.content.Context
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import app.handlers.runResultBlock
import org.json.JSONObject

/**
 * Applies the answer to a new-password request of the restore screen (RestoreRequestCoroutine),
 * in the caller's coroutine.
 */
internal suspend fun restore(
    response: JSONObject,
    progressBar: ProgressBar,
    context: Context,
    dialog: AlertDialog,
    account: String,
    password: String
) {
    runResultBlock(RestoreRequestCoroutine(response, progressBar, context, dialog, account, password, null))
}
