/*
 * Runs one chat room screen: onCreate binds the views, opens the room named by the intent through
 * the view model and fills three ComposeViews, then subscribes to the EventBus. From then on the
 * screen is driven by bus events, all delivered on the main thread: dialogs for joining,
 * passwords, captcha, occupants, welcome message, reports and invitations; gift and emoji
 * animations; and three speaker slots for a voice stream. Events are filtered by comparing their
 * room with roomState.roomName, and stream events are also gated by the view model flags kicked,
 * joinedStream, micMuted and camOff. Voice notes are recorded between startRecording and either
 * sendVoiceMessage or cancelRecording, and uploaded on the IO dispatcher. onDestroy undoes
 * registration, recording, the stream session and any saved volume.
 */
package net.caltario.view.activity

import app.chat.ui.ActionClickListener as ActionClickListener2
import actions.DialogActionClickListener
import app.chat2.UserListAdapter
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.AppEvent
import app.chat.ChatProtocol
import app.chat.EventType
import app.chat.GiftsEvent
import app.chat.ImageEvent
import app.chat.OccupantsEvent
import app.chat.RoomMessage
import app.chat.RoomRole
import app.chat.RoomSession
import app.chat.RoomTextEvent
import app.chat.StreamEvent
import coil.load
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.squareup.picasso.Picasso
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType
import com.vanniktech.emoji.EmojiEditText
import com.vanniktech.emoji.EmojiTextView
import app.chatp.ui.ActionClickListener
import app.chatp.ui.DismissClickListener
import app.chatp.ui.HideViewRunnable
import app.handlers.ConfirmActionClickListener
import app.handlers.DialogClickListener
import app.chat.emoji.EmojiPopupWindow
import app.store.GiftsFragment
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener
import dialogs.DialogHelper
import app.uri.UriPathResolver
import net.caltario.R
import net.caltario.activity.ConfirmImageActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import record.AudioRecordView
import record.AudioRecordCallback
import app.chat.ui2.CircularFrameAnimationListener
import app.chat.ui2.DismissDialogListener
import app.chat.ui2.ImageAnimator
import app.chat.ui2.RoomAnimationResultListener
import app.chat.ui2.RoomClickListener
import app.chat.ui2.RoomComposeContent
import app.chat.ui2.RoomDialogClickListener
import app.chat.ui2.LeaveRoomDialogListener
import app.chat.ui2.RoomEventRunnable
import app.chat.ui2.RoomLongClickListener
import app.chat.ui2.RoomNameDialogClickListener
import room.audioUploadTask
import room.roomClientStartTask
import app.chat.ui2.cacheFileContinuation
import room.roomRequestCoroutine
import room.sendImageCoroutine
import transforms.ImageTransform
import app.ui.ChatUtils
import app.ui.ChatUtilsKt
import app.ui.KeyboardHelper
import app.ui.ThemeAttributes
import app.player.PlayerViewModel2

/**
 * Implements OnEmojiPopupDismissListener so the emoji popup can reset the emoji button, and
 * AudioRecordCallback so the record view can call startRecording, cancelRecording and
 * sendVoiceMessage on this screen.
 */
class RoomActivity : AppCompatActivity(), OnEmojiPopupDismissListener, AudioRecordCallback {

    companion object {
        @JvmField
        var isRoomActive: Boolean = false
    }

    // ================================================================
    // Fields
    // ================================================================
    val viewModel: PlayerViewModel2 by viewModels()

    lateinit var chatBarComposeView: ComposeView
    lateinit var audioRecordView: AudioRecordView
    lateinit var chatMessagesComposeView: ComposeView
    /**
     * A new recorder is built by each startRecording call and released by every stop path, so an
     * instance must not be touched after release; the stop paths only touch it while isRecording
     * is true.
     */
    lateinit var mediaRecorder: MediaRecorder
    /**
     * Becomes true only after start() has succeeded, so a recorder that failed to start is never
     * stopped or released a second time by cancelRecording or sendVoiceMessage.
     */
    var isRecording = false
    lateinit var user3Layout: View
    lateinit var user1ImageView: ImageView
    lateinit var user2ImageView: ImageView
    lateinit var user3ImageView: ImageView
    lateinit var user1TextView: EmojiTextView
    lateinit var user2TextView: EmojiTextView
    lateinit var user3TextView: EmojiTextView
    /**
     * The backgrounds that pulse behind the speaker avatars for positions 1, 2 and 3 when a
     * user_speaking event arrives.
     */
    lateinit var circular1Frame: View
    lateinit var circular2Frame: View
    lateinit var circular3Frame: View
    /**
     * Assigned as the last step of onCreate; onDestroy uses it only when savedVolume holds a saved
     * level.
     */
    lateinit var audioManager: AudioManager
    @JvmField
    var streamSession: RoomSession? = null
    @JvmField
    var joinedStream: Boolean = false
    lateinit var rootLayout: FrameLayout
    lateinit var textContent: EmojiEditText
    lateinit var emojiButton: ImageView
    lateinit var sendPhotoImage: ImageView
    lateinit var progressBar: ProgressBar
    @JvmField
    var occupantsDialog: AlertDialog? = null
    lateinit var occupantsAdapter: UserListAdapter
    /**
     * Set by hide_keyboard; the next AppEvent of any action hides the keyboard once more and
     * clears the flag.
     */
    var pendingKeyboardHide: Boolean = false
    @JvmField
    var savedVolume: Int = -1

    lateinit var lottieView: LottieAnimationView
    lateinit var animView: AnimView

    /**
     * Stream credentials filled from publish_stream and stream_exists events; they stay empty
     * until one of those arrives for this room.
     */
    @JvmField
    var streamId = ""
    @JvmField
    var streamToken = ""
    @JvmField
    var streamUrl = ""
    /**
     * sendPublishRequest sends this value under the "to" key of the publish message.
     */
    @JvmField
    var roomPassword = ""

    /**
     * Display names for slots 1 to 3, taken from the participant metadata in enable_user_layout.
     */
    @JvmField
    var user1Name = ""
    @JvmField
    var user2Name = ""
    @JvmField
    var user3Name = ""
    /**
     * Path of the most recent recording; sendVoiceMessage copies it into a local before launching
     * the upload, so a later recording cannot change the path the upload reads.
     */
    var recordingPath = ""

    /**
     * Just a second name for viewModel; both refer to the same instance, so state set through
     * either is seen by both.
     */
    val roomState: PlayerViewModel2
        get() = viewModel

    lateinit var streamingLayout: View
    lateinit var user1Layout: View
    lateinit var user2Layout: View

    /**
     * Hides the stream panel and all three slots, and clears kicked so that later stream_exists
     * events are processed again; used by room_switched and hide_all_layout.
     */
    fun hideUserLayouts() {
        streamingLayout.visibility = View.GONE
        user1Layout.visibility = View.GONE
        user2Layout.visibility = View.GONE
        user3Layout.visibility = View.GONE
        viewModel.kicked.value = false
    }

    /**
     * Fades alpha from 0 to 1 over 1000 ms, and repeatCount 1 with REVERSE plays it once more
     * backwards, so one pulse lasts about 2000 ms. Each slot has its own animation object, so the
     * slots pulse independently.
     */
    val circular1Animation = AlphaAnimation(0.0f, 1.0f).apply {
        duration = 1000
        repeatMode = AlphaAnimation.REVERSE
        repeatCount = 1
    }
    /**
     * Built at field initialisation with this activity and slot index 0; it is attached to its
     * animation in onCreate.
     */
    val circular1AnimationListener = CircularFrameAnimationListener(this, 0)

    val circular2Animation = AlphaAnimation(0.0f, 1.0f).apply {
        duration = 1000
        repeatMode = AlphaAnimation.REVERSE
        repeatCount = 1
    }
    val circular2AnimationListener = CircularFrameAnimationListener(this, 1)

    val circular3Animation = AlphaAnimation(0.0f, 1.0f).apply {
        duration = 1000
        repeatMode = AlphaAnimation.REVERSE
        repeatCount = 1
    }
    val circular3AnimationListener = CircularFrameAnimationListener(this, 2)

    // ================================================================
    // Lifecycle
    // ================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room)
        // Keeps the display on for as long as this window is showing, so a running room or stream
        // does not let the device sleep.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The "room" extra is required: `!!` throws before any view is bound if the intent lacks
        // it.
        val room = intent.getStringExtra("room")!!

        chatBarComposeView = findViewById(R.id.chat_bar_compose)
        // The record view is built in code, attached to its container, and its callback is set to
        // this activity, which routes the record actions to startRecording, cancelRecording and
        // sendVoiceMessage.
        audioRecordView = AudioRecordView()
        audioRecordView.attachTo(findViewById(R.id.record_view_container))
        chatMessagesComposeView = findViewById(R.id.chat_messages_compose)
        chatMessagesComposeView.visibility = View.VISIBLE
        audioRecordView.callback = this

        rootLayout = findViewById(R.id.msgOutterLayout)
        textContent = findViewById(R.id.textContent)
        emojiButton = findViewById(R.id.emojiButton)
        sendPhotoImage = findViewById(R.id.sendPhotoImage)
        lottieView = findViewById(R.id.animation_view)
        animView = findViewById(R.id.svgaPlayer)
        // FIT_XY stretches the animation to fill the view bounds without keeping the aspect ratio.
        animView.setScaleType(ScaleType.FIT_XY)

        streamingLayout = findViewById(R.id.streaming_layout)
        user1Layout = findViewById(R.id.user1_layout)
        user2Layout = findViewById(R.id.user2_layout)
        user3Layout = findViewById(R.id.user3_layout)
        user1ImageView = findViewById(R.id.user1_image_view)
        user2ImageView = findViewById(R.id.user2_image_view)
        user3ImageView = findViewById(R.id.user3_image_view)
        user1TextView = findViewById(R.id.user1_text_view)
        user2TextView = findViewById(R.id.user2_text_view)
        user3TextView = findViewById(R.id.user3_text_view)
        circular1Frame = findViewById(R.id.circular_1_frame)
        circular2Frame = findViewById(R.id.circular_2_frame)
        circular3Frame = findViewById(R.id.circular_3_frame)

        // 当前点击的是 user1ImageView（位置1）
        user1ImageView.setOnLongClickListener(
            RoomLongClickListener(
                this,
                0
            )
        )

        // 当前点击的是 user2ImageView（位置2）
        user2ImageView.setOnLongClickListener(
            RoomLongClickListener(
                this,
                1
            )
        )

        // 当前点击的是 user3ImageView（位置3）
        user3ImageView.setOnLongClickListener(
            RoomLongClickListener(
                this,
                2
            )
        )

        // Connects each pulse animation to its slot listener; this must happen before any
        // user_speaking event can start an animation.
        circular1Animation.setAnimationListener(circular1AnimationListener)
        circular2Animation.setAnimationListener(circular2AnimationListener)
        circular3Animation.setAnimationListener(circular3AnimationListener)

        // The frames are visible from the start; user_speaking only swaps their background and
        // animates their alpha.
        circular1Frame.visibility = View.VISIBLE
        circular2Frame.visibility = View.VISIBLE
        circular3Frame.visibility = View.VISIBLE

        // RoomClickListener is reused with distinct indices: 0 for the photo button, 1 for the
        // record action button, and 2 to 4 for the three avatars set in enable_user_layout.
        sendPhotoImage.setOnClickListener(RoomClickListener(this, 0))
        audioRecordView.actionButton.setOnClickListener(RoomClickListener(this, 1))

        // The popup gets the root layout, the text field and this activity as its dismiss
        // listener, which is how onEmojiPopupDismiss is reached.
        val inputController = EmojiPopupWindow(rootLayout, textContent, this)

        emojiButton.setOnClickListener(
            ActionClickListener2(
                inputController,
                5,
                this
            )
        )

        // Load data from ViewModel
        roomState.openRoom(room, false)
        // The three ComposeViews share RoomComposeContent and differ only by the index passed: 1
        // for the chat bar, 3 for the message list, 5 for the primary items.
        chatBarComposeView.setContent(
            RoomComposeContent(this, 1)
        )
        chatMessagesComposeView.setContent(
            RoomComposeContent(this, 3)
        )

        findViewById<ComposeView>(R.id.primary_items_compose).setContent(
            RoomComposeContent(this, 5)
        )

        // The flag is set and the bus registration made only after every lateinit view above is
        // bound, so the subscriber methods can use those views from their first event onward.
        isRoomActive = true
        EventBus.getDefault().register(this)
        ChatProtocol.checkStreaming(room)
        // Obtained after the bus is registered; no handler here uses it, so only onDestroy depends
        // on it.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    // Picasso holds a target only weakly: the screen keeps its emoji targets, so that a garbage
    // collection before the image arrives does not drop the animation.
    private val emojiTargets = HashSet<ImageAnimator>()

    /**
     * Builds the image address from the server base plus img plus ".png" (img "x" ends in "x.png")
     * and loads it into a fresh ImageAnimator for the given position. Each call adds its own
     * animator, so a gift with N resources starts N separate loads for the same position.
     */
    fun loadEmojiImage(
        position: Int,
        img: String
    ) {
        // ChatProtocol.serverUrl decides the base that the name and extension are appended to.
        val url = ChatProtocol.serverUrl("https://cdn.messenger.example/files/emoji/") + img + ".png"

        val animator = ImageAnimator(this, position)
        emojiTargets.add(animator)

        Picasso.get().load(url).into(animator)
    }

    /**
     * The bus is unregistered and the flag cleared first, so no event reaches this screen while it
     * is being torn down; then any active recording is released, the stream session is dropped and
     * a saved music volume is restored.
     */
    override fun onDestroy() {
        super.onDestroy()
        isRoomActive = false
        EventBus.getDefault().unregister(this)
        cancelRecording()
        streamSession?.disconnect()
        if (savedVolume >= 0) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
            savedVolume = -1
        }
    }

    // ================================================================
    // Activity result
    // ================================================================

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 9162 is handled. A resultCode other than -1 (Activity.RESULT_OK), such
        // as a cancel, returns without doing anything.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 9162) {
            if (resultCode != -1) return
            val uri = data?.data
            // The returned uri is turned into a file path; a null path skips the confirm screen
            // entirely.
            val imagePath = UriPathResolver.resolve(applicationContext, uri)
            imagePath?.let {
                val confirmIntent = Intent(
                    this,
                    ConfirmImageActivity::class.java
                )
                // The `as String` cast throws if the room name is still null when the result
                // arrives.
                confirmIntent.putExtra("to", roomState.roomName.value as String)
                confirmIntent.putExtra("private", false)
                confirmIntent.putExtra("local_url", it)
                startActivity(confirmIntent)
            }
        }
    }

    /**
     * Shows a password prompt for the room passed as message; the OK listener receives the input
     * field and that room name, and cancel just dismisses. Both room_wrong_password and
     * room_needs_password arrive here.
     */
    fun showPasswordDialog(message: String) {
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_password, null)
        val editText = inflate.findViewById<EditText>(R.id.input)
        val build = AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.room_password))
            setView(inflate)
            setCancelable(true)
            setPositiveButton(
                R.string.ok,
                RoomNameDialogClickListener(
                    editText,
                    message,
                    2
                )
            )
            setNegativeButton(R.string.cancel, DismissClickListener(24))
            setView(inflate)
        }.create()
        build.show()
    }

    /**
     * MediaRecorder.stop() throws a RuntimeException when stopped before any data was captured;
     * that is swallowed, release still runs, and no upload is started, so the file is left as it
     * is.
     */
    override fun cancelRecording() {
        if (isRecording) {
            try {
                mediaRecorder.stop()
            } catch (unused: Exception) {
            }
            mediaRecorder.release()
            isRecording = false
        }
    }

    override fun onEmojiPopupDismiss() {
        emojiButton.setImageResource(R.drawable.ic_send_gray)
    }

    /**
     * Names the file after the current time in milliseconds inside the cache dir; for example a
     * time of 12345 gives <cacheDir>/12345.m4a. Two calls within the same millisecond return the
     * same path.
     */
    fun createRecordingFile(): String {
        recordingPath = ""
        recordingPath = "${cacheDir.absolutePath}/${System.currentTimeMillis()}.m4a"
        return recordingPath
    }

    override fun startRecording() {
        // Recording starts only if ensurePermission returns true for RECORD_AUDIO with request
        // code 102; otherwise nothing is created and isRecording stays false.
        if (ThemeAttributes.ensurePermission(this, Manifest.permission.RECORD_AUDIO, 102)) {
            try {
                // API 31 and up use the constructor that takes a Context; older releases only have
                // the no-argument one.
                mediaRecorder = if (Build.VERSION.SDK_INT >= 31) {
                    MediaRecorder(applicationContext)
                } else {
                    MediaRecorder()
                }
                // MediaRecorder enforces this order: source, output format, encoder, output file,
                // prepare, start. Calling them out of order throws IllegalStateException.
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                mediaRecorder.setOutputFile(createRecordingFile())
                mediaRecorder.prepare()
                mediaRecorder.start()
                // Set only after start() has returned, so both catch blocks leave the flag false
                // after releasing the recorder.
                isRecording = true
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                mediaRecorder.release()
            } catch (e2: IOException) {
                e2.printStackTrace()
                mediaRecorder.release()
            }
        }
    }

    /**
     * Stops and releases the recorder, then uploads only when duration is greater than 1: a
     * duration of 1 or less discards the clip, while 2 is uploaded. The path is copied before the
     * IO coroutine starts.
     */
    override fun sendVoiceMessage(duration: Int) {
        if (isRecording) {
            try {
                mediaRecorder.stop()
            } catch (e: Exception) {
            }
            mediaRecorder.release()
            isRecording = false
            if (duration > 1) {
                val path = recordingPath
                lifecycleScope.launch(Dispatchers.IO) {
                    audioUploadTask(path, this@RoomActivity, duration)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun roomActivityEvents(appEvent: AppEvent) {
        if (pendingKeyboardHide) {
            KeyboardHelper.hide(this)
            pendingKeyboardHide = false
        }
        if (appEvent.action == "play_gift") {
            // play_gift is ignored unless the event's value names the current room.
            if (appEvent.value != roomState.roomName.value) {
                return
            }
            val img = appEvent.value1
            // The player is chosen by a case-insensitive file suffix. ".json" goes to Lottie, and
            // ".animation" is played by cacheFileContinuation on the IO dispatcher. Any other suffix plays
            // nothing.
            if (img.endsWith(".json", true)) {
                LottieCompositionFactory.fromUrl(this, img)
                    .addListener(RoomAnimationResultListener(this))
            }
            if (img.endsWith(".animation", true)) {
                lifecycleScope.launch(Dispatchers.IO) {
                    cacheFileContinuation(
                        appEvent,
                        this@RoomActivity
                    )
                }
            }
        }
        if (appEvent.action == "show_occupants_dialog") {
            // Each show_occupants_dialog creates a new dialog, adapter and progress bar and
            // overwrites the fields, so occupantsEvent always updates the most recently opened
            // list.
            val occDialog = layoutInflater.inflate(R.layout.dialog_select_user, null)
            val rv = occDialog.findViewById<RecyclerView>(R.id.user_recycler_view)
            progressBar = occDialog.findViewById<ProgressBar>(R.id.user_list_progressbar)
            progressBar.visibility = View.VISIBLE
            rv.layoutManager = LinearLayoutManager(this)
            occupantsAdapter = UserListAdapter()
            rv.adapter = occupantsAdapter
            val ab = AlertDialog.Builder(this).apply {
                setTitle("Users")
                setView(occDialog)
                setCancelable(true)
            }.create()
            // Kept so that show_list_new in giftsEvent can dismiss the user list before opening
            // the gift sheet.
            occupantsDialog = ab
            ab.show()
            val rn = roomState.roomName.value as String
            val json = JSONObject()
            json.put("handler", "room_admin")
            json.put("id", ChatProtocol.randomId())
            json.put("type", "occupants_list")
            json.put("room", rn)
            json.put("t_username", "username")
            json.put("t_role", "none")
            // Asks for the occupants of the room; the result fills the adapter through
            // occupantsEvent.
            ChatProtocol.sendRaw(json.toString())
            // A runnable given this progress bar is posted for 3000 ms later, whether or not
            // occupantsEvent has already hidden the bar.
            Handler(Looper.getMainLooper()).postDelayed(HideViewRunnable(progressBar, 13), 3000)
        }
        if (appEvent.action == "show_welcome_message") {
            // The role is looked up for the saved username (or "0" if none is saved) in the room's
            // rolesMap. A missing room entry, missing map or missing user leaves role null, and
            // the dialog then has only a cancel button.
            var role: RoomRole? = null
            val ce = ChatProtocol.rooms[roomState.roomName.value]
            ce?.let {
                it.rolesMap?.let {
                    val username = ChatUtils.appContext
                        .getSharedPreferences("default", 0)
                        .getString("username", "0")
                    role = it[username]
                }
            }
            val inflate = layoutInflater.inflate(R.layout.edittext, null)
            val editText = inflate.findViewById<EditText>(R.id.textbox)
            val welcome = ChatProtocol.rooms[roomState.roomName.value]?.welcomeMessage
            // The welcome text may be null, which leaves the field empty; the same value goes to
            // the positive listener so it can compare against the edited text.
            editText.setText(welcome)
            val builder = AlertDialog.Builder(this).apply {
                setTitle(getString(R.string.welcome_message))
                setView(inflate)
                setCancelable(true)
                setNegativeButton(getString(R.string.cancel), DismissClickListener(28))
            }
            role?.let {
                // Roles 3 and 5 get no button to change the welcome message
                if (it.ordinal != 3 && it.ordinal != 5) {
                    builder.setPositiveButton(
                        getString(R.string.set),
                        RoomDialogClickListener(
                            editText,
                            welcome,
                            this@RoomActivity,
                            4
                        )
                    )
                }
            }
            val build2 = builder.create()
            build2.show()
        }
        if (appEvent.action == "room_boost_empty_balance") {
            AlertDialog.Builder(this).apply {
                setTitle(getString(R.string.room_boost_empty_balance_title))
                setMessage(getString(R.string.room_boost_empty_balance_message))
                setPositiveButton(
                    R.string.gift_shop,
                    ConfirmActionClickListener(
                        this@RoomActivity,
                        2
                    )
                )
                // A null listener still lets the dialog close on Cancel, because AlertDialog
                // dismisses itself after any button click.
                setNegativeButton(android.R.string.cancel, null)
            }.show()
        }
        // Both close_room_activity and close_main end this screen; onDestroy then performs the
        // cleanup.
        if (appEvent.action == "close_room_activity") {
            finish()
        }
        if (appEvent.action == "show_invitation_dialog") {
            val inflate = layoutInflater.inflate(R.layout.dialog_invite_user, null)
            val editText = inflate.findViewById<EditText>(R.id.stream_invite_value)
            val btnlogin = inflate.findViewById<Button>(R.id.btnlogin)
            btnlogin.text = getString(R.string.invite)
            val builder = AlertDialog.Builder(this)
            builder.setView(inflate)
            builder.setCancelable(true)
            // The dialog is created before the button listener so that the listener can be given
            // the dialog to close it.
            val dialog = builder.create()
            btnlogin.setOnClickListener(
                DialogActionClickListener(
                    editText,
                    dialog,
                    this,
                    6
                )
            )
            dialog.show()
        }
        if (appEvent.action == "room_report_violation") {
            val inflate = layoutInflater.inflate(R.layout.report_room, null)
            val radioButton = inflate.findViewById<RadioButton>(R.id.radio_0)
            val radioButton2 = inflate.findViewById<RadioButton>(R.id.radio_1)
            val radioButton3 = inflate.findViewById<RadioButton>(R.id.radio_2)
            val submit = inflate.findViewById<Button>(R.id.submit)
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.report_room_message))
            builder.setView(inflate)
            builder.setCancelable(true)
            builder.setNegativeButton(getString(R.string.cancel), DismissClickListener(29))
            // Created before the submit listener so the listener can receive the three radio
            // buttons and the dialog to close.
            val alertDialog = builder.create()
            submit.setOnClickListener(
                DialogClickListener(
                    radioButton,
                    radioButton2,
                    radioButton3,
                    this,
                    alertDialog,
                    1
                )
            )
            alertDialog.show()
        }
        if (appEvent.action == "close_main") {
            finish()
        }
        if (appEvent.action == "hide_keyboard") {
            // Hides the keyboard now and again on the next AppEvent, through pendingKeyboardHide.
            pendingKeyboardHide = true
            KeyboardHelper.hide(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun giftsEvent(giftsEvent: GiftsEvent) {
        // Private gift events are ignored here.
        if (!giftsEvent.isPrivate) {
            val action = giftsEvent.action
            // load_list_new is applied whatever its room: it ends loading and replaces
            // pendingEvents with the event's list. The remaining actions run only for the current
            // room.
            if (action == "load_list_new") {
                roomState.isLoading.value = false
                roomState.pendingEvents.clear()
                roomState.pendingEvents.addAll(giftsEvent.list)
            }
            if (giftsEvent.room == roomState.roomName.value) {
                when (action) {
                    "show_list" -> {
                        val giftsFragment = GiftsFragment()
                        giftsFragment.listType = "public_gifts"
                        giftsFragment.username = giftsEvent.username
                        giftsFragment.room = roomState.roomName.value as String
                        giftsFragment.show(supportFragmentManager, "room")
                    }

                    "show_list_new" -> {
                        // Closes the user list if open, marks the sheet as loading and shows it,
                        // then requests new gifts; isLoading stays true until a load_list_new
                        // event clears it.
                        occupantsDialog?.dismiss()
                        roomState.isLoading.value = true
                        roomState.showSheet.value = true
                        roomState.lastMessage.value = giftsEvent.username
                        ChatProtocol.requestGifts("new_gifts")
                    }

                    "send_gift" -> {
                        // Sends a send_gift request naming the gift id, the room and the receiving
                        // user.
                        val json = JSONObject()
                        json.put("id", ChatProtocol.randomId())
                        json.put("handler", "gifts")
                        json.put("type", "send_gift")
                        json.put("name", giftsEvent.id)
                        json.put("room", giftsEvent.room)
                        json.put("user", giftsEvent.username)
                        ChatProtocol.sendRaw(json.toString())
                    }

                    "animate_gift" -> {
                        // resources is a comma-separated list; for example "a,b" starts two image
                        // loads, both at position count.
                        val emojis = giftsEvent.resources.split(",")
                        // Modes "1" and "2" load the images and, 1000 ms later, run
                        // RoomEventRunnable with variant 0 or 1; "3" only loads them; any other
                        // value does nothing.
                        when (giftsEvent.animation) {
                            "1" -> {
                                for (e in emojis) {
                                    loadEmojiImage(giftsEvent.count, e)
                                }
                                Handler(Looper.getMainLooper()).postDelayed(
                                    RoomEventRunnable(
                                        emojis,
                                        this,
                                        giftsEvent,
                                        0
                                    ),
                                    1000
                                )
                            }

                            "2" -> {
                                for (e in emojis) {
                                    loadEmojiImage(giftsEvent.count, e)
                                }
                                Handler(Looper.getMainLooper()).postDelayed(
                                    RoomEventRunnable(
                                        emojis,
                                        this,
                                        giftsEvent,
                                        1
                                    ),
                                    1000
                                )
                            }

                            "3" -> {
                                for (e in emojis) {
                                    loadEmojiImage(giftsEvent.count, e)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun imageEvent(imageEvent: ImageEvent) {
        // Only public images addressed to the current room are handled; the send work runs on the
        // IO dispatcher.
        if (!imageEvent.isPrivate) {
            val roomName = roomState.roomName.value
            if (imageEvent.to == roomName) {
                lifecycleScope.launch(Dispatchers.IO) {
                    sendImageCoroutine(
                        imageEvent,
                        this@RoomActivity
                    )
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun occupantsEvent(occupantsEvent: OccupantsEvent) {
        val room = occupantsEvent.room
        // The bar is hidden only if a dialog has created it. occupantsAdapter has no such check,
        // so a show_occupants_dialog must have run before an OccupantsEvent for this room arrives.
        if (room == roomState.roomName.value) {
            if (::progressBar.isInitialized) {
                progressBar.visibility = View.GONE
            }
            val adapter = occupantsAdapter
            adapter.hideRole = false
            adapter.users = occupantsEvent.list
            // The adapter receives the room name as its role filter, with hideRole turned off, and
            // is then fully redrawn.
            adapter.roleFilter = room
            adapter.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun roomEvent(roomTextEvent: RoomTextEvent) {
        val action = roomTextEvent.action
        when (action) {
            "room_unauthorized" -> {
                DialogHelper.dismissProgress()
                val builder = AlertDialog.Builder(this).apply {
                    setTitle(roomTextEvent.room)
                    setMessage(getString(R.string.room_unauthorized))
                    setCancelable(true)
                    setPositiveButton(getString(R.string.set), DismissClickListener(22))
                }.create()
                builder.show()
            }

            "room_full" -> {
                DialogHelper.dismissProgress()
                AlertDialog.Builder(this).apply {
                    setTitle(roomTextEvent.room)
                    setMessage(getString(R.string.room_is_full))
                    setCancelable(true)
                    setNegativeButton(getString(R.string.cancel), DismissClickListener(25))
                    setPositiveButton(
                        getString(R.string.try_again),
                        LeaveRoomDialogListener(
                            roomTextEvent.room,
                            2
                        )
                    )
                }.create().show()
            }

            "room_wrong_password" -> {
                // A wrong password and a missing password both reopen the same prompt for the
                // room.
                DialogHelper.dismissProgress()
                showPasswordDialog(roomTextEvent.room)
            }

            "room_membership_required" -> {
                DialogHelper.dismissProgress()
                val builder = AlertDialog.Builder(this).apply {
                    setTitle(roomTextEvent.room)
                    setMessage(getString(R.string.membership_is_required))
                    setCancelable(true)
                    setNegativeButton(getString(R.string.close), DismissClickListener(26))
                }.create()
                builder.show()
            }

            "room_needs_password" -> {
                DialogHelper.dismissProgress()
                showPasswordDialog(roomTextEvent.room)
            }

            "room_needs_captcha" -> {
                DialogHelper.dismissProgress()
                val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_captcha, null)
                val editText = inflate.findViewById<EditText>(R.id.input)
                val imageView = inflate.findViewById<ImageView>(R.id.captcha_image)

                val builder = AlertDialog.Builder(this)
                builder.setTitle("Captcha")
                builder.setView(inflate)
                builder.setCancelable(true)
                builder.setPositiveButton(
                    R.string.ok,
                    RoomDialogClickListener(
                        editText,
                        roomTextEvent.room,
                        roomTextEvent.result,
                        2
                    )
                )
                builder.setNegativeButton(R.string.cancel, DismissClickListener(23))
                builder.setView(inflate)

                val dialog = builder.create()
                dialog.show()

                // The captcha image is loaded with Coil from result after the dialog is shown; the
                // same result is also passed to the OK listener along with the input and room.
                imageView.load(roomTextEvent.result)
            }

            "success" -> {
                DialogHelper.dismissProgress()
            }

            "join_progress" -> {
                // The only case that opens the progress dialog; a later outcome event dismisses
                // it.
                DialogHelper.showProgress()
                ChatUtilsKt.postDelayedTask()
            }

            else -> {
                DialogHelper.dismissProgress()
                val builder = AlertDialog.Builder(this).apply {
                    setTitle(roomTextEvent.room)
                    setMessage(getString(R.string.room_not_found))
                    setCancelable(true)
                    setPositiveButton(getString(R.string.set), DismissClickListener(27))
                }.create()
                builder.show()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun streamEvent(streamEvent: StreamEvent) {
        // room_switched is handled before the room filter, so it applies whatever room it names:
        // the slots are hidden, kicked is cleared and the session is dropped.
        if (streamEvent.action == "room_switched") {
            hideUserLayouts()
            viewModel.joinedStream.value = false
            streamSession?.disconnect()
        }
        if (streamEvent.roomName != roomState.roomName.value) {
            return
        }
        when (streamEvent.action) {
            "publish_stream" -> {
                // Stores the credentials, sets camOff and starts the room client on lifecycleScope
                // (main thread), so the task is cancelled if the activity is destroyed.
                streamId = streamEvent.roomId
                streamToken = streamEvent.token
                streamUrl = streamEvent.url
                viewModel.camOff.value = true
                lifecycleScope.launch {
                    roomClientStartTask(
                        this@RoomActivity,
                        streamEvent
                    )
                }
            }

            "enable_user_layout" -> {
                // The participant must be present here or the `!!` throws. The event also sets kicked to
                // true, so any later stream_exists is ignored until hideUserLayouts() clears the
                // flag again.
                val extra = streamEvent.participant!!
                viewModel.joinedStream.value = false
                viewModel.micMuted.value = false
                viewModel.kicked.value = true
                streamingLayout.visibility = View.VISIBLE
                // The participant metadata is parsed as JSON; getInt and getString throw
                // JSONException when "position", "username" or "photo_url" is missing. Positions
                // other than 1 to 3 only make the streaming panel visible.
                val jSONObject = JSONObject(extra.getMetadata().toString())

                when (jSONObject.getInt("position")) {
                    1 -> {
                        user1Name = jSONObject.getString("username")
                        val photoUrl = jSONObject.getString("photo_url")
                        user1Layout.visibility = View.VISIBLE
                        user1TextView.text = user1Name
                        user1ImageView.setOnClickListener(
                            RoomClickListener(
                                this,
                                2
                            )
                        )

                        // With no photo, Picasso is given a null path, which makes no request and
                        // shows the placeholder; the error image is set only for a real URL.
                        if (photoUrl.isNotEmpty()) {
                            val viewBuilder1 = Picasso.get().load(photoUrl)
                            // fit() waits until the ImageView has been measured and resizes the
                            // image to its bounds.
                            viewBuilder1.fit()
                            viewBuilder1.transform(ImageTransform())
                            viewBuilder1.placeholder(R.drawable.ic_user_empty)
                            viewBuilder1.error(R.drawable.ic_user_empty)
                            viewBuilder1.into(user1ImageView)
                        } else {
                            val viewBuilder2 = Picasso.get().load(null as String?)
                            viewBuilder2.fit()
                            viewBuilder2.transform(ImageTransform())
                            viewBuilder2.placeholder(R.drawable.ic_user_empty)
                            viewBuilder2.into(user1ImageView)
                        }
                    }

                    2 -> {
                        user2Name = jSONObject.getString("username")
                        val photoUrl = jSONObject.getString("photo_url")
                        user2Layout.visibility = View.VISIBLE
                        user2TextView.text = user2Name
                        user2ImageView.setOnClickListener(
                            RoomClickListener(
                                this,
                                3
                            )
                        )

                        if (photoUrl.isNotEmpty()) {
                            val viewBuilder3 = Picasso.get().load(photoUrl)
                            viewBuilder3.fit()
                            viewBuilder3.transform(ImageTransform())
                            viewBuilder3.placeholder(R.drawable.ic_user_empty)
                            viewBuilder3.error(R.drawable.ic_user_empty)
                            viewBuilder3.into(user2ImageView)
                        } else {
                            val viewBuilder4 = Picasso.get().load(null as String?)
                            viewBuilder4.fit()
                            viewBuilder4.transform(ImageTransform())
                            viewBuilder4.placeholder(R.drawable.ic_user_empty)
                            viewBuilder4.into(user2ImageView)
                        }
                    }

                    3 -> {
                        user3Name = jSONObject.getString("username")
                        val photoUrl = jSONObject.getString("photo_url")
                        user3Layout.visibility = View.VISIBLE
                        user3TextView.text = user3Name
                        user3ImageView.setOnClickListener(
                            RoomClickListener(
                                this,
                                4
                            )
                        )

                        if (photoUrl.isNotEmpty()) {
                            val viewBuilder5 = Picasso.get().load(photoUrl)
                            viewBuilder5.fit()
                            viewBuilder5.transform(ImageTransform())
                            viewBuilder5.placeholder(R.drawable.ic_user_empty)
                            viewBuilder5.error(R.drawable.ic_user_empty)
                            viewBuilder5.into(user3ImageView)
                        } else {
                            val viewBuilder6 = Picasso.get().load(null as String?)
                            viewBuilder6.fit()
                            viewBuilder6.transform(ImageTransform())
                            viewBuilder6.placeholder(R.drawable.ic_user_empty)
                            viewBuilder6.into(user3ImageView)
                        }
                    }
                }
            }

            "stream_exists" -> {
                // Ignored while kicked is set. Otherwise it records the credentials and, when
                // autoJoin is set and this activity has not joined, mutes the mic, drops any old
                // session and starts a new one.
                if (viewModel.kicked.value) {
                    return
                }
                viewModel.joinedStream.value = true
                streamId = streamEvent.roomId
                streamToken = streamEvent.token
                streamUrl = streamEvent.url
                if (streamEvent.autoJoin && !joinedStream) {
                    viewModel.micMuted.value = true
                    streamSession?.disconnect()
                    startStream()
                }
            }

            "user_speaking" -> {
                // Sets the highlight background and starts that slot's pulse; a new event while a
                // pulse is running restarts it. Positions outside 1 to 3 are ignored.
                when (streamEvent.position) {
                    1 -> {
                        circular1Frame.setBackgroundResource(R.drawable.circular_yellow_1)
                        circular1Frame.startAnimation(circular1Animation)
                    }

                    2 -> {
                        circular2Frame.setBackgroundResource(R.drawable.circular_yellow_1)
                        circular2Frame.startAnimation(circular2Animation)
                    }

                    3 -> {
                        circular3Frame.setBackgroundResource(R.drawable.circular_yellow_1)
                        circular3Frame.startAnimation(circular3Animation)
                    }
                }
            }

            "stop_stream" -> {
                // Drops the session and asks again whether the room is streaming; the cast throws
                // if the room name is null.
                viewModel.joinedStream.value = false
                streamSession?.disconnect()
                ChatProtocol.checkStreaming(viewModel.roomName.value as String)
            }

            "you_invited" -> {
                // Invitations are ignored while a voice-only session is active; accepting passes
                // the event's token to the listener.
                if (RoomSession.voiceOnlyActive) {
                    return
                }
                val builder = AlertDialog.Builder(this).apply {
                    setTitle(streamEvent.from)
                    setIcon(R.drawable.ic_mic)
                    setMessage("You have been invited to speak in the room. Do you want to accept?")
                    setPositiveButton(
                        "Accept",
                        ActionClickListener(
                            this@RoomActivity,
                            streamEvent.token,
                            5
                        )
                    )
                    setNegativeButton("Decline", DismissDialogListener(0))
                }.create()
                builder.show()
            }

            "hide_user_layout" -> {
                // A missing participant throws, and null metadata ends handling silently.
                val data = streamEvent.participant!!.getMetadata() ?: return
                // Parsed in the same way as enable_user_layout; positions outside 1 to 3 hide
                // nothing.
                val jSONObject2 = JSONObject(data.toString())
                val position = jSONObject2.getInt("position")
                when (position) {
                    1 -> user1Layout.visibility = View.GONE
                    2 -> user2Layout.visibility = View.GONE
                    3 -> user3Layout.visibility = View.GONE
                }
            }

            "hide_all_layout" -> {
                hideUserLayouts()
            }
        }
    }

    /**
     * Clears camOff, the opposite of publish_stream, and starts the room request on
     * lifecycleScope.
     */
    fun startStream() {
        viewModel.camOff.value = false
        lifecycleScope.launch {
            roomRequestCoroutine(this@RoomActivity)
        }
    }

    /**
     * A no-op while voice-only is active. Otherwise it drops any session and sends a publish
     * message for the current room, with roomPassword under the "to" key. Reached from
     * onRequestPermissionsResult for request 999.
     */
    fun sendPublishRequest() {
        if (!RoomSession.voiceOnlyActive) {
            streamSession?.disconnect()
            val roomName = roomState.roomName.value as String
            val pass = roomPassword
            val messageId = ChatProtocol.randomId()
            val json = JSONObject()
            json.put("handler", "room_stream")
            json.put("id", messageId)
            json.put("type", "publish")
            json.put("to", pass)
            json.put("room", roomName)
            ChatProtocol.sendRaw(json.toString())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun roomMessage(roomMessage: RoomMessage) {
        if (roomMessage.room == roomState.roomName.value) {
            val boost = EventType.BOOST
            val type = roomMessage.type
            // A boost shows the configured boost resource at position 1, or the fixed fallback
            // name when that resource is empty.
            if (type == boost) {
                val resource = ChatProtocol.boostResource

                if (resource != "") {
                    loadEmojiImage(1, resource)
                } else {
                    loadEmojiImage(1, "4_47")
                }
            }

            if (type == EventType.GIFT_NEW) {
                // Re-posts the gift as a play_gift AppEvent carrying the room and gift. Since this
                // runs on the main thread, EventBus calls the MAIN-mode subscriber
                // roomActivityEvents directly, before post returns.
                EventBus.getDefault().post(
                    AppEvent(
                        "play_gift",
                        0,
                        roomMessage.room,
                        8,
                        roomMessage.gift
                    )
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request 999 is handled; a publish request is sent only if the first result is
        // granted. A denied request, or an empty result array from a cancelled request, does
        // nothing.
        if (requestCode == 999) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                sendPublishRequest()
            }
        }
    }

}
