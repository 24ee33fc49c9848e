/*
 * Runs a one-to-one chat screen with a single partner. The partner's name comes from the launching
 * intent and is kept in the shared companion field username. onCreate binds the views, launches
 * the message-loading and presence jobs, registers with EventBus and asks the client for the
 * partner's last activity. The @Subscribe handlers then filter each incoming event by username
 * before touching the list or the header. A voice clip flows through startRecording,
 * createAudioFilePath and stopRecordingAndSend, which lists the message before an upload job runs.
 * onDestroy undoes the registration, clears username and may stop the client.
 */
package net.caltario.activity

import adapters.MessagesAdapter
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.n1_2
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.emoji2.text.l_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import audio.AudioRecordView
import callbacks.RecordingCallback
import chat.AudioUploadJob
import chat.BlockConfirmListener
import chat.DialogCancelListener
import chat.DismissListener
import chat.EmojiButtonClickListener
import chat.LoadMessagesJob
import chat.MessageTextWatcher
import chat.PhotoClickListener
import chat.PresenceJob
import chat.ReportSendListener
import chat.UserClickListener
import dialogs.VerificationDialog
import display.ScreenUtils
import emoji.EmojiKeyboardController
import emoji.EmojiKeyboardManager
import events.ChatClosedEvent
import events.ConnectionEvent
import events.ImageEvent
import events.LastActivityEvent
import events.RoomEvent
import events.VerificationEvent
import f.h_2
import files.FileUtils
import kotlinx.coroutines.launch
import model.ChatMessage
import net.caltario.R
import net.caltario.main.Client
import net.caltario.ui.emoji.EmojiEditText
import net.caltario.ui.emoji.EmojiTextView
import network.uploadMedia
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presence.PresenceEvent
import transform.PhotoTransformation
import v6.b0_2
import z5.r_2
import z5.v_2
import java.io.IOException
import java.util.UUID

/**
 * Set in onCreate as the listener of its AudioRecordView and also a RecordingCallback; the
 * overrides below are its side of those interfaces.
 */
class ChatActivity : h_2(), RecordingCallback, AudioRecordView.AudioRecordListener {

    lateinit var rootLayout: View
    lateinit var messagesRV: RecyclerView
    lateinit var messagesAdapter: MessagesAdapter

    lateinit var usernameText: EmojiTextView
    lateinit var userImage: ImageView
    lateinit var chatLastLayout: FrameLayout
    lateinit var chatLastText: TextView
    lateinit var textContent: EmojiEditText
    lateinit var emojiButton: ImageView
    lateinit var giftImage: ImageView
    lateinit var audioRecordView: AudioRecordView
    /**
     * Only assigned in startRecording; the stop paths read it only while isRecording is true, so
     * the lateinit is never read before assignment.
     */
    lateinit var mediaRecorder: MediaRecorder

    /**
     * Set true only after MediaRecorder.start() succeeds and reset by both stop paths; it guards
     * every later use of mediaRecorder.
     */
    var isRecording = false
    var isActive = false
    /**
     * True when the screen was opened from a notification; it decides whether onCreate starts the
     * client and whether onDestroy may stop it.
     */
    var fromNotification: Boolean = false
    /**
     * Photo reference for the header; empty means bindUserHeader loads no image. presenceEvent
     * replaces it.
     */
    var userPhoto: String = ""
    /**
     * Written by createAudioFilePath when a recording starts and read by stopRecordingAndSend, so
     * each new recording overwrites the previous path.
     */
    var audioFilePath: String = ""

    val uiHandler: Handler = Handler(Looper.getMainLooper())
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    val emojiToggleCallback = l_2(4, this)

    val layoutChangeCallback = n1_2(3, this)

    // Main actions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        E(toolbar)
        val actionBar = D()
        actionBar?.m(false)

        ScreenUtils.configure(this)

        audioRecordView = AudioRecordView()
        audioRecordView.attach(findViewById<ViewGroup>(R.id.root), false)
        audioRecordView.listener = this

        // Missing extras fall back to false or empty strings.
        fromNotification = intent.getBooleanExtra("chat_notification", false)
        username = intent.extras?.getString("username", "") ?: ""
        userPhoto = intent.extras?.getString("photo", "") ?: ""

        rootLayout = findViewById<View>(R.id.rootLayout)

        usernameText = findViewById<EmojiTextView>(R.id.chat_username_tv)
        userImage = findViewById<ImageView>(R.id.chat_user_photo)
        chatLastLayout = findViewById<FrameLayout>(R.id.chat_last_layout)
        chatLastText = findViewById<TextView>(R.id.chat_last_tv)

        usernameText.text = username

        textContent = findViewById<EmojiEditText>(R.id.editTextMessage)
        emojiButton = findViewById<ImageView>(R.id.imageViewEmoji)
        giftImage = findViewById<ImageView>(R.id.imageViewAttachment)

        audioRecordView.attachButton.setOnClickListener(
            PhotoClickListener(
                this, 1
            )
        )

        giftImage.setOnClickListener(
            UserClickListener(
                this, 1
            )
        )

        // Init recyclerview
        messagesRV = findViewById<RecyclerView>(R.id.messages_rv)
        messagesRV.layoutManager = LinearLayoutManager(LinearLayoutManager.VERTICAL)
        messagesRV.itemAnimator = null

        messagesAdapter = MessagesAdapter()
        messagesRV.adapter = messagesAdapter

        // Init emoji keyboard manager and controller
        EmojiKeyboardManager.instance.initialize()
        val emojiKeyboardController = EmojiKeyboardController(rootLayout, textContent)
        emojiKeyboardController.callback = this

        // Setup emoji button click listener
        emojiButton.setOnClickListener(
            EmojiButtonClickListener(0, emojiKeyboardController, this)
        )

        // bindUserHeader uses userImage and usernameText, so it must run after the findViewById
        // calls above.
        bindUserHeader()

        textContent.addTextChangedListener(
            MessageTextWatcher(this)
        )

        // Both jobs receive this activity and run in coroutines scoped to its lifecycle.
        lifecycleScope.launch(b0_2.b) {
            LoadMessagesJob(this@ChatActivity).run()
        }

        lifecycleScope.launch(b0_2.b) {
            PresenceJob(this@ChatActivity).run()
        }

        // Registration comes before the last-activity request, so a subscriber is already in place
        // when the LastActivityEvent reply arrives.
        EventBus.getDefault().register(this)

        Client.instance?.requestLastActivity(username)

        if(fromNotification){
            Client.start(applicationContext)
        }
        // The "notifications" preferences map a username to the id of its posted notification. The
        // default 0 means none is stored; otherwise that notification is cancelled because the
        // chat is now open.
        val sp = applicationContext.getSharedPreferences("notifications", Context.MODE_PRIVATE)
        val notId = sp.getInt(username,0)
        if (notId != 0) {
            NotificationManagerCompat.from(this).cancel(notId)
        }
    }

    override fun onAudioCleared() {}

    /**
     * Used on teardown. stop() can throw when nothing usable was recorded, and that is swallowed,
     * while release() in finally frees the recorder either way; no message is created.
     */
    override fun stopRecordingSilently() {
        if (isRecording) {
            try {
                mediaRecorder.stop()
            } catch (e: Exception) {
            } finally {
                mediaRecorder.release()
            }

            isRecording = false
        }
    }

    override fun startRecording() {
        var hasPermission = false
        // Runtime permission checks only exist from API 23; older versions count as granted. If
        // the permission is missing, the request is shown with code 102 and this call records
        // nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this@ChatActivity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    this@ChatActivity, arrayOf(Manifest.permission.RECORD_AUDIO), 102
                )
            } else {
                hasPermission = true
            }
        } else hasPermission = true
        if (hasPermission) {
            try {
                // MediaRecorder needs this order: source, then output format, then encoder and its
                // parameters, then output file, prepare and start. On an IllegalStateException or
                // IOException the recorder is released and isRecording stays false.
                mediaRecorder = MediaRecorder()
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                mediaRecorder.setAudioEncodingBitRate(705600)
                mediaRecorder.setAudioSamplingRate(44100)
                // createAudioFilePath also stores the path in audioFilePath, which
                // stopRecordingAndSend reads later.
                mediaRecorder.setOutputFile(createAudioFilePath())
                mediaRecorder.prepare()
                mediaRecorder.start()
                isRecording = true
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                mediaRecorder.release()
            } catch (e: IOException) {
                e.printStackTrace()
                mediaRecorder.release()
            }
        }
    }

    override fun stopRecordingAndSend(seconds: Int) {
        if (isRecording) {
            try {
                mediaRecorder.stop()
                mediaRecorder.release()
            } catch (ex: Exception) {
            }

            isRecording = false
            // Clips must be longer than one second. With seconds = 1 the recorder is stopped but
            // nothing is listed or uploaded; with seconds = 2 a message is built and sent.
            if (seconds > 1) {
                val audioFile = audioFilePath
                val audioMessage = ChatMessage(0)
                audioMessage.id = UUID.randomUUID().toString()
                audioMessage.resData = audioFile
                audioMessage.seconds = seconds
                audioMessage.type = 3
                audioMessage.user = username
                audioMessage.isOutgoing = true
                audioMessage.timestamp = System.currentTimeMillis()

                // The message is shown at once with the local file path, before any upload.
                // addMessage returns its position, which is then passed to the list.
                val position = messagesAdapter.addMessage(audioMessage)
                messagesRV.Z(position)

                // Schedule audio upload
                lifecycleScope.launch(b0_2.b) {
                    AudioUploadJob(
                        this@ChatActivity,
                        audioFile,
                        audioMessage
                    ).run()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.chat_menu, menu)
        return true
    }

    override fun onDestroy() {
        // Stopping first frees the recorder even when the activity closes in the middle of a
        // recording.
        stopRecordingSilently()
        super.onDestroy()

        EventBus.getDefault().unregister(this)

        // username lives in the companion object, so it is shared by all instances. Clearing it
        // means code reading ChatActivity.username no longer sees this chat's partner once the
        // screen is gone.
        username = ""

        EventBus.getDefault().post(ChatClosedEvent())

        // Mirrors Client.start in onCreate. The client is stopped only if it was started for a
        // notification and MainActivity is neither running nor set to keep the session.
        if(fromNotification){
            if (!MainActivity.isRunning && !MainActivity.keepSessionOnDestroy) {
                Client.stop(applicationContext)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_room_report -> {
                val inflater = layoutInflater
                val view: View = inflater.inflate(
                    R.layout.report_violation_dialog_layout, null
                )

                val radio1 = view.findViewById<RadioButton>(R.id.radio1)
                val radio2 = view.findViewById<RadioButton>(R.id.radio2)
                val radio3 = view.findViewById<RadioButton>(R.id.radio3)
                val reportViolationSendBt = view.findViewById<Button>(R.id.report_violation_send_bt)

                val builder = AlertDialog.Builder(this)

                builder.setMessage(getString(R.string.report_violation_text))
                builder.setCancelable(true)

                builder.setView(view)

                builder.setNegativeButton(
                    getString(R.string.cancel),
                    DismissListener(0)
                )

                // The dialog is created before the send button gets its listener, because
                // ReportSendListener takes the dialog together with the three radio buttons.
                val dialog: AlertDialog = builder.create()

                reportViolationSendBt.setOnClickListener(
                    ReportSendListener(radio1, radio2, radio3, dialog, 0)
                )

                dialog.show()
            }

            R.id.menu_chat_block -> {
                // The partner's name is copied now, so the confirm listener receives the user who
                // was shown when the menu item was chosen.
                val blockUser: String = username
                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                val alert: AlertDialog = builder.create()
                alert.setMessage(getString(R.string.block_contact_message))
                alert.setButton(
                    DialogInterface.BUTTON_POSITIVE, getString(R.string.ok),
                    BlockConfirmListener(0, this, blockUser)
                )
                alert.setButton(
                    DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel),
                    DialogCancelListener(0)
                )
                alert.show()
            }
        }
        // Both actions still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called from onCreate and again from presenceEvent. An empty userPhoto skips loading and
     * leaves the current image in place, while the click listeners are set again on every call.
     */
    fun bindUserHeader() {
        if (userPhoto != "") {
            val request: v_2 = r_2.d().g(userPhoto)
            request.c = true
            request.f(PhotoTransformation())
            request.e()
            request.d(userImage)
        }

        userImage.setOnClickListener(PhotoClickListener(this, 0))

        usernameText.setOnClickListener(UserClickListener(this, 0))
    }

    /**
     * Builds cacheDir + "/" + current millis + ".m4a"; for example, a clip started at millis 1000
     * gets .../1000.m4a. The path is stored in audioFilePath before it is returned.
     */
    fun createAudioFilePath(): String {
        audioFilePath = ""
        audioFilePath = (
            cacheDir.absolutePath + "/" +
                System.currentTimeMillis().toString() + ".m4a"
        )
        return audioFilePath
    }

    //Event Handlers

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun imageEvent(event: ImageEvent) {
        // Only private images addressed to the open chat's partner are handled; all others are
        // ignored.
        if (event.isPrivate && event.to == username) {
            val imageMessage: ChatMessage = ChatMessage(0)
            imageMessage.id = UUID.randomUUID().toString()
            imageMessage.resData = event.localUrl
            imageMessage.type = 2
            imageMessage.user = username
            imageMessage.isOutgoing = true
            imageMessage.timestamp = System.currentTimeMillis()

            // The image appears at once with its local path, while the upload runs afterwards.
            val position = messagesAdapter.addMessage(imageMessage)
            messagesRV.Z(position)

            lifecycleScope.launch(b0_2.b) {
                val sharedPreferences: SharedPreferences =
                    applicationContext.getSharedPreferences("default", 0)
                // The sender's own name comes from the "default" preferences, or "0" if it is
                // absent.
                val user: String = sharedPreferences.getString("username", "0").toString()
                val server_answer: String = uploadMedia(
                    event.localUrl, user, username, "image", true
                )
                // If uploadMedia answers "failed", the message stays listed with its local path
                // and nothing is sent. Otherwise resData becomes the server's answer, isContent is
                // set and the same object goes to the client.
                if (server_answer != "failed") {
                    imageMessage.resData = server_answer
                    imageMessage.isContent = true
                    Client.instance?.sendMessage(imageMessage)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(message: ChatMessage) {
        // Messages for other users are dropped. The action chooses between insert, status update
        // and typing state; any other action does nothing.
        if (message.user == username) {
            when (message.action) {
                "insert" -> {
                    val position = messagesAdapter.addMessage(message)
                    messagesRV.Z(position)
                }

                "update_status" -> {
                    // Refresh the status of a message that is already listed
                    val messageId = message.id
                    val status = message.status
                    // indexOfFirst returns -1 when the id is not listed, so status updates for
                    // unknown messages are ignored. Only the status of the listed object changes,
                    // and then that row is redrawn.
                    val index = messagesAdapter.messages.indexOfFirst { it.id == messageId }
                    if (index > -1) {
                        val listed = messagesAdapter.messages.firstOrNull { it.id == messageId }
                        if (listed != null) {
                            listed.status = status
                        }
                        messagesAdapter.notifyItemChanged(index)
                    }
                }

                "state" -> {
                    // Any state other than "writing" hides the banner and asks for last activity
                    // again; the reply refills the banner through lastActivityEvent.
                    if (message.state == "writing") {
                        chatLastLayout.visibility = View.VISIBLE
                        chatLastText.text = getString(R.string.is_writing)
                    } else {
                        chatLastLayout.visibility = View.GONE
                        chatLastText.text = ""
                        Client.instance?.requestLastActivity(username)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun appEvent(event: RoomEvent) {
        // When the partner comes online, the last-activity text is refreshed through the same
        // request and reply path.
        if (event.type == "user_online_event" && event.data == username) {
            Client.instance?.requestLastActivity(username)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun lastActivityEvent(lastActivity: LastActivityEvent) {
        if (lastActivity.user == username) {
            var lastActivityText = "N/A"
            // "0" means online and "-1" unknown; any other value is read as epoch milliseconds.
            // Today's timestamps show only the time. Older ones get a relative string with hour
            // resolution that switches to an absolute form past one day. A result of "N/A" hides
            // the banner.
            if (lastActivity.last == "0") lastActivityText = getString(R.string.online)
            else if(lastActivity.last == "-1") lastActivityText = "N/A"
            else {
                val timestamp = (lastActivity.last).toLong()
                lastActivityText = if(DateUtils.isToday(timestamp))
                    DateUtils.formatDateRange(applicationContext, timestamp, timestamp, DateUtils.FORMAT_SHOW_TIME)
                else DateUtils.getRelativeDateTimeString(
                    applicationContext, timestamp,
                    DateUtils.HOUR_IN_MILLIS, DateUtils.DAY_IN_MILLIS, 0
                ).toString()
            }
            if(lastActivityText != "N/A") {
                chatLastLayout.visibility = View.VISIBLE
                chatLastText.text = lastActivityText
            }else{
                chatLastLayout.visibility = View.GONE
                chatLastText.text = ""
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun connectionEvent(event: ConnectionEvent) {
        if ("authenticated" == "authenticated") {
            // Every connection event triggers a fresh last-activity request for the partner.
            Client.instance?.requestLastActivity(username)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun presenceEvent(event: PresenceEvent) {
        // Presence updates for the partner replace userPhoto and rebind the header.
        if (event.user == username) {
            userPhoto = event.photo
            bindUserHeader()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun phoneAuth(verificationEvent: VerificationEvent) {
        // Only the "not_verified_chat" type opens the dialog, under the tag "verification".
        if (verificationEvent.type == "not_verified_chat") {
            val cdf = VerificationDialog()
            cdf.b0(z(), "verification")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultIntent)

        // On this request code with RESULT_OK, the picked URI is resolved to a file path; a null
        // path ends the handling. Otherwise ConfirmImageActivity receives the partner's name,
        // private = true and the path.
        if (requestCode == 9162) {
            if (resultCode == Activity.RESULT_OK) {
                val selectedImageUri = resultIntent?.data
                val localUrl: String? = FileUtils.getPath(applicationContext, selectedImageUri)
                if (localUrl != null) {
                    val i = Intent(this, ConfirmImageActivity::class.java)
                    i.putExtra("to", username)
                    i.putExtra("private", true)
                    i.putExtra("local_url", localUrl)
                    startActivity(i)
                }
            }
        }
    }

    /**
     * Restores the default emoji icon on the emoji button.
     */
    override fun resetEmojiIcon() {
        emojiButton.setImageResource(R.drawable.ic_emoji)
    }

    companion object {
        /**
         * Holds one value for all instances. It is set in onCreate, cleared in onDestroy and
         * compared against by each event handler above.
         */
        var username = ""
    }
}
