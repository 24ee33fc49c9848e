package app.handlers

import app.chat.ChatProtocol
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.caltario.activity.RestoreActivity
import org.json.JSONObject

class RestoreContinueTask(
    private val activity: RestoreActivity,
    private val restoreData: JSONObject
) {

    /**
     * Sends restoreData as the continue_restore request, then passes the response to
     * RestoreRequestTask on the main dispatcher, where the activity can be touched.
     */
    suspend operator fun invoke() {

        val response = ChatProtocol.postJson(
            restoreData,
            "continue_restore"
        )

        withContext(Dispatchers.Main) {

            RestoreRequestTask(
                activity,
                response
            ).invoke()

        }

    }

}
