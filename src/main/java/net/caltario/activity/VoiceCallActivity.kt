/*
 * Runs the voice call screen. onCreate reads the intent's action extra to set up an outgoing,
 * incoming or already active call in the view model, then shows the Compose screen, registers on
 * the EventBus and launches setup work. Bus events reach onCallEvent on the main thread, which
 * joins, ends, mutes, switches the speaker or updates the status. stopDialing clears the shared
 * ringtone player and the dialing runnable on the main-thread handler, and onDestroy unregisters
 * and releases them. The static isActive and currentPeer flags are set here and exposed through
 * the companion.
 */
package net.caltario.activity

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers

import app.handlers.AuthViewModel
import app.handlers.CallSetupCoroutine
import app.handlers.MuteToggleCoroutine
import app.handlers.PlayRingtoneCoroutine
import app.util.JsonMessages
import app.chat.AudioCallEvent
import app.chat.ChatProtocol
import app.ui.callbacks.RunnableDispatcher
import app.uri.UriPathResolver

import kotlinx.coroutines.launch

import androidx.appcompat.app.AppCompatActivity

import net.caltario.R
import net.caltario.main.VoiceCallService

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import androidx.core.content.ContextCompat

class VoiceCallActivity : AppCompatActivity() {

    /**
     * Scoped to this activity, so the call state survives configuration changes while the screen
     * stays open.
     */
    val viewModel: AuthViewModel by viewModels()

    /**
     * Built on the main looper, so posted runnables run on the UI thread; stopDialing removes
     * dialingRunnable from it.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    val dialingRunnable = RunnableDispatcher(23, this)

    /**
     * Assigned first in onCreate, before EventBus registration, so speaker_button events never
     * reach it uninitialised.
     */
    lateinit var audioManager: AudioManager
    /**
     * Null until a player is assigned; stopDialing and onDestroy check for null before using it,
     * and onDestroy resets it after release.
     */
    @JvmField var ringtonePlayer: MediaPlayer? = null

    companion object {
        /**
         * Set true once onCreate registers for events and false in onDestroy; one flag is shared
         * by every instance.
         */
        @JvmField var isActive = false
        /**
         * Peer of the latest call set up in onCreate; empty until then and not cleared on destroy.
         */
        var currentPeer = ""
    }

    /**
     * The view model fields hold call data: username is the peer, password the room, errorMessage
     * the token, captchaId the url, serverUrl the call state (outgoing, incoming, active), loading
     * the microphone mute and loggedIn the speakerphone.
     */
    fun joinCall() {
        // Uses whatever peer, room, token and url the view model holds, which are filled by
        // onCreate for incoming calls or by a ready event.
        val usernameValue = viewModel.username.value
        val passwordValue = viewModel.password.value
        val errorMessageValue = viewModel.errorMessage.value
        val captchaIdValue = viewModel.captchaId.value
        val appContextInstance = getApplicationContext()

        UriPathResolver.sendCallAction(
            "join_call",
            usernameValue,
            passwordValue,
            errorMessageValue,
            captchaIdValue,
            appContextInstance
        )
        // Marked active as soon as the join request is sent, without waiting for a call_started
        // event.
        viewModel.serverUrl.value="active"
    }

    fun endCall() {
        // The ringtone is stopped first so nothing keeps playing while the activity finishes.
        stopDialing()
        // Tells the peer the call ended, passing room then peer, in the same order the incoming
        // branch of onCreate uses for ringing.
        ChatProtocol.sendCallInfo(
            viewModel.password.value, viewModel.username.value, "end"
        )
        // Stops VoiceCallService as well as closing the screen.
        val intent = Intent(getApplicationContext(), VoiceCallService::class.java)
        stopService(intent)
        finish()
    }

    fun stopDialing() {
        if (ringtonePlayer != null) {
            // Detached first so no completion callback from this player runs after dialing stops.
            ringtonePlayer!!.setOnCompletionListener(null)
            if (ringtonePlayer!!.isPlaying) {
                ringtonePlayer!!.stop()
            }
            // The pending dialing runnable is removed only when a player exists; with a null
            // player this method does nothing.
            handler.removeCallbacks(dialingRunnable)
        }
    }

    /**
     * MAIN thread mode delivers events on the UI thread, so view model writes, toasts and finish
     * happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEvent(event: AudioCallEvent) {
        val action = event.action
        val token = event.token
        val peer = event.peer
        when (action) {
            "finish_call_activity" -> finish()
            "mute_button" -> {
                // The coroutine runs in lifecycleScope, so it is cancelled when the activity is
                // destroyed.
                lifecycleScope.launch(block = MuteToggleCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }

            "update_call_status" -> viewModel.statusText.value = token
            "stop_dialing" -> stopDialing()
            "answer" -> {
                // 0 is PackageManager.PERMISSION_GRANTED; if the microphone is already allowed,
                // the call is joined at once.
                if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
                    joinCall()
                } else {
                    // 90009 is the microphone request code handled in onRequestPermissionsResult
                    ActivityCompat.requestPermissions(
                        this, arrayOf("android.permission.RECORD_AUDIO"), 90009
                    )
                }
            }

            "end" -> if (viewModel.username.value == peer) {
                // End and busy events end the call only when they come from the current peer,
                // while hang ends it regardless of sender.
                endCall()
            }

            "busy" -> if (viewModel.username.value == peer) {
                // Busy shows a long toast, then takes the same end path.
                Toast.makeText(
                    getApplicationContext(),
                    getString(R.string.call_busy),
                    Toast.LENGTH_LONG
                ).show()
                endCall()
            }

            "hang" -> endCall()
            "ready" -> {
                // Stores the peer, room, url and token from the event, then sends the same
                // join_call as joinCall, but leaves the call state for call_started to set.
                viewModel.username.value = peer
                viewModel.password.value = event.room
                viewModel.captchaId.value = event.url
                viewModel.errorMessage.value = token
                UriPathResolver.sendCallAction(
                    "join_call",
                    viewModel.username.value,
                    viewModel.password.value,
                    viewModel.errorMessage.value,
                    viewModel.captchaId.value,
                    getApplicationContext()
                )
            }

            "call_started" -> {
                viewModel.serverUrl.value="active"
            }

            "ringing" -> {
                viewModel.statusText.value = getString(R.string.call_ringing)
                // The ringing status is shown first, then the ringtone starts on the IO
                // dispatcher.
                lifecycleScope.launch(Dispatchers.IO, block = PlayRingtoneCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }

            "speaker_button" -> {
                // Flips the speakerphone from its current system state and mirrors the new value
                // into loggedIn; for example, off becomes on and loggedIn becomes true.
                if (audioManager.isSpeakerphoneOn) {
                    viewModel.loggedIn.value = false
                    audioManager.isSpeakerphoneOn = false
                } else {
                    viewModel.loggedIn.value = true
                    audioManager.isSpeakerphoneOn = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched before anything else, since the event handlers and the final state sync both use
        // it.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // A string template turns a missing extra into the text null, which matches no branch and
        // leaves the view model untouched while the screen still opens.
        when ("${intent.getStringExtra("action")}") {
            "new_call" -> {
                viewModel.serverUrl.value="outgoing"
                // A missing peer extra would likewise store the string null as the peer.
                viewModel.username.value = "${intent.getStringExtra("peer")}"
                currentPeer = viewModel.username.value
                viewModel.statusText.value = getString(R.string.call_calling)
                // Builds the new_call message for the peer, adds action and peer, and sends it
                // with a random id; the service is then told of the same call.
                val json = JsonMessages.createJson(
                    viewModel.username.value,
                    "peer",
                    "handler",
                    "call_handler_new"
                )
                json.put("action", "new_call")
                json.put("peer", viewModel.username.value)
                JsonMessages.putAndSend(json, "id", ChatProtocol.randomId(), "toString(...)")
                UriPathResolver.sendCallAction(
                    "new_call", currentPeer, "", "", "", getApplicationContext()
                )
                // Outgoing calls start the ringtone here, off the main thread.
                lifecycleScope.launch(Dispatchers.IO, block = PlayRingtoneCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }

            "incoming" -> {
                // Incoming calls carry room, url and token in the intent, so answering needs no
                // ready event; the caller is told this side is ringing.
                viewModel.serverUrl.value="incoming"
                viewModel.username.value = "${intent.getStringExtra("peer")}"
                currentPeer = viewModel.username.value
                viewModel.statusText.value = getString(R.string.call_incoming)
                viewModel.password.value = "${intent.getStringExtra("room")}"
                viewModel.captchaId.value = "${intent.getStringExtra("url")}"
                viewModel.errorMessage.value = "${intent.getStringExtra("token")}"
                ChatProtocol.sendCallInfo(
                    viewModel.password.value, viewModel.username.value, "ringing"
                )
            }

            "active" -> {
                // Reopening an active call restores only the state and the peer, not the room, url
                // or token.
                viewModel.serverUrl.value="active"
                viewModel.username.value = "${intent.getStringExtra("peer")}"
                currentPeer = viewModel.username.value
            }
        }

        // Set after the view model is filled, so the first composition shows the chosen call
        // state.
        setContent { VoiceCallScreen(this) }

        // Show the call over the lock screen and wake the display
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        // The screen is kept on for the whole call on every version.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The speaker and mute flags start from the system's current audio state rather than from
        // defaults.
        viewModel.loggedIn.value = audioManager.isSpeakerphoneOn
        viewModel.loading.value = audioManager.isMicrophoneMute
        // Registered only after the state is set; events posted before this point are not
        // received.
        EventBus.getDefault().register(this)
        isActive = true
        // Further setup runs on the IO dispatcher and is tied to the activity's lifecycle.
        lifecycleScope.launch(Dispatchers.IO, block = CallSetupCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops event delivery to this destroyed instance.
        EventBus.getDefault().unregister(this)
        isActive = false
        // Stops any ringtone still playing when the screen goes away and releases the player.
        stopDialing()
        // Released and set to null so no later path uses a released player.
        ringtonePlayer?.release()
        ringtonePlayer = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 90009) {
            // An empty result, as when the request is interrupted, counts as a denial and ends the
            // call.
            if (grantResults.isEmpty() || grantResults[0] != 0) {
                Toast.makeText(
                    this, "Audio permission is required to answer the call",
                    Toast.LENGTH_SHORT
                ).show()
                endCall()
            } else {
                joinCall()
            }
        }
    }
}
