/*
 * Full-screen call screen that handles three entry modes chosen by the "action" extra: placing a
 * call, ringing for an incoming call, or showing a call already in progress. The intent extras
 * fill the peer, room, url and token fields, and the UI is arranged for that mode. Events arriving
 * on the EventBus then drive the screen: they update the status text, start AudioCallService with
 * join details, stop the ringtone or close the screen. Answering goes through joinCall. Hanging up
 * goes through endCall, which tells the chat protocol, stops the service and finishes. onDestroy
 * releases the player and unregisters from the bus.
 */
package net.caltario.view.activity

import tasks.TimeoutTask
import app.chat.AudioCallEvent
import events.CallStatusEvent
import callscreen.CallButtonClickListener
import callscreen.CallScreenSetupCoroutine
import callscreen.NewCallSetupCoroutine
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity
import net.caltario.R
import app.chat.ChatProtocol
import net.caltario.rtc.call.AudioCallService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The lateinit views are only usable after onCreate has run findViewById; the string fields start
 * empty and keep that value in modes whose extras never set them.
 */
class NewCallActivity : AppCompatActivity() {
    //calling
    lateinit var callHangButton : ImageButton
    lateinit var callHangActiveLayout: LinearLayout
    lateinit var callHangCurrentButton: ImageButton
    lateinit var callExtraActionsLayout: LinearLayout
    lateinit var callMuteButton : ImageButton
    lateinit var callMessageButton : ImageButton
    lateinit var callSpeakerButton: ImageButton
    lateinit var audioManager: AudioManager
    lateinit var callTypeTv: TextView
    lateinit var callUsernameTv: TextView
    lateinit var callTimerTv: TextView
    lateinit var callAvatarImage: ImageView
    lateinit var callHangIncomingLayout: LinearLayout
    lateinit var callAnswerButton: ImageButton
    var peerName = ""
    var roomId = ""
    var callUrl = ""
    var callToken = ""
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Built while the activity is constructed, before onCreate. It is used as a Runnable on
     * mainHandler, and both stopRingtone and onDestroy remove it from that handler.
     */
    val dialTimeoutTask = TimeoutTask(20,this)
    var ringtonePlayer: MediaPlayer? = null


    companion object {
        @JvmField
        var activityRunning: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These flags let the call screen appear over the lock screen and wake the display.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        setContentView(R.layout.activity_new_call)

        callTypeTv = findViewById(R.id.call_type_textview)
        callUsernameTv = findViewById(R.id.call_username_textview)
        callTimerTv = findViewById(R.id.call_timer_textview)
        callAvatarImage = findViewById(R.id.call_avatar)
        callHangIncomingLayout = findViewById(R.id.hang_incoming_layout)

        callAnswerButton = findViewById(R.id.call_answer_button)
        callHangButton = findViewById(R.id.call_hang_button)
        callHangActiveLayout = findViewById(R.id.hang_active_layout)
        callHangCurrentButton = findViewById(R.id.hang_current_button)
        callExtraActionsLayout = findViewById(R.id.call_extra_actions)
        callMuteButton = findViewById(R.id.call_mute_button)
        callMessageButton = findViewById(R.id.call_send_message_button)
        callSpeakerButton = findViewById(R.id.call_speaker_button)

        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // getStringExtra returns null for a missing extra, and toString turns that into the text
        // "null" rather than throwing.
        peerName = intent.getStringExtra("peer").toString()
        callUsernameTv.text = peerName

        // Each button gets the same listener type, told apart by its index 0 to 5; the listener
        // receives this activity so it can call back into it.
        callMessageButton.setOnClickListener(CallButtonClickListener(this, 0))
        callAnswerButton.setOnClickListener(CallButtonClickListener(this, 1))
        callSpeakerButton.setOnClickListener(CallButtonClickListener(this, 2))
        callMuteButton.setOnClickListener(CallButtonClickListener(this, 3))
        callHangCurrentButton.setOnClickListener(CallButtonClickListener(this, 4))
        callHangButton.setOnClickListener(CallButtonClickListener(this, 5))

        // The icons mirror the device's current audio routing and mic state at open time, not a
        // per-call default.
        if (audioManager.isSpeakerphoneOn) {
            callSpeakerButton.setImageResource(R.drawable.ic_callscreen_speaker_enable)
        } else {
            callSpeakerButton.setImageResource(R.drawable.ic_callscreen_speaker_disable)
        }

        if (audioManager.isMicrophoneMute) {
            callMuteButton.setImageResource(R.drawable.ic_callscreen_mute_enable)
        } else {
            callMuteButton.setImageResource(R.drawable.ic_callscreen_mute_disable)
        }

        // Registration comes before the mode branch, so replies to the outgoing request and events
        // from the launched coroutines reach the @Subscribe methods.
        EventBus.getDefault().register(this)

        // An action that is absent or matches no branch leaves the layout in its XML defaults, but
        // the setup coroutine below still runs.
        when (intent.getStringExtra("action")) {
            "new_call" -> {
                callHangActiveLayout.visibility = View.VISIBLE
                callHangIncomingLayout.visibility = View.GONE
                callExtraActionsLayout.visibility = View.VISIBLE

                callTypeTv.text = getString(R.string.outgoing_call)
                callTimerTv.visibility = View.VISIBLE
                callTimerTv.text = getString(R.string.outgoing_ringing)

                peerName = intent.getStringExtra("peer").toString()

                // The new_call request is sent only when a connection exists; the setup coroutine
                // is launched either way.
                val client = ChatProtocol.connection
                if (client != null) {
                    val json = JSONObject()
                    json.put("handler", "call_handler_new")
                    json.put("action", "new_call")
                    json.put("peer", peerName)
                    json.put("id", ChatProtocol.randomId())
                    ChatProtocol.sendRaw(json.toString())
                }

                lifecycleScope.launch(Dispatchers.IO, block = NewCallSetupCoroutine(this@NewCallActivity))
            }
            "incoming" -> {
                callHangActiveLayout.visibility = View.GONE
                callHangIncomingLayout.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift
                // when joinCall later shows it.
                callExtraActionsLayout.visibility = View.INVISIBLE

                callTypeTv.text = getString(R.string.incoming_call)
                callTimerTv.visibility = View.INVISIBLE

                peerName = intent.getStringExtra("peer").toString()
                roomId = intent.getStringExtra("room").toString()
                callUrl = intent.getStringExtra("url").toString()
                callToken = intent.getStringExtra("token").toString()

                // Tells the caller's side that this device is ringing, using the room and peer
                // taken from the intent.
                ChatProtocol.sendCallInfo( roomId, peerName, "ringing")
            }
            "current" -> {
                peerName = intent.getStringExtra("peer").toString()
                callHangActiveLayout.visibility = View.VISIBLE
                callHangIncomingLayout.visibility = View.GONE
                callExtraActionsLayout.visibility = View.VISIBLE

                callTypeTv.text = getString(R.string.active_call)
                callTimerTv.visibility = View.VISIBLE
                // Active mode starts with blank status text; callEventReceived fills it in later.
                callTimerTv.text = ""

                callUsernameTv.text = peerName
            }
        }

        activityRunning = true

        // Runs on the IO dispatcher for every mode, and is cancelled with the lifecycle scope when
        // the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO, block = CallScreenSetupCoroutine(this@NewCallActivity))

    }

    /**
     * Cleanup stops the ringtone before releasing the player; a null check lets this run whether
     * or not a ringtone was ever created.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopRingtone()
        mainHandler.removeCallbacks(dialTimeoutTask)
        ringtonePlayer?.release()
        ringtonePlayer = null
        EventBus.getDefault().unregister(this)
        activityRunning = false
    }

    /**
     * Answer path for an incoming call: it switches to the in-call layout and hands the room, url
     * and token saved from the intent to AudioCallService.
     */
    fun joinCall() {
        callTimerTv.visibility = View.VISIBLE
        callTimerTv.text = getString(R.string.call_connecting)
        callExtraActionsLayout.visibility = View.VISIBLE
        callHangActiveLayout.visibility = View.VISIBLE
        callHangIncomingLayout.visibility = View.GONE

        val serviceIntent = Intent(this, AudioCallService::class.java)
        serviceIntent.putExtra("action", "join_call")
        serviceIntent.putExtra("room", roomId)
        serviceIntent.putExtra("peer", peerName)
        serviceIntent.putExtra("url", callUrl)
        serviceIntent.putExtra("token", callToken)
        startService(serviceIntent)
    }

    /**
     * Clearing the completion listener first means a player that finishes during teardown triggers
     * nothing. stop is only called while it is playing. The timeout is cancelled here only when a
     * player exists.
     */
    fun stopRingtone() {
        ringtonePlayer?.let {
            it.setOnCompletionListener(null)
            if (it.isPlaying) {
                it.stop()
            }
            mainHandler.removeCallbacks(dialTimeoutTask)
        }
    }

    /**
     * The order matters: silence the ringtone, notify the peer with "end", stop the audio service,
     * then close. onDestroy does the remaining release.
     */
    fun endCall() {
        stopRingtone()
        ChatProtocol.sendCallInfo( roomId, peerName, "end")
        stopService(Intent(applicationContext, AudioCallService::class.java))
        finish()
    }

    /**
     * Runs on the main thread, so it can touch the TextView directly. Only "update_call_status"
     * changes the status text; other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun callEventReceived(callEvent: CallStatusEvent) {
        if (callEvent.action=="update_call_status") {
            callTimerTv.visibility = View.VISIBLE
            callTimerTv.text = callEvent.status
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEvent(event: AudioCallEvent) {
        // "ready" starts the service with the room, url and token carried by the event, not the
        // fields set from the intent.
        when (event.action) {
            "ready" -> {
                val serviceIntent = Intent(this, AudioCallService::class.java)
                serviceIntent.putExtra("action", "join_call")
                serviceIntent.putExtra("room", event.room)
                serviceIntent.putExtra("peer", peerName)
                serviceIntent.putExtra("url", event.url)
                serviceIntent.putExtra("token", event.token)
                startService(serviceIntent)
            }
            "ringing" -> {
                callTimerTv.text = getString(R.string.incoming_ringing)
            }
            "end" -> if (peerName == event.peer) {
                this.endCall()
            }
            "busy" -> if (peerName == event.peer) {
                Toast.makeText(applicationContext, getString(R.string.call_busy), Toast.LENGTH_LONG).show()
                this.endCall()
            }
            "finish_call_activity" -> {
                this.finish()
            }
            "stop_dialing" -> {
                this.stopRingtone()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // request code used when asking for the audio permission to answer a call
        if (requestCode == 90009) {
            // An empty result array counts as a denial and leads to endCall, so the caller
            // receives "end".
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                this.joinCall()
            } else {
                Toast.makeText(
                    this,
                    "Audio permission is required to answer the call",
                    Toast.LENGTH_SHORT).show()
                this.endCall()
            }
        }
    }
}
