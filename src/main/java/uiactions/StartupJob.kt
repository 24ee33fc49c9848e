package uiactions

import app.chat.MessageEntityInfo
import app.ui.AppHelpers
import conditions.EqualsCondition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.caltario.main.Message
import net.caltario.view.activity.PublicChatActivity

/**
 * The open chat's messages with its peer, oldest first; the query runs on the caller's dispatcher
 * and only the list update moves to Main. The list gets the whole result, so a load replaces what
 * it held.
 */
internal suspend fun loadPublicChat(activity: PublicChatActivity) {
    val username = PublicChatActivity.currentUsername
    val builder = AppHelpers.boxStore
        .boxFor(Message::class.java)
        .query(EqualsCondition(MessageEntityInfo.username, username))
    builder.order(MessageEntityInfo.messageTime, 0)
    val query = builder.build()
    val messages = query.find()
    query.close()

    withContext(Dispatchers.Main) {
        val adapter = activity.messagesAdapter
        adapter.items = messages.toMutableList()
        adapter.notifyDataSetChanged()
        // An empty chat has no last position to scroll to.
        if (messages.isNotEmpty()) activity.messagesRecyclerView.scrollToPosition(messages.size - 1)
    }
}
