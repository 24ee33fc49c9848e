/*
 * Fetches the avatar address of the peer in the current voice call and passes it to
 * FetchAvatarResultTask on the main dispatcher. The peer name from VoiceCallActivity.currentPeer
 * goes out as a JSON POST, and the "result" string of a 200 reply becomes the address. Protocol,
 * URL, I/O and JSON errors are printed and swallowed, so the result task still runs, with
 * avatarUrl left at its initial value.
 */
package app.handlers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.caltario.activity.VoiceCallActivity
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

class FetchAvatarTask(
    private val activity: VoiceCallActivity
) {

    suspend operator fun invoke() {

        var avatarUrl = ""
        // Read once at the start, so a change to currentPeer during the request does not alter
        // which user is asked about.
        val peer = VoiceCallActivity.currentPeer

        try {

            val url = URL(app.chat.ChatProtocol.serverUrl("https://service.example/api?user_avatar"))
            val connection = url.openConnection() as HttpURLConnection

            connection.requestMethod = "POST"
            connection.setRequestProperty("Content-Type", "application/json; utf-8")
            connection.setRequestProperty("Accept", "application/json")
            connection.doOutput = true

            val json = JSONObject()
            json.put("username", peer)

            val jsonInputString = json.toString()

            try {
            val os: OutputStream = connection.outputStream
            val input = jsonInputString.toByteArray(Charsets.UTF_8)

            os.use { it.write(input, 0, input.size) }

            // The body is read only on HTTP 200, and readLine drops line breaks, so the reply is
            // joined into one string before it is parsed.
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
                avatarUrl = result.getString("result")
            }
            } finally {
                // Runs whether the write, status check or parsing succeeded or threw, so the
                // connection is released before the catch blocks below see the error.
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

            FetchAvatarResultTask(
                activity,
                avatarUrl
            ).invoke()

        }

    }

}
