/*
 * Lets a chat message row offer a context menu with one copy item. onCreateContextMenu adds that
 * item with id 1 and registers the holder as its click listener. onMenuItemClick matches the same
 * id and puts the adapter's items entry at this row's position on the clipboard as plain text,
 * then shows a short toast.
 */
package app.chat.adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import app.chat.ui.ContactAdapter
import com.vanniktech.emoji.EmojiTextView
import androidx.recyclerview.widget.RecyclerView

class CopyableMessageHolder(
  @JvmField val adapter: ContactAdapter,
  view: View
) : RecyclerView.ViewHolder(view), View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {
  val messageContainer = view.findViewById<View>(2131362682)
  val messageText = view.findViewById<EmojiTextView>(2131362681)

  override fun onCreateContextMenu(menu: ContextMenu?, view: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
    if (menu != null) {
      val title = view?.context?.getString(2131886186)
      val menuItem = menu.add(0, 1, 0, title)
      menuItem?.setOnMenuItemClickListener(this)
    }
  }

  override fun onMenuItemClick(p0: MenuItem): Boolean {
    // Id 1 is the item added in onCreateContextMenu; the click is reported as handled (true)
    // whatever the id.
    if (p0.itemId == 1) {
      val itemView = this.itemView
      val clipboard = itemView.context.getSystemService("clipboard") as ClipboardManager
      clipboard.setPrimaryClip(ClipData.newPlainText("messenger", adapter.items[adapterPosition]))
      Toast.makeText(itemView.context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }
    return true
  }
}
