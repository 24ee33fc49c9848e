package app.chatp.ui

import app.chat.ChatEntityInfo
import app.handlers.runResultBlock
import app.ui.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.caltario.main.Chat

/**
 * Loads the chats, newest message first (order flag 1 = descending), and hands them to the fragment on the
 * main thread.
 */
internal suspend fun ChatsFragment.chatSyncJob() {
    val store = AppHelpers.boxStore
    val builder = store.boxFor(Chat::class.java).query()
    builder.order(ChatEntityInfo.lastMessageTimeInfo, 1)
    val query = builder.build()
    val chats = query.find()
    // The results are already in a list, so the query is closed before switching threads.
    query.close()
    // ChatListUpdater runs on the main thread because it hands the chats to the fragment.
    withContext(Dispatchers.Main) {
        runResultBlock(ChatListUpdater(chats, this@chatSyncJob, null))
    }
}
