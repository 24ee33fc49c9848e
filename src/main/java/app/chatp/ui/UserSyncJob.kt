package app.chatp.ui

import app.chat.UserEntityInfo
import app.ui.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.caltario.main.User

/**
 * Loads the users whose flag property matches 1 and hands them to the fragment on the main thread.
 */
internal suspend fun ContactListFragment.userSyncJob() {
    val store = AppHelpers.boxStore
    val builder = store.boxFor(User::class.java).query()
    builder.r(UserEntityInfo.flag, 1)
    val query = builder.build()
    val users = query.find()
    // The results are already in a list, so the query is closed before switching threads.
    query.close()
    // showUsers runs on the main thread because it hands the users to the fragment.
    withContext(Dispatchers.Main) {
        showUsers(users)
    }
}
