/*
 * Asks the server whether a username is already taken and reports a boolean to ResultTask on the
 * main dispatcher. The name comes from the view model's title and is trimmed and lowercased. It
 * goes out as a one-field JSON POST, and the reply's "result" field is kept. Protocol, URL, I/O
 * and JSON failures are printed and swallowed, so the code still reaches the callback, which then
 * reports false.
 */
package app.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.caltario.activity.AuthActivity
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL
import java.util.Locale

class CheckUserExistsTask(
    private val activity: AuthActivity,
    // Java launches the task as a coroutine block, new X(..., null); the completion is unused.
    completion: Continuation<Any?>?
) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(scope: Any?) {
        // Stays "false" on a caught failure or a non-200 reply; only an exact "true" from the
        // server makes the final result true.
        var result = "false"
        // For example, "  Alice " becomes "alice", and Locale.ROOT keeps the lowercasing
        // independent of the device language. The cast runs outside the try, so a null or
        // non-String title throws past the handlers below.
        val username = (activity.getViewModel().title.value as String).trim().lowercase(Locale.ROOT)
        try {
            val url = URL(app.chat.ChatProtocol.serverUrl("https://service.example/api?user_exists"))
            val httpConnection = url.openConnection() as HttpURLConnection
            httpConnection.requestMethod = "POST"
            httpConnection.setRequestProperty("Content-Type", "application/json; utf-8")
            httpConnection.setRequestProperty("Accept", "application/json")
            httpConnection.doOutput = true
            val jsonInputString = JSONObject().apply {
                put("username", username)
            }.toString()
            try {
                val os: OutputStream = httpConnection.outputStream
                val input = jsonInputString.toByteArray(Charsets.UTF_8)
                os.use { it.write(input, 0, input.size) }
                // Any other status skips reading the body and leaves result at its default.
                if (httpConnection.responseCode == 200) {
                    val bufferedReader = BufferedReader(InputStreamReader(httpConnection.inputStream))
                    val sBuilder = StringBuilder()
                    var line: String?
                    bufferedReader.use { reader ->
                        while (reader.readLine().also { line = it } != null) {
                            sBuilder.append(line)
                        }
                    }
                    val jsonObject = JSONObject(sBuilder.toString())
                    val exists = jsonObject.getString("result")
                    result = exists
                }
            } finally {
                httpConnection.disconnect()
            }
        } catch (ex: ProtocolException) {
            ex.printStackTrace()
        } catch (ex: MalformedURLException) {
            ex.printStackTrace()
        } catch (ex: IOException) {
            ex.printStackTrace()
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
        withContext(Dispatchers.Main) {
            ResultTask(result == "true", activity).invoke()
        }
    }
}
