/*
 * Runs the sign-up screen. onCreate binds the input views, attaches listeners, clears the cached
 * LocalDb and requests a captcha image under a freshly generated id. Outcomes arrive through
 * registerEvent on the main thread, which re-enables the fields and then either opens MainActivity
 * on success or shows a message and calls Client.disconnect. A captcha failure also replaces
 * captchaUUID and requests a new image. The b_2.b() calls made with this in onCreate and onDestroy
 * form a pair.
 */
package net.caltario.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import config.ApiUrls
import events.RegisterEvent
import f.h_2
import j8.b_2
import j8.i_2
import java.util.UUID
import listeners.ActionClickListener
import listeners.AttachmentClickListener
import listeners.HandlerClickListener
import listeners.UsernameFocusListener
import net.caltario.R
import net.caltario.data.LocalDb
import net.caltario.main.Client
import org.greenrobot.eventbus.ThreadMode
import utils.ScreenUtils
import z5.r_2

class RegisterActivity : h_2() {

    lateinit var usernameField: TextInputEditText
    lateinit var passwordField: TextInputEditText
    lateinit var termsCheckbox: CheckBox
    lateinit var signButton: Button
    lateinit var loginButton: TextView
    lateinit var progressDialog: ProgressDialog
    lateinit var captchaImage:ImageView
    lateinit var captchaInput: EditText
    lateinit var captchaUUID: String

    var secondaryText:String? = null
    var tertiaryText:String? = null
    var quaternaryText:String? = null
    val defaultText = "null"
    val defaultSecondaryText = "null"
    val defaultTertiaryText = "null"
    /**
     * Toggles only the username, password and sign button, so the captcha input and terms checkbox
     * keep their state; registerEvent calls it with true on every outcome.
     */
    fun setFieldsEnabled(isEnabled:Boolean){
        usernameField.isEnabled = isEnabled
        passwordField.isEnabled = isEnabled
        signButton.isEnabled = isEnabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        ScreenUtils.initScreen(this)

        C().x()
        usernameField = findViewById(R.id.username_tv)
        passwordField = findViewById(R.id.password_tv)
        captchaImage = findViewById(R.id.captchaImage)
        captchaInput = findViewById(R.id.captchaText)
        termsCheckbox = findViewById(R.id.terms_checkbox)
        signButton = findViewById(R.id.sign_button)
        loginButton = findViewById(R.id.login_button)
        progressDialog = ProgressDialog(this)


        usernameField.onFocusChangeListener = UsernameFocusListener(this)
        loginButton.setOnClickListener(AttachmentClickListener(this, 4))
        signButton.setOnClickListener(
            ActionClickListener(
                3,
                this
            )
        )
        termsCheckbox.setOnClickListener(HandlerClickListener(2, this))

        b_2.b().j(this)
        // Clearing the cached database makes the next LocalDb.Factory.getInstance call build a new
        // one from whatever user id is stored at that time.
        LocalDb.instance = null
        ScreenUtils.lastSource = ""

        // Each captcha image is requested under a fresh id
        captchaUUID = UUID.randomUUID().toString()

        // The id goes in as the query parameter, as in CAPTCHA_URL?id=<uuid>, so captchaUUID
        // always holds the id of the most recently requested image.
        r_2.d().g(ApiUrls.CAPTCHA_URL+"?id="+captchaUUID).d(captchaImage)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Counterpart of the b_2.b().j(this) call in onCreate, made with the same activity.
        b_2.b().l(this)
    }

    @i_2(threadMode = ThreadMode.MAIN)
    fun registerEvent(event: RegisterEvent) {
        // Done before branching, so the screen is usable again whatever the status.
        progressDialog.dismiss()
        setFieldsEnabled(true)
        // Each listed status returns early, and any other string falls through to the generic
        // error toast. Every branch except success calls Client.disconnect.
        when (event.status) {
            "user_exists" -> {
                Toast.makeText(this, R.string.username_exists, Toast.LENGTH_LONG).show()
                Client.disconnect(applicationContext)
                return
            }
            "success" -> {
                val pinVerificationIntent = Intent(this, MainActivity::class.java)
                startActivity(pinVerificationIntent)
                finish()
                return
            }
            "error_non_latin_name" -> {
                Toast.makeText(
                    this,
                    R.string.register_non_latin_error,
                    Toast.LENGTH_LONG
                ).show()
                Client.disconnect(applicationContext)
                return
            }
            "waiting_sms" -> {
                // No message is shown for this status; the connection is dropped and the fields
                // stay enabled.
                Client.disconnect(applicationContext)
                return
            }
            "captcha_error" -> {
                Toast.makeText(this, "The captcha code is not correct", Toast.LENGTH_LONG).show()
                Client.disconnect(applicationContext)
                // A new id is generated and the image is requested again, so the next submission
                // is paired with a fresh captcha rather than the rejected one.
                captchaUUID = UUID.randomUUID().toString()
                r_2.d().g(ApiUrls.CAPTCHA_URL+"?id="+captchaUUID).d(captchaImage)
                return
            }
            "limit_reached" -> {
                Toast.makeText(this, R.string.register_reached_limit, Toast.LENGTH_LONG).show()
                Client.disconnect(applicationContext)
                return
            }
        }
        Toast.makeText(this, R.string.some_error, Toast.LENGTH_LONG).show()
        Client.disconnect(applicationContext)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
