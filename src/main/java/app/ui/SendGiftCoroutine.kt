/*
 * After source.b() returns, hides the sheet and posts a hide_keyboard AppEvent on the default
 * EventBus. It then builds a send_gift_new JSON message and sends it raw through ChatProtocol. The
 * message holds the gift's name, the current roomName and the lastMessage value.
 */
package app.ui

import org.greenrobot.eventbus.EventBus
import Z.Z1_2
import app.chat.AppEvent
import app.chat.items.ChatMessageItem
import app.chat.ChatProtocol
import app.util.JsonMessages
import app.player.PlayerViewModel2
import org.json.JSONObject

internal class SendGiftCoroutine(
    private val source: Z1_2,
    private val state: PlayerViewModel2,
    private val gift: ChatMessageItem
) {
    suspend fun run() {
        source.b()
        state.showSheet.value = false

        EventBus.getDefault().post(AppEvent("hide_keyboard", 0, null, 14, null))

        val json = JSONObject().apply {
            JsonMessages.putFields(this, "id", "handler", "gifts")
            put("type", "send_gift_new")
            put("name", gift.name)
            put("room", state.roomName.value)
            put("user", state.lastMessage.value)
        }

        ChatProtocol.sendRaw(json.toString())
    }
}
