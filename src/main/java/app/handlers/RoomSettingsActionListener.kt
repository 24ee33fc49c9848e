/*
 * Routes taps in the room settings screen by a fixed option index. 0 asks for a room password in a
 * custom dialog, 1 to 4 each open the role list screen for one list, and 5 opens the room logs. 6
 * confirms resetting banned IPs, and every other value confirms resetting the room. The room name
 * is read from the activity at tap time, not when the listener is built.
 */
package app.handlers

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import net.caltario.activity.RoomLogsActivity
import net.caltario.activity.RoomRolesActivity
import net.caltario.activity.RoomSettingsActivity
import app.chatp.ui.DismissClickListener
import app.chat.ui.ActionClickListener2

class RoomSettingsActionListener(
    private val activity: RoomSettingsActivity,
    private val option: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (option) {
            0 -> {
                val layoutInflater = activity.layoutInflater
                // The layout and both views are looked up by numeric resource id, and the casts
                // fail if the views found under those ids are not a Button and an EditText.
                val dialogView = layoutInflater.inflate(2131558466, null)
                val submitButton = dialogView.findViewById<View>(2131362477) as Button
                val passwordInput = dialogView.findViewById<View>(2131362478) as EditText
                val builder = AlertDialog.Builder(activity)
                builder.setTitle("Room Password")
                builder.setView(dialogView)
                // Back can dismiss the dialog without going through the submit listener.
                builder.setCancelable(true)
                // The dialog is created before the submit button is wired so ActionClickListener2
                // receives this same dialog instance.
                val dialog: Dialog = builder.create()
                submitButton.setOnClickListener(ActionClickListener2(passwordInput, activity, dialog, 2))
                dialog.show()
            }
            1 -> {
                // Options 1 to 4 differ only in the list_name extra (owners, admins, members or
                // outcast), so RoomRolesActivity gets the same room with a different list name.
                val intent = Intent(activity, RoomRolesActivity::class.java)
                intent.putExtra("room", activity.roomName)
                intent.putExtra("list_name", "owners_list")
                activity.startActivity(intent)
            }
            2 -> {
                val intent = Intent(activity, RoomRolesActivity::class.java)
                intent.putExtra("room", activity.roomName)
                intent.putExtra("list_name", "admins_list")
                activity.startActivity(intent)
            }
            3 -> {
                val intent = Intent(activity, RoomRolesActivity::class.java)
                intent.putExtra("room", activity.roomName)
                intent.putExtra("list_name", "members_list")
                activity.startActivity(intent)
            }
            4 -> {
                val intent = Intent(activity, RoomRolesActivity::class.java)
                intent.putExtra("room", activity.roomName)
                intent.putExtra("list_name", "outcast_list")
                activity.startActivity(intent)
            }
            5 -> {
                val intent = Intent(activity, RoomLogsActivity::class.java)
                intent.putExtra("room", activity.roomName)
                activity.startActivity(intent)
            }
            6 -> {
                // Both reset branches build an empty dialog and set its two buttons directly:
                // ResetConfirmListener acts on this activity, and the other button uses
                // DismissClickListener.
                val dialog = AlertDialog.Builder(activity).create()
                dialog.setTitle("Reset banned IP")
                dialog.setMessage("Are you sure?")
                // The reset listener takes 0 here and 1 in the room reset branch; the other
                // button's DismissClickListener takes 3 here and 4 there.
                dialog.setButton(-1, activity.getString(2131886488), ResetConfirmListener(activity, 0))
                dialog.setButton(-2, activity.getString(2131886152), DismissClickListener(3))
                dialog.show()
            }
            else -> {
                // Reached for option 7 and any other unmatched value, including negatives, so an
                // unexpected index shows the room reset prompt.
                val dialog = AlertDialog.Builder(activity).create()
                dialog.setTitle("Reset Room")
                dialog.setMessage("Are you sure?")
                dialog.setButton(-1, activity.getString(2131886488), ResetConfirmListener(activity, 1))
                dialog.setButton(-2, activity.getString(2131886152), DismissClickListener(4))
                dialog.show()
            }
        }
        
    }
}
