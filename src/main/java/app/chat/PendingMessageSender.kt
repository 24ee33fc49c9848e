/*
 * Loads every matching message in one query, then builds a chat_message JSON object for each and
 * writes it to ChatProtocol, sending one at a time; nothing here changes a message's stored
 * status.
 */
package app.chat

import app.ui.AppHelpers
import app.util.JsonMessages

import kotlinx.coroutines.delay

import net.caltario.main.Message

/**
 * Re-sends the user's own messages from the local database that have status=1,
 * ordered by id, waiting 400 ms after each one.
 */
internal suspend fun sendPendingMessages() {
    val box = AppHelpers.boxStore.boxFor(Message::class.java)
    val q = box.query(MessageEntityInfo.messageStatus.equal(1).and(MessageEntityInfo.isMine.equal(true)))
    q.order(MessageEntityInfo.id, 0)
    val query = q.build()
    val messages = query.find()
    // Closed right after find, since the loop only uses the already loaded list.
    query.close()
    for (message in messages) {
        val json = JsonMessages.objectOf("handler", "chat_message")
        json.put("id", message.id)
        json.put("to", message.username)
        json.put("body", message.messageBody)
        json.put("r", "1")
        // Types other than 1 to 4 send no type or url key.
        when (message.messageType) {
            1 -> json.put("type", "text")
            2 -> { json.put("type", "image"); json.put("url", message.messageUrl) }
            3 -> {
                json.put("type", "audio")
                json.put("url", message.messageUrl)
                json.put("length", message.mediaLength.toString())
            }
            4 -> { json.put("type", "emoji"); json.put("url", message.messageUrl) }
        }
        // While disconnected the message is skipped, yet the delay still runs.
        if (ChatProtocol.connected) {
            ChatProtocol.sendRaw(json.toString())
        }
        delay(400L)
    }
}
