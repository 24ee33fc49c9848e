/*
 * Hosts the signed-in home screen: a toolbar with the stored profile photo and a four-page
 * ViewPager bound to tabs. It also has a search box that broadcasts queries, an app-rating prompt
 * and the dialogs for every room-join outcome. onCreate sends the user to LoginActivity when the
 * "logged_in" preference is false, and otherwise connects Client and starts loading session data.
 * Results reach this activity as EventBus events on the main thread, between register in onCreate
 * and unregister in onDestroy. The companion object shares the colour palette, a running flag and
 * whether onDestroy keeps the connection.
 */
package net.caltario.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.n1_2
import androidx.core.app.NotificationManagerCompat
import androidx.viewpager.widget.ViewPager
import a3.CoroutineUtils
import c7.ChatsEvent
import c7.JoinRoomEvent
import c7.RoomEvent
import c7.SearchEvent
import c7.VerificationEvent
import com.google.android.material.tabs.TabLayout
import d7.ChatsFragment
import d7.GroupsFragment
import d7.RosterFragment
import d7.StoreFragment
import d7.VerificationDialog
import f7.CircleTransform
import g7.AppRater
import g7.RateDialogShowListener
import g7.RateLaterListener
import g7.RateNegativeListener
import g7.RatePositiveListener
import java.util.UUID
import net.caltario.R
import net.caltario.main.Client
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import v6.AppDispatchers
import x4.ScreenUtils
import y2.AppUtils
import y6.ActionClickListener
import y6.ActivityClickListener
import y6.ButtonListener
import y6.CaptchaCancelListener
import y6.CaptchaJoinListener
import y6.DismissListener
import y6.ExitClickListener
import y6.JoinPasswordListener
import y6.LoadSessionData
import y6.MainPagerAdapter
import y6.TabSelectionListener
import y6.UpdateChatsBadge
import z5.r_2

class MainActivity : AppCompatActivity() {

    lateinit var toolbar: Toolbar
    lateinit var mainBarLogo: ImageView
    lateinit var mainBarTitle: TextView
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
    lateinit var adapter: MainPagerAdapter
    lateinit var roomProgress: ProgressDialog

    /**
     * The guard makes this safe to call from every roomEvent branch whether or not "join_progress"
     * showed the dialog.
     */
    fun hideRoomProgress() {
        if(roomProgress.isShowing){
            roomProgress.dismiss()
        }
    }
    /**
     * Serves both "room_needs_password" and "room_wrong_password". The positive button hands the
     * EditText itself, not its text, to JoinPasswordListener, so the password is read when the
     * button is pressed.
     */
    fun showRoomPasswordDialog(room_name: String){
        val seedContent: View = LayoutInflater.from(this).inflate(R.layout.room_password_dialog_layout, null)
        val password = seedContent.findViewById<EditText>(R.id.room_password_tv)
        val builder =  AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.room_password_dialog_title))
        builder.setView(seedContent)
        builder.setCancelable(true)
        builder.setPositiveButton(R.string.join_room, JoinPasswordListener(password, room_name))
        builder.setNegativeButton(R.string.cancel, ButtonListener(1))
        builder.setView(seedContent)
        builder.show()


    }

    /**
     * Unlike LoginActivity, "update" opens UpdateActivity without finishing this screen.
     * "close_main" finishes it, and "refresh_friend_requests" currently does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun appEvent(event: RoomEvent) {
        when(event.a){
            "update" -> {

                startActivity(Intent(this, UpdateActivity::class.java))

            }
            "close_main" -> {

                finish()

            }
            "refresh_friend_requests" -> {

            }
        }
    }

    /**
     * Recounts the chats badge by running UpdateChatsBadge on the io dispatcher within this
     * activity's scope. Other values of event.a are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadChatsEvent(event: ChatsEvent) {
        when(event.a){
            "update_chats_badge" -> CoroutineUtils.launch(AppUtils.scope(this), AppDispatchers.io, UpdateChatsBadge(this, null), 2)
        }
    }

    /**
     * super is never called, so Back never closes the screen directly and always goes through this
     * dialog.
     */
    override fun onBackPressed() {

        val dialog = AlertDialog.Builder(this)
        dialog.setMessage(getString(R.string.exit_message))
        dialog.setPositiveButton(android.R.string.ok, ActionClickListener(0, this))
        dialog.setNegativeButton(R.string.exit, ExitClickListener(this,2))
        dialog.show()

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        toolbar = findViewById(R.id.toolbar)
        mainBarLogo = findViewById(R.id.main_bar_logo)
        mainBarTitle = findViewById(R.id.main_bar_title)

        setSupportActionBar(toolbar)
        mainBarTitle.text = "Chats"
        supportActionBar?.m(false)

        ScreenUtils.setup(this)

        // The stored photo string is read with "null" as its default.
        val photoSource = applicationContext.getSharedPreferences("default", Context.MODE_PRIVATE).getString("photo", "null").toString()

        if(photoSource.isNotEmpty()){

            val request = r_2.d().g(photoSource)
            request.c = true
            request.f(CircleTransform())
            request.e()
            request.d(mainBarLogo)

        }

        mainBarLogo.setOnClickListener(ActivityClickListener(
            this,
            2
        ))

        // colors is a companion lateinit, so reading MainActivity.colors before any MainActivity
        // has run onCreate throws UninitializedPropertyAccessException.
        colors = resources.getIntArray(R.array.colors)

        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tab_layout)
        adapter = MainPagerAdapter(supportFragmentManager)

        // Insertion order fixes the page indices: 0 groups, 1 chats, 2 roster, 3 store. The tab
        // icons below and the search focus mapping in onCreateOptionsMenu depend on this order.
        adapter.fragments.add(GroupsFragment())
        adapter.fragments.add(ChatsFragment())
        adapter.fragments.add(RosterFragment())
        adapter.fragments.add(StoreFragment())

        viewPager.adapter = adapter
        // With four pages, a limit of 3 keeps all pages alive from any position. For example, from
        // page 0 the pages up to index 3 are retained.
        viewPager.offscreenPageLimit = 3

        tabLayout.setupWithViewPager(viewPager)

        tabLayout.getTabAt(0)?.setIcon(c0.a_2.b_2.b(this, R.drawable.ic_group))
        tabLayout.getTabAt(1)?.setIcon(c0.a_2.b_2.b(this, R.drawable.ic_chat))
        tabLayout.getTabAt(2)?.setIcon(c0.a_2.b_2.b(this, R.drawable.ic_roster))
        tabLayout.getTabAt(3)?.setIcon(c0.a_2.b_2.b(this, R.drawable.ic_store))

        tabLayout.addOnTabSelectedListener(TabSelectionListener(this))
        // Opens on the Chats page (index 1) without a swipe animation.
        viewPager.setCurrentItem(1, false)

        val sharedPreferences = applicationContext.getSharedPreferences("default", Context.MODE_PRIVATE)

        // finish() does not end onCreate. The code after this if/else still creates roomProgress,
        // registers on the bus and sets isRunning, so onDestroy finds them in place.
        if (!sharedPreferences.getBoolean("logged_in", false)) {

            startActivity(Intent(this, LoginActivity::class.java))
            finish()

        } else {

            Client.connect(applicationContext)

            val ratePreferences = getSharedPreferences("apprater", Context.MODE_PRIVATE)
            val ratePreferencesEditor = ratePreferences.edit()
            AppRater.attach(this)

            // The whole prompt is skipped once "dontshowagain" is true. In that case launch_count
            // and date_firstlaunch stop being updated.
            if (!ratePreferences.getBoolean("dontshowagain", false)) {

                ratePreferences.getBoolean("remindmelater", false)
                // Counts this launch. For example, a stored 6 becomes 7 and meets the launch
                // threshold below.
                val launch_count = ratePreferences.getLong("launch_count", 0) + 1
                ratePreferencesEditor.putLong("launch_count", launch_count)

                var date_firstLaunch = ratePreferences.getLong("date_firstlaunch", 0)

                // The first-launch time is written only once, when no value has been stored yet
                // (0).
                if (date_firstLaunch == 0L) {
                    date_firstLaunch = System.currentTimeMillis()
                    ratePreferencesEditor.putLong("date_firstlaunch", date_firstLaunch)
                }

                // Ask for a rating after 7 launches or 3 days after the first launch
                if (launch_count >= 7 || System.currentTimeMillis() >= date_firstLaunch + 3 * 24 * 60 * 60 * 1000) {

                    // The day threshold adds 3*24*60*60*1000 = 259,200,000 ms, which fits in an
                    // Int, to the Long first-launch time.
                    val rateDialog = android.app.AlertDialog.Builder(this)
                    val appRaterInfo = AppRater.attach(this)
                    rateDialog.setTitle(String.format(getString(R.string.apprater_dialog_title), appRaterInfo.appName))
                    rateDialog.setMessage(getString(R.string.apprater_rate_message))
                    rateDialog.setCancelable(true)
                    // All three buttons receive the same editor that already holds the updated
                    // launch count.
                    rateDialog.setPositiveButton(getString(R.string.apprater_rate), RatePositiveListener(this, ratePreferencesEditor))

                    rateDialog.setNeutralButton(getString(R.string.apprater_later),
                        RateLaterListener(ratePreferencesEditor))

                    rateDialog.setNegativeButton(getString(R.string.apprater_no_thanks),
                        RateNegativeListener(ratePreferencesEditor))

                    val dialog = rateDialog.create()

                    dialog.setOnShowListener(RateDialogShowListener(dialog))
                    dialog.show()

                }

                // Commits launch_count and any new date_firstlaunch right after the dialog is
                // shown, or immediately when no dialog was needed.
                ratePreferencesEditor.apply()

            }

            // Session data loads on the io dispatcher, tied to this activity's scope.
            CoroutineUtils.launch(AppUtils.scope(this), AppDispatchers.io, LoadSessionData(this, null), 2)

        }

        // Created before register below, so no JoinRoomEvent can reach hideRoomProgress or
        // roomProgress.show() while the field is unset.
        roomProgress = ProgressDialog(this)

        EventBus.getDefault().register(this)

        // Set true here and false in onDestroy, so other code can check whether a MainActivity
        // currently exists.
        isRunning = true

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.main_menu, menu)

        val search = menu.findItem(R.id.menu_main_search)

        (search?.actionView as SearchView).setOnQueryTextListener(
            object : SearchView.l_2{

                // Only the submit override below sends an event, so each query is posted once and
                // not on every keystroke.
                override fun b() {}

                override fun a(query: String?) {

                    val event = SearchEvent()
                    var focus = ""

                    // Pages 1 and 2 map to "chats" and "users". On pages 0 and 3 focus keeps its
                    // initial value.
                    when(viewPager.currentItem){

                        1 -> focus = "chats"
                        2 -> focus = "users"

                    }
                    event.a = query!!
                    event.b = focus
                    EventBus.getDefault().post(event)

                }

            }
        )
        return true
    }

    /**
     * The connection survives by default, because keepSessionOnDestroy starts true.
     * Client.disconnect runs only after that flag has been set to false.
     */
    override fun onDestroy() {

        super.onDestroy()

        EventBus.getDefault().unregister(this)

        if(!keepSessionOnDestroy){
            Client.disconnect(applicationContext)
        }

        isRunning = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when(item.itemId){

            // Clearing the "default" preferences removes "logged_in" along with the photo, so the
            // next MainActivity start redirects to login. Notifications and the connection are
            // dropped before this screen finishes.
            R.id.menu_main_logout -> {

                startActivity(Intent(this, LoginActivity::class.java))
                applicationContext.getSharedPreferences("default", Context.MODE_PRIVATE).edit().clear().apply()
                applicationContext.getSharedPreferences("notifications", Context.MODE_PRIVATE).edit().clear().apply()
                NotificationManagerCompat.from(this).cancelAll()
                Client.disconnect(applicationContext)
                finish()

            }
            R.id.menu_main_notification -> {

                startActivity(Intent(this, RequestsActivity::class.java))

            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Only "not_verified_global" is handled; it shows a VerificationDialog under the tag
     * "verification".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun phoneAuth(verificationEvent: VerificationEvent) {
        when (verificationEvent.a) {
            "not_verified_global" -> {
                val verificationDialog = VerificationDialog()
                verificationDialog.b0(supportFragmentManager, "verification")
            }
        }
    }

    /**
     * Every branch except "join_progress" starts by dismissing the progress dialog. The else
     * branch turns any unrecognized outcome into a generic error dialog titled with event.b.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun roomEvent(event: JoinRoomEvent) {
        when(event.a){
            "join_progress" -> {
                roomProgress.show()
                // A runnable built from roomProgress is posted to the main looper to run 3000 ms
                // after the dialog is shown.
                Handler(Looper.getMainLooper()).postDelayed(n1_2(4, roomProgress), 3000)
            }
            "success" -> {
                hideRoomProgress()
                val intent = Intent(this, RoomActivity::class.java)
                // event.b is passed to RoomActivity as the "room" extra.
                intent.putExtra("room", event.b)
                startActivity(intent)
            }
            "room_needs_password" -> {
                hideRoomProgress()
                showRoomPasswordDialog(event.b)
            }
            "room_wrong_password" -> {
                hideRoomProgress()
                showRoomPasswordDialog(event.b)
            }
            "room_full" -> {
                hideRoomProgress()
                val roomName = event.b
                val builder =  AlertDialog.Builder(this)
                builder.setTitle(roomName)
                builder.setMessage(getString(R.string.room_full_or_locked))
                builder.setCancelable(true)
                builder.setNegativeButton(getString(R.string.cancel), ButtonListener(2))
                // Retry passes the same room name on to ActionClickListener.
                builder.setPositiveButton(getString(R.string.retry), ActionClickListener(1, roomName))
                builder.show()
            }
            "room_needs_captcha" -> {
                hideRoomProgress()
                val roomName = event.b
                // A fresh id is made for each captcha dialog. The same value goes to
                // CaptchaJoinListener and into the image URL's "id" query, so the answer submitted
                // matches the image shown.
                val captchaId = UUID.randomUUID().toString()
                val seedContent = LayoutInflater.from(this).inflate(R.layout.room_captcha_layout, null)
                val captchaPassword = seedContent.findViewById<EditText>(R.id.room_password_tv)
                val captchaImage = seedContent.findViewById<ImageView>(R.id.room_captcha_image)
                val builder =  AlertDialog.Builder(this)
                builder.setTitle("Captcha")
                builder.setView(seedContent)
                builder.setCancelable(true)
                builder.setPositiveButton(R.string.join_room, CaptchaJoinListener(captchaPassword, roomName, captchaId))
                builder.setNegativeButton(R.string.cancel,  CaptchaCancelListener(1))
                builder.setView(seedContent)
                builder.show()
                // The image request starts after show(), so the dialog may appear before its
                // captcha image has loaded.
                r_2.d().g(AppUtils.BASE_URL + "?id=$captchaId").d(captchaImage)
            }
            "room_unauthorized" -> {
                hideRoomProgress()
                val roomName = event.b
                val builder =  AlertDialog.Builder(this)
                builder.setTitle(roomName)
                builder.setMessage(getString(R.string.room_join_ban_message))
                builder.setCancelable(true)
                builder.setPositiveButton(getString(R.string.ok), DismissListener(3))
                builder.show()
            }
            "room_membership_required" -> {
                hideRoomProgress()
                val roomName = event.b
                val builder =  AlertDialog.Builder(this)
                builder.setTitle(roomName)
                builder.setMessage(getString(R.string.room_members_only_message))
                builder.setCancelable(true)
                builder.setNegativeButton(getString(R.string.close), DismissListener(2))
                builder.show()
            }
            else -> {
                hideRoomProgress()
                val roomName = event.b
                val builder =  AlertDialog.Builder(this)
                builder.setTitle(roomName)
                builder.setMessage(getString(R.string.some_error))
                builder.setCancelable(true)
                builder.setPositiveButton(getString(R.string.ok), ButtonListener(0))
                builder.show()
            }
        }
    }

    companion object {

        /**
         * colors is filled in onCreate from R.array.colors. isRunning tracks onCreate/onDestroy,
         * and keepSessionOnDestroy (default true) decides whether onDestroy disconnects Client.
         */
        lateinit var colors: IntArray
        var isRunning: Boolean = false
        var keepSessionOnDestroy = true
    }

}
