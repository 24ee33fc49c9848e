/*
 * Loads every stored Message whose username equals ChatActivity.currentUsername, ordered by
 * messageTime. The resulting list is then passed to UpdateMessagesList on the main thread.
 */
package app.chat.ui2

import app.chat.MessageEntityInfo
import app.handlers.runResultBlock
import app.ui.AppHelpers
import conditions.EqualsCondition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.caltario.main.Message
import net.caltario.view.activity.ChatActivity

internal suspend fun loadMessagesContinuation(activity: ChatActivity) {
    val username = ChatActivity.currentUsername;
    val builder = AppHelpers.boxStore
        .boxFor(Message::class.java)
        .query(EqualsCondition(MessageEntityInfo.username, username)) //查询消息
    builder.order(MessageEntityInfo.messageTime, 0) //按时间排序
    val query = builder.build()
    val messages = query.find()
    // The query is closed right after find and before the switch to the main thread, because only
    // the returned list is used afterwards.
    query.close()

    // 在主线程更新消息列表
    withContext(Dispatchers.Main) {
        runResultBlock(UpdateMessagesList(activity, messages, null))
    }
}
