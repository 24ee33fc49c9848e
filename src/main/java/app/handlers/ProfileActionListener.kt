/*
 * Handles taps on a profile screen's action rows. The option index fixed at construction picks the
 * action: copy the username, view the photo, open a chat, or confirm a further action through a
 * dialog.
 */
package app.handlers

import net.caltario.R

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.chat.Profile
import androidx.appcompat.app.AlertDialog
import net.caltario.activity.ImageViewActivity
import net.caltario.activity.ProfileActivity
import net.caltario.view.activity.ChatActivity
import app.chatp.ui.ActionClickListener

class ProfileActionListener(
    private val activity: ProfileActivity,
    private val profile: Profile,
    private val option: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (option) {
            0 -> {
                val systemService = activity.getSystemService("clipboard")
                (systemService as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Messenger", profile.username))
                Toast.makeText(activity, "Copied to clipboard", Toast.LENGTH_SHORT).show()
            }
            1 -> {
                val intent = Intent(activity, ImageViewActivity::class.java)
                intent.putExtra("username", profile.username)
                intent.putExtra("url", profile.photoUrl)
                activity.startActivity(intent)
            }
            2 -> {
                val intent = Intent(activity, ChatActivity::class.java)
                // The username extra comes from the hosting activity, while the photo comes from
                // the profile.
                intent.putExtra("username", activity.username)
                intent.putExtra("photo", profile.photoUrl)
                activity.startActivity(intent)
            }
            else -> {
                // Any option other than 0, 1 or 2, including negative values, lands here. Only OK
                // triggers ActionClickListener with the username and 1. Cancel has no listener, so
                // it just closes the dialog.
                val username = profile.username
                val builder = AlertDialog.Builder(activity)
                val message = activity.getString(2131886111)
                // Dialog message text
                builder.setMessage(message)
                builder.setPositiveButton(android.R.string.ok, ActionClickListener(username, 1, activity))
                    .setNegativeButton(android.R.string.cancel, null).show()
            }
        }
    }
}
