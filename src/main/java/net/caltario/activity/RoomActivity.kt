/*
 * Runs the screen for one chat room. It binds the client's shared message adapter for the room
 * named in the "room" extra, sends text, images and voice notes, and shows emoji animations.
 * Incoming traffic arrives as EventBus events handled on the main thread, and most handlers filter
 * them by the static currentRoom, which onCreate sets and onDestroy resets to "". Some fields are
 * filled only by a menu action (progressBar, occupantsAdapter, dialog) or by a recording start
 * (mediaRecorder, recordingPath), and later handlers read them, so those steps must run first.
 * Emoji effects are built as overlay views inside animationHolder and moved with
 * TranslateAnimation.
 */
package net.caltario.activity

import adapters.OccupantsAdapter
import adapters.RoomMessagesAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.AnimationLayer
import animation.AnimationListener
import animation.EmojiAnimationBuilder
import audio.AudioRecordView
import callbacks.EmojiKeyboardListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import common.CoroutineUtils
import dialogs.PublicGiftsDialog
import dialogs.VerificationDialog
import directions.AnimationDirection
import emoji.EmojiKeyboardController
import emoji.EmojiKeyboardManager
import events.AppEvent
import events.GiftsEvent
import events.ImageEvent
import events.OccupantsEvent
import events.StreamInfoEvent
import events.VerificationEvent
import files.FileUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.AttachmentClickListener
import listeners.BuyCreditsClickListener
import listeners.CancelClickListener
import listeners.DismissClickListener
import listeners.EmojiAnimationCallback
import listeners.EmojiButtonClickListener
import listeners.HideProgressRunnable
import listeners.ReportViolationClickListener
import listeners.RoomClickListener
import listeners.SendClickListener
import listeners.VoiceMessageUploadTask
import listeners.WelcomeMessageSaveListener
import models.ChatMessage
import net.caltario.R
import net.caltario.main.Client
import net.caltario.ui.emoji.EmojiEditText
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import screen.ScreenUtils
import upload.FileUploader
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Random

@Suppress("LeakingThis")
@SuppressLint("NotifyDataSetChanged")
class RoomActivity : AppCompatActivity(), EmojiKeyboardListener,
    AudioRecordView.AudioRecordListener {
    lateinit var rootLayout: LinearLayout
    /**
     * The same adapter instance the client keeps in its rooms map for this room; it stays null
     * until onCreate finds it, and the activity finishes when it is missing.
     */
    var roomData: RoomMessagesAdapter? = null
    lateinit var messagesRV: RecyclerView
    /**
     * Written by the scroll listener from the layout manager on every scroll, and read by
     * roomMessage to decide whether a new message is near the visible end.
     */
    var lastVisiblePosition: Int = 0
    lateinit var fabDown: FloatingActionButton
    lateinit var textContent: EmojiEditText
    lateinit var emojiButton: ImageView
    lateinit var audioRecordView: AudioRecordView
    /**
     * Created anew on each recording start that gets past the permission check; the stop and
     * cancel paths only touch it while isRecording is true.
     */
    lateinit var mediaRecorder: MediaRecorder
    /**
     * Becomes true only after MediaRecorder.start returns, so completion and cancel skip stopping
     * a recorder that never started.
     */
    var isRecording: Boolean = false
    /**
     * Path of the file the current recording writes to; createRecordingPath overwrites it on every
     * start, and onRecordingCompleted uploads from it.
     */
    var recordingPath: String = ""
    /**
     * Assigned only when the members menu item builds the occupants dialog; occupantsEvent reads
     * it.
     */
    lateinit var progressBar: ProgressBar
    lateinit var occupantsAdapter: OccupantsAdapter
    /**
     * The occupants dialog, set by the members menu item; giftsEvent checks isInitialized before
     * dismissing it.
     */
    lateinit var dialog: AlertDialog


    /**
     * Builds a fresh cache-directory path named by the current time in milliseconds, e.g.
     * "<cacheDir>/<millis>.3gp", stores it in recordingPath and returns it. Two starts within the
     * same millisecond would share one file.
     */
    private fun createRecordingPath(): String {
        recordingPath = ""
        val timestamp = System.currentTimeMillis().toString()
        recordingPath = cacheDir.absolutePath + "/" + timestamp + ".3gp"
        return recordingPath
    }

    /**
     * Wires the views and listeners, then looks up the room's adapter in Client.instance.rooms.
     * Everything after that lookup, including EventBus registration and the streaming_info
     * request, happens only when the adapter exists; otherwise the activity just finishes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room)
        audioRecordView = AudioRecordView()
        audioRecordView.initView(findViewById(R.id.root), true)
        audioRecordView.recordingListener = this

        // Missing extras and a missing "room" key both yield "", which matches no room and leads
        // to finish below.
        currentRoom = intent.extras?.getString("room", "") ?: ""

        rootLayout = findViewById(R.id.rootLayout)
        textContent = findViewById(R.id.editTextMessage)
        emojiButton = findViewById(R.id.imageViewEmoji)
        val attachmentButton = findViewById<ImageView>(R.id.imageViewAttachment)
        attachmentButton.setOnClickListener(AttachmentClickListener(this, 5))
        fabDown = findViewById(R.id.fabDown)
        fabDown.setOnClickListener(RoomClickListener(this, 0))
        audioRecordView.sendButton.setOnClickListener(
            SendClickListener(
                4,
                this
            )
        )
        messagesRV = findViewById(R.id.messages_rv)
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        messagesRV.layoutManager = linearLayoutManager
        // With no item animator, inserted or changed rows appear without the default animations.
        messagesRV.itemAnimator = null

        roomData = Client.instance?.rooms?.get(currentRoom)

        if (roomData != null) {
            messagesRV.adapter = roomData
            roomData?.notifyDataSetChanged()
            // Called with the index of the last message; with an empty list the argument is -1.
            messagesRV.Z(roomData!!.messages.size - 1)
            // Recomputes lastVisiblePosition on every scroll and shows fabDown only when more than
            // 10 messages lie past it. With 50 messages and lastVisiblePosition 30, 49 - 30 = 19
            // shows it; at 40, 49 - 40 = 9 hides it.
            messagesRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    lastVisiblePosition = linearLayoutManager.I0()

                    if (roomData!!.messages.size - 1 - lastVisiblePosition > 10)
                        fabDown.visibility = View.VISIBLE
                    else
                        fabDown.visibility = View.GONE
                }
            })

            val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
            setSupportActionBar(toolbar)
            supportActionBar?.m(false)
            supportActionBar?.o(currentRoom)

            val client = Client.instance

            // The user's role in this room, keyed by the username saved in the "default"
            // preferences ("0" when absent); a null role means no toolbar listener.
            val roomStatus = client?.rooms?.get(currentRoom)?.roles?.get(
                applicationContext.getSharedPreferences("default", Context.MODE_PRIVATE)
                    .getString("username", "0").toString()
            )

            // The toolbar click listener is attached only for a known role whose ordinal is
            // neither 3 nor 5.
            if (roomStatus != null && roomStatus.ordinal != 3 && roomStatus.ordinal != 5) {
                toolbar.setOnClickListener(RoomClickListener(this, 1))
            }


            ScreenUtils.setupWindow(this)
            EmojiKeyboardManager.instance.initialize()
            val emojiKeyboardController = EmojiKeyboardController(
                rootLayout,
                textContent
            )
            emojiKeyboardController.listener = this
            emojiButton.setOnClickListener(
                EmojiButtonClickListener(
                    2,
                    emojiKeyboardController,
                    this
                )
            )


            val streamingLayout: LinearLayout = findViewById(R.id.streamingLayout)
            val streamerImage1: ImageView = findViewById(R.id.streamerImage1)
            val streamerImage2: ImageView = findViewById(R.id.streamerImage2)
            val streamerImage3: ImageView = findViewById(R.id.streamerImage3)
            val streamerImage4: ImageView = findViewById(R.id.streamerImage4)
            val streamerUsername1: TextView = findViewById(R.id.streamerUsername1)
            val streamerUsername2: TextView = findViewById(R.id.streamerUsername2)
            val streamerUsername3: TextView = findViewById(R.id.streamerUsername3)
            val streamerUsername4: TextView = findViewById(R.id.streamerUsername4)



            // Registration happens only on this branch, which is why onDestroy checks isRegistered
            // before unregistering.
            EventBus.getDefault().register(this)


            // Sends a room_admin streaming_info request for this room, with the literal values
            // "username" and "none" in t_username and t_role.
            Client.instance?.send(
                JSONObject().put("handler", "room_admin").put("id", Client.generateId())
                    .put("type", "streaming_info").put("room", currentRoom)
                    .put("t_username", "username").put("t_role", "none").toString()
            )
        } else
            finish()
    }

    /**
     * Picks the menu variant from the adapter's isFavourite flag. The favourite menu items flip
     * that flag and call invalidateOptionsMenu, so this runs again with the other layout.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (roomData?.isFavourite!!) {
            menuInflater.inflate(R.menu.room_menu_favourite, menu)
        } else {
            menuInflater.inflate(R.menu.room_menu, menu)
        }
        return true
    }


    /**
     * Clears currentRoom so the room-filtered event handlers stop matching this room's events
     * after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        currentRoom = ""
    }


    override fun onPause() {
        super.onPause()
        // This screen sets the shared adapter's isActive to false on pause and back to true on
        // resume.
        roomData?.isActive = false
    }

    override fun onResume() {
        super.onResume()
        roomData?.isActive = true
    }

    /**
     * Acts only on request code 9162 with result -1 (Activity.RESULT_OK). The returned data URI is
     * resolved to a file path and, if that succeeds, passed to ConfirmImageActivity as a
     * non-private image for this room.
     */
    override fun onActivityResult(requestCode: Int, responseCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, responseCode, intent)
        if (requestCode == 9162 && responseCode == -1) {
            val path: String? =
                FileUtils.getPath(applicationContext, intent?.data)
            if (path != null) {
                val open = Intent(this, ConfirmImageActivity::class.java)
                open.putExtra("to", currentRoom)
                open.putExtra("private", false)
                open.putExtra("local_url", path)
                startActivity(open)
            }
        }
    }

    /**
     * Spawns animationCount copies of the asset bitmap. Each copy is an overlay ImageView that
     * slides from one edge location to another inside the animationHolder container. Directions
     * are fixed here at start 4 and end 1, while the value 5 would pick one at random. Each copy
     * draws its own random duration because the builder's duration is -1.
     */
    fun showEmojiAnimation(assetName: String, animationCount: Int, scaling: Float) {
        val emojiAnimationBuilder = EmojiAnimationBuilder()
        emojiAnimationBuilder.count = animationCount
        emojiAnimationBuilder.scale = scaling
        emojiAnimationBuilder.startDirection = 4
        emojiAnimationBuilder.endDirection = 1
        // The value -1 tells the loop below to draw a random duration for each copy instead of
        // using a fixed one.
        emojiAnimationBuilder.duration = -1
        emojiAnimationBuilder.bitmap = CoroutineUtils.loadAssetBitmap(this, assetName)
        emojiAnimationBuilder.callback = EmojiAnimationCallback()
        val container = findViewById<ViewGroup>(R.id.animationHolder)
        val size = emojiAnimationBuilder.count
        // A count of zero or less logs an error and shows nothing.
        if (size > 0) {
            for (i in 0 until size) {
                var startingDirection = emojiAnimationBuilder.startDirection
                if (startingDirection == 5) {
                    // A random start picks uniformly among 2, 1, 4 and 3.
                    startingDirection = intArrayOf(2, 1, 4, 3)[Random().nextInt(4)]
                }

                var endingDirection = emojiAnimationBuilder.endDirection
                if (endingDirection == 5) {
                    // For a random end, the candidate list depends on the start's ordinal. The
                    // lists for ordinals 0 to 3 each leave out one of the values 1 to 4, in order:
                    // 1, 2, 3 and 4.
                    val allowedDirections: IntArray = when (AnimationDirection.ordinal(startingDirection)) {
                        0 -> intArrayOf(2, 4, 3)
                        1 -> intArrayOf(1, 4, 3)
                        2 -> intArrayOf(1, 4, 2)
                        3 -> intArrayOf(1, 2, 3)
                        else -> intArrayOf(2, 1, 4, 3)
                    }
                    endingDirection = allowedDirections[Random().nextInt(allowedDirections.size)]
                }

                val from = ScreenUtils.getEdgeLocation(this, startingDirection)
                val to = ScreenUtils.getEdgeLocation(this, endingDirection)

                val sourceBmp = emojiAnimationBuilder.bitmap
                // The bitmap is rescaled on every iteration. A 64x64 asset at scale 3 gives
                // 192x192, and the integer cast truncates fractional sizes.
                val newWidth = (sourceBmp.width * emojiAnimationBuilder.scale).toInt()
                val newHeight = (emojiAnimationBuilder.bitmap.height * emojiAnimationBuilder.scale).toInt()
                val dBmp = Bitmap.createScaledBitmap(sourceBmp, newWidth, newHeight, false)

                // Shifts the start point by one scaled bitmap height or width, with the axis and
                // sign chosen by the direction's ordinal; the end point gets the same treatment
                // below. For ordinal 1 and a 192-wide bitmap, x 0 becomes -192.
                when (AnimationDirection.ordinal(startingDirection)) {
                    0 -> from[1] = from[1] - dBmp.height
                    1 -> from[0] = from[0] - dBmp.width
                    2 -> from[0] = from[0] + dBmp.width
                    3 -> from[1] = from[1] + dBmp.height
                }
                when (AnimationDirection.ordinal(endingDirection)) {
                    0 -> to[1] = to[1] - dBmp.height
                    1 -> to[0] = to[0] - dBmp.width
                    2 -> to[0] = to[0] + dBmp.width
                    3 -> to[1] = to[1] + dBmp.height
                }

                // The layer holds the activity and container only through weak references, so a
                // running animation does not keep them reachable.
                val layer = AnimationLayer()
                layer.activityRef = WeakReference(this)
                if (emojiAnimationBuilder.scale <= 0f) {
                    throw AnimationLayer.AnimationException("Scaling should be > 0")
                }
                layer.containerRef = WeakReference(container)
                val layerLocation: IntArray = if (from == null) {
                    intArrayOf(0, 0)
                } else {
                    if (from.size != 2) {
                        throw AnimationLayer.AnimationException("Requires location as an array of length 2 - [x,y]")
                    }
                    from
                }
                layer.bitmap = dBmp
                layer.location = layerLocation
                if (layer.layerView != null) {
                    layer.removeLayer()
                }

                val activityReference = layer.activityRef
                    ?: throw AnimationLayer.AnimationException("Could not create the layer as not activity reference was provided.")

                // If the activity reference was cleared, no view is added and the log below is the
                // only effect; the start step at the end is skipped while layerView is null.
                val activity = activityReference.get()
                if (activity != null) {
                    val containerReference = layer.containerRef
                    // Falls back to the window's content view when the container reference is
                    // missing or cleared.
                    val a2: ViewGroup =
                        if (containerReference != null && containerReference.get() != null) layer.containerRef!!.get()!!
                        else activity.findViewById(android.R.id.content)

                    val imageView = ImageView(activity)
                    imageView.setImageBitmap(layer.bitmap)
                    val width = layer.bitmap!!.width
                    val height = layer.bitmap!!.height
                    // Measures in AT_MOST mode (Integer.MIN_VALUE is that mode's value) at the
                    // bitmap's own size, so the view cannot measure larger than the bitmap.
                    imageView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            width,
                            Integer.MIN_VALUE
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            height,
                            Integer.MIN_VALUE
                        )
                    )

                    // A freshly created ImageView has no layout params yet, so this creates
                    // wrap-content (-2) params with top gravity before they are sized.
                    var layoutParams = imageView.layoutParams as FrameLayout.LayoutParams?
                    if (layoutParams == null) {
                        layoutParams = FrameLayout.LayoutParams(
                            -2,
                            -2,
                            Gravity.TOP
                        )
                        imageView.layoutParams = layoutParams
                    }

                    val location: IntArray = layer.location!!
                    layoutParams.width = width
                    layoutParams.height = height
                    // The position is expressed as left and top margins inside a full-size
                    // FrameLayout, so the image's top-left corner lands on the adjusted start
                    // point.
                    layoutParams.leftMargin = location[0]
                    layoutParams.topMargin = location[1]
                    imageView.layoutParams = layoutParams

                    // Each copy gets its own full-size wrapper added to the container, and
                    // layerView points to that wrapper.
                    val frameLayout = FrameLayout(activity)
                    frameLayout.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        Gravity.TOP
                    )
                    frameLayout.addView(imageView)
                    a2.addView(frameLayout)
                    layer.layerView = frameLayout
                } else {
                    Log.e(
                        AnimationLayer::class.java.simpleName,
                        "Could not create the layer. Reference to the activity was lost"
                    )
                }

                // The deltas use the adjusted endpoints. From (-192, 300) to (1080, 300), the copy
                // moves 1272 along x and 0 along y.
                val moveXBy = to[0] - from[0]
                val moveYBy = to[1] - from[1]
                var dur = emojiAnimationBuilder.duration

                // A random value modulo 5000 lies in 0..4999, and anything under 2000 is raised to
                // 2000, so durations span 2000..4999 ms. For example, 1234 becomes 2000 while 3456
                // is kept.
                if (dur == -1) {
                    dur = Random().nextInt(Integer.MAX_VALUE - 1) % 5000
                    if (dur < 2000) dur = 2000
                }

                val translateAnimation =
                    TranslateAnimation(0f, moveXBy.toFloat(), 0f, moveYBy.toFloat())
                translateAnimation.duration = dur.toLong()
                // The listener receives the builder, this copy's index and its layer.
                translateAnimation.setAnimationListener(AnimationListener(emojiAnimationBuilder, i, layer))

                val layerView = layer.layerView
                if (layerView != null) {
                    // The animation runs on the wrapper's single ImageView child.
                    val child = layerView.getChildAt(0) as ImageView
                    child.startAnimation(translateAnimation)
                }
            }
        } else {
            Log.e(
                EmojiAnimationBuilder::class.java.simpleName,
                "Count was not provided, animation was not started"
            )
        }
    }

    /**
     * Only room_boost_empty_balance for the current room is handled. It offers a buy-credits
     * button and a plain "no" button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun appEvent(event: AppEvent) {
        when (event.type) {
            "room_boost_empty_balance" -> {
                if (event.room == currentRoom) {
                    // This local builder shadows the dialog field, so the field is not touched
                    // here.
                    val dialog =
                        AlertDialog.Builder(this)
                    dialog.setTitle(getString(R.string.dialog_credits_not_enough_title))
                    dialog.setMessage(getString(R.string.dialog_credits_not_enough_message))
                    dialog.setPositiveButton(R.string.buy_tcoins,
                        BuyCreditsClickListener(this)
                    )
                    dialog.setNegativeButton(android.R.string.no, null)
                    dialog.show()
                }
            }
        }
    }

    /**
     * A not_verified_room event opens VerificationDialog under the tag "verification"; other types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun phoneAuth(verificationEvent: VerificationEvent) {
        when (verificationEvent.type) {
            "not_verified_room" -> VerificationDialog().b0(supportFragmentManager, "verification")
        }
    }

    /**
     * Adds the message to the shared adapter. It calls messagesRV.Z with the message's position
     * when the message is the user's own, or when it lands fewer than 3 positions past
     * lastVisiblePosition. For pos 42, lastVisiblePosition 40 gives 2 and triggers the call, while
     * 38 gives 4 and does not. Message type 16 also plays the boost icon once at scale 3.9.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun roomMessage(message: ChatMessage) {
        val pos: Int = roomData!!.addMessage(message, true)
        val bottom = pos - lastVisiblePosition
        val shouldScrollToBottom = bottom < 3
        if (message.isOwn) {
            messagesRV.Z(pos)
        } else {
            if (shouldScrollToBottom) {
                messagesRV.Z(pos)
            }
        }
        if (message.type == 16) {
            showEmojiAnimation("icons/boost.png", 1, 3.9f)
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun streamInfo(streamInfo: StreamInfoEvent) {
        throw NullPointerException()
    }

    /**
     * Replaces the occupants adapter's list and room name for the current room. It relies on
     * progressBar and occupantsAdapter having been set by the members menu item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun occupantsEvent(event: OccupantsEvent) {
        if (event.room == currentRoom) {
            progressBar.visibility = View.GONE
            val adapter = occupantsAdapter
            val userList = event.users
            val roomName = event.room
            adapter.userList = userList
            adapter.roomName = roomName
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Non-private images for the current room are uploaded on the IO dispatcher. Each is then
     * announced with a room_message of type image whose url is the upload result, and the string
     * "failed" suppresses that message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun imageEvent(event: ImageEvent) {
        if (!event.isPrivate && event.to == currentRoom) {
            lifecycleScope.launch(Dispatchers.IO) {
                val name = applicationContext.getSharedPreferences(
                    "default",
                    Context.MODE_PRIVATE
                ).getString("username", "0").toString()
                val url =
                    FileUploader.upload(
                        event.path,
                        name,
                        currentRoom,
                        "image",
                        false
                    )
                if (url != "failed") {
                    // org.json removes a key whose value is null, so without a client the id field
                    // is simply absent; the ?. operator on send then skips sending anyway.
                    val messageJson = JSONObject().put("handler", "room_message")
                        .put("id", if (Client.instance != null) Client.generateId() else null)
                        .put("type", "image").put("room", event.to)
                        .put("url", url).put("length", "").put("body", "")
                    Client.instance?.send(messageJson.toString())
                }
            }
        }
    }

    /**
     * Handles three gift event types for the current room when the event is not private; other
     * types do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun giftsEvent(event: GiftsEvent) {
        if (!event.isPrivate && event.room == currentRoom) {
            when (event.type) {
                "show_list" -> {
                    // Closes the occupants dialog first, if one was ever created and is still
                    // showing, then opens the public gifts dialog for event.user.
                    if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
                    val giftsDialog = PublicGiftsDialog()
                    giftsDialog.giftsType = "public_gifts"
                    giftsDialog.receiver = event.user
                    giftsDialog.room = currentRoom
                    giftsDialog.b0(supportFragmentManager, "room")
                }
                "send_gift" -> {
                    Client.instance?.send(
                        JSONObject()
                            .put("id", if (Client.instance != null) Client.generateId() else null)
                            .put("handler", "gifts").put("type", "send_gift")
                            .put("name", event.giftName)
                            .put("room", event.room)
                            .put("user", event.user).toString()
                    )
                }
                "animate_gift" -> {
                    // Each comma-separated emoji name plays 20 copies at scale 3 right away, and
                    // the same list plays again 1000 ms later through a posted runnable.
                    // animationType "1" and "2" differ only in the runnable class, and other
                    // values show nothing. For "a,b" that is 40 overlays now and 40 after a
                    // second. An empty emojis string splits to one empty name.
                    val senderEmoji = event.emojis.split(",")
                    val receiverEmoji = event.animationType
                    if (receiverEmoji == "1") {
                        for (emoji in senderEmoji) {
                            showEmojiAnimation("emoji/$emoji.png", 20, 3f)
                        }
                        Handler(Looper.getMainLooper()).postDelayed(EmojiReplayRunnable(senderEmoji, this), 1000L)
                    } else if (receiverEmoji == "2") {
                        for (emoji in senderEmoji) {
                            showEmojiAnimation("emoji/$emoji.png", 20, 3f)
                        }
                        Handler(Looper.getMainLooper()).postDelayed(EmojiReplayRunnableAlt(senderEmoji, this), 1000L)
                    }
                }
            }
        }
    }


    /**
     * On API 23 and later without RECORD_AUDIO (0 means granted), it requests the permission with
     * request code 102 and returns without recording. Otherwise a new recorder writes AMR-NB audio
     * into a 3GPP file at a fresh cache path.
     */
    override fun onRecordingStarted() {
        val permission = android.Manifest.permission.RECORD_AUDIO
        var granted = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) != 0
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.RECORD_AUDIO),
                102
            )
            granted = false
        }

        if (!granted) {
            return
        }

        try {
            mediaRecorder = MediaRecorder()
            // MediaRecorder needs this order: source, output format, encoder, output file,
            // prepare, then start. Calling these out of order throws IllegalStateException.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            mediaRecorder.setOutputFile(createRecordingPath())
            mediaRecorder.prepare()
            mediaRecorder.start()
            // Set only after start returns, so a failed prepare or start leaves isRecording false
            // and the stop paths skip this recorder.
            isRecording = true
        } catch (e1: IllegalStateException) {
            e1.printStackTrace()
            mediaRecorder.release()
        } catch (e1: IOException) {
            e1.printStackTrace()
            mediaRecorder.release()
        }

    }

    /**
     * Stops and releases the recorder if one is running. stop can throw when little or no audio
     * was captured, and the recorder is still released in that case. Only a duration above 1
     * launches VoiceMessageUploadTask on the IO dispatcher with this recording's path.
     */
    override fun onRecordingCompleted(duration: Int) {

        if (isRecording) {
            try {
                mediaRecorder.stop()
                mediaRecorder.release()
            } catch (e: Exception) {
                e.printStackTrace()
                mediaRecorder.release()
            }

            isRecording = false
            if (duration > 1) {
                // Copied before the launch, so the task keeps this path even if a new recording
                // changes recordingPath.
                val path = recordingPath
                lifecycleScope.launch(Dispatchers.IO, block = VoiceMessageUploadTask(this, path, duration))
            }

        }
    }

    override fun onRecordingLocked() {

    }

    /**
     * Performs the same stop and release as completion, but nothing is uploaded.
     */
    override fun onRecordingCanceled() {

        if (isRecording) {
            try {
                mediaRecorder.stop()
                mediaRecorder.release()
            } catch (e: Exception) {
                mediaRecorder.release()
            }

            isRecording = false
        }
    }

    /**
     * Restores the emoji icon on the button when the emoji keyboard closes.
     */
    override fun onEmojiKeyboardClosed() {
        emojiButton.setImageResource(R.drawable.ic_emoji)
    }

    /**
     * Every branch falls through to super.onOptionsItemSelected, so its result is returned even
     * for items handled here.
     */
    @SuppressLint("InflateParams")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // Leaving sends room_leave, drops the room from the client's map and posts
            // active_rooms_update only when a client exists; finish runs in both cases.
            R.id.menu_room_leave -> {
                if (Client.instance != null) {
                    Client.instance?.send(
                        JSONObject().put("handler", "room_leave")
                            .put("id", Client.generateId()).put("name", currentRoom)
                            .toString()
                    )
                    Client.instance?.rooms?.remove(currentRoom)
                    val temp = AppEvent()
                    temp.type = "active_rooms_update"
                    EventBus.getDefault().post(temp)
                }
                finish()
            }



            // Sends a store boost_room request; nothing changes locally.
            R.id.menu_room_boost -> {
                if (Client.instance != null) {
                    Client.instance?.send(
                        JSONObject().put("handler", "store")
                            .put("id", Client.generateId()).put("type", "boost_room")
                            .put("room", currentRoom).toString()
                    )
                }
            }
            // Creates the occupants dialog and stores its progress bar, adapter and dialog in
            // fields that occupantsEvent and giftsEvent read later, then requests the occupants
            // list. HideProgressRunnable is posted with the progress bar and 0 after 3000 ms,
            // whether or not a reply has arrived.
            R.id.menu_room_members -> {
                val alertLayout = layoutInflater.inflate(R.layout.dialog_room_occupants, null)
                val userListRV = alertLayout.findViewById<RecyclerView>(R.id.recyclerView)
                progressBar = alertLayout.findViewById(R.id.progressBar)
                userListRV.layoutManager = LinearLayoutManager(this)
                val adapter = OccupantsAdapter()
                occupantsAdapter = adapter
                userListRV.adapter = adapter

                val alert = AlertDialog.Builder(
                        this
                    )
                    .setTitle("Users")
                    .setView(alertLayout)
                    .setCancelable(true)

                dialog = alert.create()
                dialog.show()

                Client.instance?.send(
                    JSONObject().put("handler", "room_admin")
                        .put("id", Client.generateId()).put("type", "occupants_list")
                        .put("room", currentRoom).put("t_username", "username")
                        .put("t_role", "none").toString()
                )

                Handler(Looper.getMainLooper()).postDelayed(
                    HideProgressRunnable(
                        progressBar,
                        0
                    ), 3000L)
            }
            // Add and remove both update the server, then flip isFavourite locally without waiting
            // for a reply and rebuild the menu.
            R.id.menu_room_add_favourite -> {
                Client.instance?.send(
                    JSONObject().put("handler", "room_info")
                        .put("id", Client.generateId()).put("type", "add_favourite")
                        .put("room", currentRoom).toString()
                )
                roomData?.isFavourite = true
                invalidateOptionsMenu()
            }
            R.id.menu_room_remove_favourite -> {
                Client.instance?.removeFavourite(currentRoom)
                roomData?.isFavourite = false
                invalidateOptionsMenu()
            }
            // Shows the current welcome message in an editable field. The OK button with
            // WelcomeMessageSaveListener is added only when the role exists and its ordinal is
            // neither 3 nor 5, so other users only get Cancel.
            R.id.menu_room_welcome_message -> {
                val status =
                    Client.instance?.rooms?.get(currentRoom)?.roles?.get(applicationContext.getSharedPreferences(
                        "default",
                        Context.MODE_PRIVATE
                    ).getString("username", "0").toString())

                val layoutInflater = layoutInflater
                val dialogLayout = layoutInflater
                    .inflate(R.layout.dialog_change_room_subject, null)
                val editRoomSubject = dialogLayout.findViewById<View>(R.id.room_subject_text) as EditText

                // The Ref.ObjectRef holds the starting text and is passed to the save listener
                // together with the edit field.
                val subject = Ref.ObjectRef<String?>()
                subject.element = roomData?.welcomeMessage
                editRoomSubject.setText(subject.element)

                val alert = AlertDialog.Builder(
                        this
                    )
                    .setTitle(getString(R.string.welcome_message))
                    .setView(dialogLayout)
                    .setCancelable(true)

                alert.setNegativeButton(
                    getString(R.string.cancel),
                    CancelClickListener()
                )

                if (status != null && status.ordinal != 3 && status.ordinal != 5) {
                    alert.setPositiveButton(
                        getString(R.string.ok),
                        WelcomeMessageSaveListener(
                            editRoomSubject,
                            subject
                        )
                    )
                }

                alert.create().show()
            }
            R.id.action_room_report -> {
                val layoutInflater = layoutInflater
                val alertLayout = layoutInflater
                    .inflate(R.layout.report_violation_dialog_layout, null)

                val radioButton1 = alertLayout.findViewById<RadioButton>(R.id.radio1)
                val radioButton2 = alertLayout.findViewById<RadioButton>(R.id.radio2)
                val radioButton3 = alertLayout.findViewById<RadioButton>(R.id.radio3)
                val reportViolationSendButton = alertLayout.findViewById<Button>(R.id.report_violation_send_bt)

                val builder = AlertDialog.Builder(
                        this
                    )
                    .setTitle(getString(R.string.report_violation_text))
                    .setView(alertLayout)
                    .setCancelable(true)

                builder.setNegativeButton(
                    getString(R.string.cancel),
                    DismissClickListener(4)
                )
                // The dialog is created before the send button is wired, so
                // ReportViolationClickListener is given the three radio buttons and that same
                // AlertDialog.
                val alert = builder.create()
                reportViolationSendButton.setOnClickListener(
                    ReportViolationClickListener(
                        radioButton1,
                        radioButton2,
                        radioButton3,
                        alert,
                        1
                    ))
                alert.show()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmField
        var currentRoom = ""
    }
}
