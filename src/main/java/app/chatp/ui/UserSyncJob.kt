package app.chatp.ui

import app.chat.UserEntityInfo
import app.handlers.runResultBlock
import app.ui.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.caltario.main.User

/**
 * Loads the users, online users first (order flag 1 = descending), and hands them to the fragment on the
 * main thread.
 */
internal suspend fun ContactListFragment.userSyncJob() {
    val store = AppHelpers.boxStore
    val builder = store.boxFor(User::class.java).query()
    builder.order(UserEntityInfo.isOnlineInfo, 1)
    val query = builder.build()
    val users = query.find()
    // The results are already in a list, so the query is closed before switching threads.
    query.close()
    // RosterVisibilityUpdate runs on the main thread because it hands the users to the fragment.
    withContext(Dispatchers.Main) {
        runResultBlock(RosterVisibilityUpdate(users, this@userSyncJob, null))
    }
}
