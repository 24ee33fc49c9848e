/*
 * Presents the sign-in form and reacts to results that arrive over the default EventBus rather
 * than as return values. onCreate wires the views and click listeners, creates the progress dialog
 * and registers for events. It then resets session state by clearing LocalDb.instance,
 * disconnecting Client and emptying ScreenUtils.pendingRoomName. A RoomEvent can prefill the
 * credentials or switch to the update screen, and a LoginEvent decides between opening
 * MainActivity and staying here with a toast. Registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package net.caltario.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import c7.LoginEvent
import c7.RoomEvent
import com.google.android.material.textfield.TextInputEditText
import net.caltario.R
import net.caltario.data.LocalDb
import net.caltario.main.Client
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import x4.ScreenUtils
import y6.ActivityClickListener
import y6.AttachmentClickListener
import y6.HandlerClickListener
import y6.RestoreClickListener

class LoginActivity : AppCompatActivity() {

    lateinit var usernameTV: TextInputEditText
    lateinit var passwordTV: TextInputEditText
    lateinit var signButton: Button
    lateinit var registerTV: TextView
    lateinit var progress: ProgressDialog
    lateinit var restoreButton: TextView
    lateinit var termsCheckbox: CheckBox

    /**
     * Dispatches on event.a: for "load_username_password", b and c fill the username and password
     * fields. Unrecognized values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun appEvent(event: RoomEvent) {
        when(event.a){
            "load_username_password" -> {

                usernameTV.setText(event.b)
                passwordTV.setText(event.c)

            }
            "update" -> {

                startActivity(Intent(this, UpdateActivity::class.java))
                finish()

            }
        }
    }

    /**
     * Runs on the main thread and dismisses progress first in every branch. Only "success" leaves
     * this screen. "disabled", "error" and any other state show a matching toast and call
     * Client.disconnect, so the next attempt starts from a disconnected client.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(loginEvent: LoginEvent) {
        val loginState = loginEvent.a
        progress.dismiss()
        when {
            loginState.equals("success") -> {

                startActivity(Intent(this, MainActivity::class.java))
                finish()

            }
            loginState.equals("disabled") -> {

                Toast.makeText(this, getString(R.string.login_error_disabled), Toast.LENGTH_LONG).show()
                Client.disconnect(applicationContext)

            }
            loginState.equals("error") -> {

                Toast.makeText(this, getString(R.string.login_error_password), Toast.LENGTH_LONG).show()
                Client.disconnect(applicationContext)

            }
            else -> {

                Toast.makeText(this, getString(R.string.some_error), Toast.LENGTH_LONG).show()
                Client.disconnect(applicationContext)

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login)

        ScreenUtils.setup(this)

        usernameTV = findViewById(R.id.username_tv)
        passwordTV = findViewById(R.id.password_tv)
        signButton = findViewById(R.id.sign_button)
        registerTV = findViewById(R.id.register_button)
        restoreButton = findViewById(R.id.restoreButton)
        termsCheckbox = findViewById(R.id.terms_checkbox)

        signButton.setOnClickListener(ActivityClickListener(this, 1))
        registerTV.setOnClickListener(AttachmentClickListener(this,1))
        restoreButton.setOnClickListener(RestoreClickListener(1, this))
        termsCheckbox.setOnClickListener(HandlerClickListener(0, this))
        // progress is assigned before register below, so a LoginEvent can never reach this
        // lateinit field before it is set.
        progress = ProgressDialog(this)

        EventBus.getDefault().register(this)

        // Each visit to this screen starts with no cached database instance and no live
        // connection.
        LocalDb.instance = null

        Client.disconnect(applicationContext)

        ScreenUtils.pendingRoomName = ""

    }

    override fun onDestroy() {

        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    companion object {

        const val DEFAULT_CODE = 0

    }
}
