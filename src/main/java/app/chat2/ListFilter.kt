/*
 * Filters a ChatUserAdapter's Chat or User items by case-insensitive substring match on username
 * and hands the matches back to the adapter. performFiltering scans a private copy of the list
 * taken at construction and returns a fresh list of matches. publishResults copies those matches
 * into the adapter's allChats, makes that list the adapter's items and redraws the whole list. The
 * mode set by the constructor fixes which type the items are cast to.
 */
package app.chat2

import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import net.caltario.main.Chat
import net.caltario.main.User
import java.util.LinkedList
import java.util.Locale

class ListFilter : Filter {
    // 0 filters chats, 1 filters users
    @JvmField
    val mode: Int

    @JvmField
    val adapter: RecyclerView.Adapter<*>

    /**
     * Snapshot taken at construction; later changes to the list passed in are never seen.
     */
    @JvmField
    val originalItems: LinkedList<Any?>

    /**
     * Scratch list shared by every run: each run clears it, and the results get their own copy, so
     * a later run cannot change results already handed out.
     */
    @JvmField
    val filteredItems = ArrayList<Any?>()

    constructor(adapter: ChatUserAdapter, originalList: List<Any?>) : super() {
        mode = 0
        this.adapter = adapter
        originalItems = LinkedList(originalList)
    }

    // The byte only selects the user mode; its value is not read.
    constructor(adapter: ChatUserAdapter, originalList: List<Any?>, marker: Byte) : super() {
        mode = 1
        this.adapter = adapter
        originalItems = LinkedList(originalList)
    }

    /**
     * Android's Filter calls this on a worker thread and publishResults on the UI thread. The
     * query is trimmed of spaces and control characters and lowercased, so "  Ann " becomes "ann",
     * which matches username "JoAnna". An empty query returns every original item.
     */
    override fun performFiltering(constraint: CharSequence): FilterResults {
        when (mode) {
            0 -> {
                filteredItems.clear()
                val filterResults = FilterResults()
                filterResults.also {
                    if (constraint.isNotEmpty()){
                        val filterPattern = constraint.toString().trim { it <= ' ' }.lowercase(Locale.getDefault())
                        val i: Iterator<*> = originalItems.iterator()
                        while (i.hasNext()) {
                            val chat = i.next() as Chat
                            if (chat.username.lowercase(Locale.getDefault()).contains(filterPattern)) {
                                filteredItems.add(chat)
                            }
                        }
                    } else {
                        filteredItems.addAll(originalItems)
                    }
                    filterResults.values = ArrayList(filteredItems)
                    filterResults.count = filteredItems.size
                }
                return filterResults
            }
            else -> {
                filteredItems.clear()
                val filterResults = FilterResults()
                filterResults.also {
                    if (constraint.isNotEmpty()){
                        val filterPattern = constraint.toString().trim { it <= ' ' }.lowercase(Locale.getDefault())
                        val i: Iterator<*> = originalItems.iterator()
                        while (i.hasNext()) {
                            val user = i.next() as User
                            if (user.username.lowercase(Locale.getDefault()).contains(filterPattern)) {
                                filteredItems.add(user)
                            }
                        }
                    } else {
                        filteredItems.addAll(originalItems)
                    }
                    filterResults.values = ArrayList(filteredItems)
                    filterResults.count = filteredItems.size
                }
                return filterResults
            }
        }
    }

    override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
        when (mode) {
            0 -> {
                val chatAdapter = adapter as ChatUserAdapter
                // Both modes do the same steps: clear allChats, refill it with the results, make
                // it items and redraw the whole list. Because allChats itself becomes items, items
                // stays the same list object across searches.
                chatAdapter.allChats.clear()
                val chatsList = chatAdapter.allChats
                @Suppress("UNCHECKED_CAST")
                chatsList.addAll(filterResults.values as Collection<Chat>)
                chatAdapter.items = chatsList
                chatAdapter.notifyDataSetChanged()
            }
            else -> {
                val userAdapter = adapter as ChatUserAdapter
                userAdapter.allChats.clear()
                val userList = userAdapter.allChats
                @Suppress("UNCHECKED_CAST")
                userList.addAll(filterResults.values as Collection<User>)
                userAdapter.items = userList
                userAdapter.notifyDataSetChanged()
            }
        }
    }
}
