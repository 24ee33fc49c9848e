/*
 * Holds the views of one message row and gives that row a context menu with Copy and Remove
 * entries. Both menu choices use the holder's current adapterPosition to find the Message in the
 * ChatAdapter's items. Copy puts the message body on the clipboard and shows a toast. Remove drops
 * the row from the list at once and then deletes the message in the background.
 */
package app.chat2

import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatProtocol
import app.chat.DeleteMessageJob
import app.chat.adapters.ChatAdapter
import com.vanniktech.emoji.EmojiTextView
import net.caltario.R
import net.caltario.main.Message

/**
 * actionsCallback is kept as listener; its items must be Message objects, because both menu
 * actions cast to Message.
 */
class MessageViewHolder(actionsCallback: ChatAdapter, view: View) : RecyclerView.ViewHolder(view),
        View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {

    @JvmField
    val container: View = view.findViewById(R.id.container)
    @JvmField
    val messageText: EmojiTextView = view.findViewById(R.id.messageTextView)
    @JvmField
    val timeText: TextView = view.findViewById(R.id.timeTextView)
    @JvmField
    val avatarImage: ImageView = view.findViewById(R.id.image_logo)
    @JvmField
    val statusImage: ImageView = view.findViewById(R.id.status_image)
    @JvmField
    val badgeText: TextView = view.findViewById(R.id.countText)
    @JvmField
    val nameText: EmojiTextView = view.findViewById(R.id.tv_name)
    @JvmField
    val actionButton: Button = view.findViewById(R.id.action_button)
    @JvmField
    val listener: ChatAdapter = actionsCallback

    override fun onCreateContextMenu(contextMenu: ContextMenu, view: View, contextMenuInfo: ContextMenu.ContextMenuInfo?) {
        // Item ids 1 and 2 are the values onMenuItemClick switches on; the holder handles both
        // clicks.
        contextMenu.add(0, 1, 0, view.context.getString(R.string.Copy)).setOnMenuItemClickListener(this)
        contextMenu.add(0, 2, 0, view.context.getString(R.string.Remove)).setOnMenuItemClickListener(this)
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            1 -> {
                // The row's adapterPosition is read at click time, so it points at the message
                // currently in that row.
                val item = listener.items[adapterPosition]
                (ChatProtocol.appContext
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText(
                                "Lumaline",
                                (item as Message).messageBody))
                Toast.makeText(ChatProtocol.appContext, "Copied to clipboard", Toast.LENGTH_SHORT).show()
            }
            2 -> {
                // The row is removed and the adapter notified before the deletion job starts, so
                // the list updates without waiting for it. The job gets the message's username and
                // messageUid.
                val item = listener.items.removeAt(adapterPosition)
                listener.notifyItemRangeRemoved(adapterPosition, 1)
                val message = item as Message
                // Deletes the message in the background
                GlobalScope.launch(block = DeleteMessageJob(message.username, message.messageUid, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        }
        // Returns true for every item, so each click counts as handled.
        return true
    }
}
