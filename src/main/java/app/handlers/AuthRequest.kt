/*
 * Sends an authentication request built from the activity's view-model values and hands the
 * outcome back on the main thread. Those values, plus device and locale data, go into a JSON
 * object that is Base64-encoded through ChatProtocol and POSTed; a 200 response fills an
 * AuthResult and may set two shared-preference flags. Network and JSON failures are only printed,
 * so authResultHandler still runs afterwards. Only the final handler call switches dispatcher, so
 * the caller's context must permit blocking I/O.
 */
package app.handlers

import android.content.Context
import android.os.Build

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL
import java.nio.charset.Charset
import java.util.Locale

import app.chat.AuthResult
import app.chat.ChatProtocol
import app.ui.ChatUtils
import app.util.JsonMessages

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.caltario.activity.AuthActivity

import org.json.JSONException
import org.json.JSONObject

internal suspend fun authRequest(type: String, activity: AuthActivity) {
    // Each cast throws if the value is null or not a String, and these reads sit outside the try,
    // so such failures skip the handler.
    val username = activity.getViewModel().title.value as String
    val password = activity.getViewModel().subtitle.value as String
    val captchaCode = activity.getViewModel().secondaryText.value as String
    val captchaUrl = activity.getViewModel().imageUrl.value as String

    // These defaults reach the handler unchanged when no 200 response is parsed, so it then sees
    // result "error".
    val result = AuthResult().apply {
        userId = ""
        photoUrl = ""
        photoVersion = "0"
        id = ""
        message = ""
        server = ""
        useMethod = "n"
        this.result = "error"
    }

    val requestId = ChatProtocol.randomId()
    val clientId = ChatProtocol.randomUuid()
    val deviceModel = ChatProtocol.getDeviceInfo()
    val deviceId = ChatProtocol.getDeviceId()
    val sdkVersion = Build.VERSION.SDK_INT.toString()
    val language = Locale.getDefault().language

    val body = JSONObject().apply {
        put("type", type)
        put("username", username)
        put("password", password)
        put("captcha_code", captchaCode)
        put("captcha_url", captchaUrl)
        put("id", requestId)
        put("i", clientId)
        put("sdk", sdkVersion)
        put("os", "android")
        put("ver", "423")
        put("client_ver", "1")
        put("d_i", deviceId)
    }
    val bodyText = JsonMessages.withDeviceData(body, "d_m", deviceModel, "language", language)

    // This encoded string, not bodyText, is what gets written as the request body.
    val encoded = ChatProtocol.base64Encode(bodyText)

    try {
        val url = URL(ChatProtocol.serverUrl("https://auth.example/api?auth"))
        val conn = url.openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.setRequestProperty("Content-Type", "application/json; utf-8")
        conn.setRequestProperty("Accept", "application/json")
        conn.doOutput = true

        // use closes the stream once written, finishing the body before responseCode is read.
        conn.outputStream.use { os ->
            val bytes = encoded.toByteArray(Charset.forName("utf-8"))
            os.write(bytes, 0, bytes.size)
        }

        if (conn.responseCode == HttpURLConnection.HTTP_OK) {
            val reader = BufferedReader(InputStreamReader(conn.inputStream))
            var line: String?
            val response = StringBuffer()
            reader.use {
                // readLine strips line terminators, so a multi-line response is concatenated
                // without separators.
                while (reader.readLine().also { line = it } != null) {
                    response.append(line)
                }
            }

            val responseJson = JSONObject(response.toString())
            result.id = clientId
            // A missing result key throws JSONException here, leaving id already set and the later
            // fields at their defaults.
            result.result = responseJson.getString("result")

            if (responseJson.has("message")) result.message = responseJson.getString("message")
            if (responseJson.has("user_id")) result.userId = responseJson.getString("user_id")
            if (responseJson.has("photo_url")) result.photoUrl = responseJson.getString("photo_url")
            if (responseJson.has("photo_version")) result.photoVersion = responseJson.getString("photo_version")
            if (responseJson.has("s")) result.server = responseJson.getString("s")
            if (responseJson.has("m")) result.useMethod = responseJson.getString("m")
            if (responseJson.has("ping_timer")) {
                // Only the exact string "1" stores true; any other value stores false.
                val pingTimer = responseJson.getString("ping_timer") == "1"
                ChatUtils.appContext
                    .getSharedPreferences("extra", Context.MODE_PRIVATE)
                    .edit().putBoolean("ping_timer", pingTimer).apply()
            }
            // Only the key's presence counts; true is stored whatever its value.
            if (responseJson.has("ack_room")) {
                ChatUtils.appContext
                    .getSharedPreferences("default", Context.MODE_PRIVATE)
                    .edit().putBoolean("ack_room", true).apply()
            }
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
        authResultHandler(result, activity)
    }
}
