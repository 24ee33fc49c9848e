package auth

import app.chat.ChatProtocol
import com.squareup.picasso.Picasso
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.caltario.view.activity.RegisterActivity
import org.json.JSONObject

/**
 * Asks the service for a new captcha and shows it on the registration screen; its URL becomes
 * the screen's captchaId, which the sign-up sends with the typed code.
 */
class LoadCaptchaTask(
    private val activity: RegisterActivity,
    // Java launches the task as a coroutine block, new X(..., null); the completion is unused.
    completion: Continuation<Any?>?
) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(scope: Any?) {
        val reply = ChatProtocol.postJson(JSONObject().put("username", activity.username), "captcha_url")
        // A failed request leaves the old captcha in place.
        val captchaUrl = if (reply.optString("result") == "error") "" else reply.optString("result")
        if (captchaUrl.isEmpty()) return
        withContext(Dispatchers.Main) {
            activity.captchaId = captchaUrl
            activity.loginCaptchaEditText.text.clear()
            Picasso.get().load(captchaUrl).into(activity.loginCaptchaImage)
        }
    }
}
