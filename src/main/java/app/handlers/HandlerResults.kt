package app.handlers

import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.chat.AuthResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import net.caltario.activity.AuthActivity
import net.caltario.activity.RestoreActivity
import net.caltario.activity.VoiceCallActivity
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The result steps of the sign-in, restore and call screens' HTTPS tasks. Each runs, in the
 * caller's coroutine (on the main dispatcher), the screen's coroutine block that applies the
 * answer.
 */

/** Runs a coroutine block (a suspend lambda taking a scope) in the calling coroutine. */
@Suppress("UNCHECKED_CAST")
internal suspend fun runResultBlock(block: Any): Any? = coroutineScope {
    val scope: CoroutineScope = this
    suspendCoroutineUninterceptedOrReturn { continuation: Continuation<Any?> ->
        (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
    }
}

/** Applies a sign-in or sign-up answer to the auth screen (LoginSubmitHandler). */
internal suspend fun authResultHandler(result: AuthResult, activity: AuthActivity) {
    runResultBlock(LoginSubmitHandler(result, activity, null))
}

/** Applies the answer to an e-mail restore request (VerificationResultCoroutine). */
class RestoreSessionResultTask(
    private val progressBar: ProgressBar,
    private val response: JSONObject,
    private val statusView: TextView,
    private val activity: AuthActivity,
    private val dialog: AlertDialog,
    private val sessionId: String,
    private val email: String
) {
    suspend operator fun invoke() {
        runResultBlock(VerificationResultCoroutine(progressBar, response, statusView, activity, dialog, sessionId, email, null))
    }
}

/** Applies the answer to a restore PIN to the restore screen (RestoreResponseContinuation). */
class RestoreRequestTask(private val activity: RestoreActivity, private val response: JSONObject) {
    suspend operator fun invoke() {
        runResultBlock(RestoreResponseContinuation(activity, response, null))
    }
}

/** Applies the user-exists answer to the sign-up form (AuthStatusCoroutine). */
class ResultTask(private val exists: Boolean, private val activity: AuthActivity) {
    suspend operator fun invoke() {
        runResultBlock(AuthStatusCoroutine(exists, activity, null))
    }
}

/** Hands the peer's avatar URL to the call screen (SetCallStatusCoroutine). */
class FetchAvatarResultTask(private val activity: VoiceCallActivity, private val avatarUrl: String) {
    suspend operator fun invoke() {
        runResultBlock(SetCallStatusCoroutine(activity, avatarUrl, null))
    }
}
