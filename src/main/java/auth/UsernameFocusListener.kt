package auth

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.chat.ChatProtocol
import feedback.Notice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.caltario.R
import net.caltario.view.activity.RegisterActivity
import org.json.JSONObject
import java.util.Locale

/**
 * Kind 0: when the username field loses focus, asks the service whether the name is taken and
 * says so at once.
 */
class UsernameFocusListener(val kind: Int, val activity: RegisterActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) return
        // " Alice " is asked as "alice"; an empty field is not asked about.
        val username = activity.loginUsernameEditText.text.toString().trim().lowercase(Locale.ROOT)
        if (username.isEmpty()) return
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val reply = ChatProtocol.postJson(JSONObject().put("username", username), "user_exists")
            withContext(Dispatchers.Main) {
                // Only the exact string "true" counts as taken.
                if (reply.optString("result") == "true") Notice.of(R.string.progress_user_exists_error).show()
            }
        }
    }
}
