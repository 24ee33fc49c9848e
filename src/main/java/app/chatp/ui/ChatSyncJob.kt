package app.chatp.ui

import app.chat.ChatEntityInfo
import app.ui.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.caltario.main.Chat

/**
 * Loads the chats whose flag property matches 1 and hands them to the fragment on the main thread.
 */
internal suspend fun ChatsFragment.chatSyncJob() {
    val store = AppHelpers.boxStore
    val builder = store.boxFor(Chat::class.java).query()
    builder.r(ChatEntityInfo.flag, 1)
    val query = builder.build()
    val chats = query.find()
    // The results are already in a list, so the query is closed before switching threads.
    query.close()
    // showChats runs on the main thread because it hands the chats to the fragment.
    withContext(Dispatchers.Main) {
        showChats(chats)
    }
}
