package callscreen

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.widget.ImageView
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.caltario.R
import net.caltario.view.activity.NewCallActivity
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * The call screen's set-up job, run on the IO dispatcher: asks the service API for the peer's
 * avatar (user_avatar) and shows it in the call's avatar view on the main dispatcher.
 */
class CallScreenSetupCoroutine(val activity: NewCallActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var avatarUrl = ""
        var connection: HttpURLConnection? = null
        try {
            connection = URL(app.chat.ChatProtocol.serverUrl("https://service.example/api?user_avatar")).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.setRequestProperty("Content-Type", "application/json; utf-8")
            connection.setRequestProperty("Accept", "application/json")
            connection.doOutput = true
            connection.outputStream.use { it.write(JSONObject().put("username", activity.peerName).toString().toByteArray(Charsets.UTF_8)) }
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                avatarUrl = JSONObject(connection.inputStream.bufferedReader().use { it.readText() }).getString("result")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            connection?.disconnect()
        }
        if (avatarUrl.isEmpty()) return
        withContext(Dispatchers.Main) {
            val avatar: ImageView = activity.callAvatarImage
            Picasso.get().load(avatarUrl).into(avatar)
        }
    }
}

/**
 * An outgoing call's dialing tone: plays the calling sound as a ringtone; when it ends the
 * screen's dial task plays it again 1.5 s later, until stopRingtone.
 */
class NewCallSetupCoroutine(val activity: NewCallActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val player = MediaPlayer.create(activity.baseContext, R.raw.calling_sound) ?: return
        activity.ringtonePlayer = player
        player.setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
        player.setOnCompletionListener { activity.mainHandler.postDelayed(activity.dialTimeoutTask, 1500L) }
        player.start()
    }
}
