/*
 * Loads a captcha address from the server for the auth screen. A one-field JSON POST is sent, and
 * the "result" string of a 200 reply is kept. That value is wrapped in SetAuthFieldCoroutine and
 * handed to runResultBlock on the main dispatcher. After any caught failure it is still handed on,
 * left at its initial value. Only protocol, URL, I/O and JSON exceptions are caught; they are
 * printed and do not stop the hand-off.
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

class FetchCaptchaTask(
    private val activity: AuthActivity,
    // Java launches the task as a coroutine block, new X(..., null); the completion is unused.
    completion: Continuation<Any?>?
) : suspend (Any?) -> Unit {

    /**
     * Requests a captcha URL and hands it to SetAuthFieldCoroutine on the main dispatcher.
     */
    override suspend operator fun invoke(scope: Any?) {

        var captchaUrl = ""

        try {

            val url = URL(app.chat.ChatProtocol.serverUrl("https://service.example/api?captcha_url"))
            val connection = url.openConnection() as HttpURLConnection
            // The request setup sits inside this try, so even a ProtocolException from setting the
            // method still reaches the finally that disconnects.
            try {

            connection.requestMethod = "POST"
            connection.setRequestProperty("Content-Type", "application/json; utf-8")
            connection.setRequestProperty("Accept", "application/json")
            connection.doOutput = true

            val json = JSONObject()
            json.put("username", "userName")

            val jsonInputString = json.toString()

            val os: OutputStream = connection.outputStream
            val input = jsonInputString.toByteArray(Charsets.UTF_8)

            // The body is written and the stream closed before responseCode is read, because
            // reading the status completes the request and no more output can be sent after that.
            os.write(input, 0, input.size)
            os.close()

            // Non-200 replies are not read, so captchaUrl keeps its initial value.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {

                val bufferedReader =
                    BufferedReader(InputStreamReader(connection.inputStream))

                val response = StringBuilder()
                var line: String?

                try {
                    while (bufferedReader.readLine().also { line = it } != null) {
                        response.append(line)
                    }
                } finally {
                    bufferedReader.close()
                }

                val result = JSONObject(response.toString())
                captchaUrl = result.getString("result")
            }
            } finally {
                connection.disconnect()
            }

        } catch (e: ProtocolException) {
            e.printStackTrace()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        withContext(Dispatchers.Main) {

            runResultBlock(SetAuthFieldCoroutine(
                captchaUrl,
                activity,
                null
            ))

        }

    }

}
