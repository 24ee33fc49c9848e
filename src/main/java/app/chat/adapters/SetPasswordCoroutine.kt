/*
 * Sends a set_password request through ChatProtocol.postJson on the caller's dispatcher, then
 * switches to the main thread to pass the response and UI objects to restore.
 */
package app.chat.adapters

import android.content.Context
import android.widget.ProgressBar
import app.chat.ChatProtocol
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun handlePassword(
  request: JSONObject,
  progressBar: ProgressBar,
  context: Context,
  dialog: AlertDialog,
  account: String,
  password: String
) {
  val response = ChatProtocol.postJson(request, "set_password")
  withContext(Dispatchers.Main) {
    restore(response, progressBar, context, dialog, account, password)
  }
}
