/*
 * Handles incoming Firebase Cloud Messaging data messages. A new_messages push first posts its id
 * back to the server, whatever the login state. Every other step needs the logged_new_ flag and a
 * to field equal to the stored username. A chat_message push becomes a Message that is stored
 * through ChatHelper.saveMessageToChat and announced through ChatUtilsKt.showMessageNotification.
 */
package net.caltario.main

import conditions.EqualsCondition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL
import java.nio.charset.Charset
import net.caltario.view.activity.ChatActivity
import org.json.JSONException
import org.json.JSONObject
import app.chat.UserEntityInfo
import app.ui.AppHelpers
import app.ui.ChatHelper
import app.ui.ChatUtils
import app.ui.ChatUtilsKt
import org.greenrobot.eventbus.EventBus

class FCMService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val handler = remoteMessage.data["handler"]
        if (handler == "new_messages") {
            // toString turns a missing id into the text null, which is then posted as the id.
            val messageId = remoteMessage.data["id"].toString()
            // Posts the message id to the new_messages endpoint; the response body is read and discarded
            try {
                // A ProtocolException, MalformedURLException, IOException or JSONException from
                // the request is printed and swallowed, so the checks below still run.
                val connection = URL(app.chat.ChatProtocol.serverUrl("https://messenger.example/api?new_messages")).openConnection() as HttpURLConnection
                try {
                connection.requestMethod = "POST"
                connection.setRequestProperty("Content-Type", "application/json; utf-8")
                connection.setRequestProperty("Accept", "application/json")
                connection.doOutput = true
                val json = JSONObject()
                json.put("id", messageId)
                val requestBody = json.toString()
                val outputStream = connection.outputStream
                val charset = Charset.forName("utf-8")
                val bytes = requestBody.toByteArray(charset)
                // use closes the output stream once the bytes are written. Reading responseCode
                // afterwards waits for the server's reply.
                outputStream.use { outputStream.write(bytes, 0, bytes.size) }
                val responseCode = connection.responseCode
                // Replies other than 200 are not read at all.
                if (responseCode == 200) {
                    val reader = BufferedReader(InputStreamReader(connection.inputStream))
                    val buffer = StringBuffer()
                    reader.use {
                        while (true) {
                            val line = reader.readLine() ?: break
                            buffer.append(line)
                        }
                    }
                }
                } finally {
                    // disconnect runs in finally, so the connection is dropped after success and
                    // after any exception.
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
        }
        // The login flag is read through ChatUtils.appContext, while the username below comes from
        // this service's own preferences. Both use the file named default in private mode (0).
        if (!ChatUtils.appContext.getSharedPreferences("default", 0).getBoolean("logged_new_", false)) {
            return
        }
        val type = remoteMessage.data["type"]
        val to = remoteMessage.data["to"]
        // A message missing handler, type or to is dropped, as is one whose to differs from the
        // stored username.
        if (handler == null) {
            return
        }
        if (type == null) {
            return
        }
        if (to == null) {
            return
        }
        val sharedPreferences = getSharedPreferences("default", 0)
        if (sharedPreferences.getString("username", "") != to) {
            return
        }
        if (handler == "chat_message") {
            val id = remoteMessage.data["id"]
            val timestamp = remoteMessage.data["timestamp"]
            val from = remoteMessage.data["from1"]
            val body = remoteMessage.data["body"]
            val url = remoteMessage.data["url"]
            val length = remoteMessage.data["length"]
            // A chat_message must carry id, from1 and a numeric timestamp. A missing value fails
            // the non-null assertion, and a non-numeric timestamp throws NumberFormatException, so
            // the handler ends before anything is saved.
            id!!
            from!!
            val messageTime = timestamp?.toLong()!!
            // The notification code and the sender's photo URL are fetched before the type is
            // checked. The User query is closed once its first match has been read.
            val notificationCode = ChatUtils.getNotificationCode(from)
            val query = AppHelpers.boxStore.boxFor(User::class.java).query(EqualsCondition(UserEntityInfo.usernameInfo, from)).build()
            val user = query.findFirst()
            val photoUrl = if (user != null) user.photoUrl else ""
            query.close()
            val message = Message()
            message.messageUid = id
            message.username = from
            message.messageTime = messageTime
            message.isRead = false
            message.isRead = false
            // The type codes set here are 1 for text, 2 for image, 3 for audio and 5 for
            // invitation. Any other type saves nothing and shows no notification.
            when (type) {
                "text" -> {
                    message.messageBody = body!!
                    message.messageType = 1
                    // The third argument is true unless ChatActivity.currentUsername equals the
                    // sender.
                    ChatHelper.saveMessageToChat(message, false, !ChatActivity.currentUsername.equals(from))
                    ChatUtilsKt.showMessageNotification(applicationContext, from, body, type, photoUrl, notificationCode)
                }
                "audio" -> {
                    // Audio needs a url and a numeric length. Only text passes its body to the
                    // notification; the other types pass an empty body.
                    message.messageUrl = url!!
                    message.mediaLength = length?.toInt()!!
                    message.messageType = 3
                    // Audio and invitation messages are posted to the default EventBus before they
                    // are saved, while text and image messages are not posted.
                    EventBus.getDefault().post(message)
                    ChatHelper.saveMessageToChat(message, false, !ChatActivity.currentUsername.equals(from))
                    ChatUtilsKt.showMessageNotification(applicationContext, from, "", type, photoUrl, notificationCode)
                }
                "image" -> {
                    message.messageUrl = url!!
                    message.messageType = 2
                    ChatHelper.saveMessageToChat(message, false, !ChatActivity.currentUsername.equals(from))
                    ChatUtilsKt.showMessageNotification(applicationContext, from, "", type, photoUrl, notificationCode)
                }
                "invitation" -> {
                    message.messageType = 5
                    message.messageBody = body!!
                    EventBus.getDefault().post(message)
                    ChatHelper.saveMessageToChat(message, false, !ChatActivity.currentUsername.equals(from))
                    ChatUtilsKt.showMessageNotification(applicationContext, from, "", type, photoUrl, notificationCode)
                }
                else -> {
                }
            }
        }
    }

    override fun onNewToken(token: String) {
    }
}
