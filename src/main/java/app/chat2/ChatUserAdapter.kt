/*
 * Binds one RecyclerView list that shows either Chat rows (viewType 0) or User contact rows (any
 * other value), chosen once by the constructor, and makes the list searchable through ListFilter.
 * items is the list that getItemCount and onBindViewHolder read. After each published search,
 * ListFilter replaces items with the adapter's allChats, so from then on the two fields point to
 * the same list. onBindViewHolder sets a row's views on each bind, resetting what a recycled
 * holder may still show, and attaches click and context-menu handlers that carry the bound item.
 */
package app.chat2

import android.graphics.PorterDuff
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.chat.AvatarColors
import app.chat.ChatProtocol
import app.chat.ui.ActionClickListener
import transforms.ImageTransform
import app.ui.ChatUtils
import net.caltario.R
import net.caltario.main.Chat
import net.caltario.main.User
import com.squareup.picasso.Picasso
import java.util.regex.Pattern

/**
 * viewType stays fixed for the adapter's life and decides the layout, the holder class, how each
 * item is cast and the filter mode; the viewType passed to onCreateViewHolder is not used.
 */
class ChatUserAdapter(@kotlin.jvm.JvmField val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Items currently shown; they must be Chat when viewType is 0 and User otherwise, because
     * binding casts them.
     */
    @kotlin.jvm.JvmField
    var items: MutableList<Any> = ArrayList()

    /**
     * Reused buffer: ListFilter.publishResults clears it, fills it with the filtered results and
     * assigns it to items.
     */
    @kotlin.jvm.JvmField
    val allChats = ArrayList<Any>()

    /**
     * Built on the first getFilter call and reused after that.
     */
    @kotlin.jvm.JvmField
    var filter: Filter? = null
    /**
     * Every branch returns items.size, so both modes count the same way.
     */
    override fun getItemCount(): Int {
        when (viewType) {
             0 ->{
                 return items.size
             }
            1 ->{
                return items.size
            }
        }
        return items.size
    }

    override fun onBindViewHolder(baseViewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                // Chat mode: the holder must be a ChatViewHolder, which onCreateViewHolder makes
                // for viewType 0.
                val holder = baseViewHolder as ChatViewHolder
                val chat = this.items[position] as Chat
                holder.currentChat = chat

                // Public chats show publicName with the status icon; other chats show username
                // with the icon hidden.
                if (chat.isPublicChat) {
                    holder.previewText.text = chat.publicName
                } else {
                    holder.previewText.text = chat.username
                }

                if (chat.isPublicChat) {
                    holder.statusIcon.visibility = View.VISIBLE
                } else {
                    holder.statusIcon.visibility = View.GONE
                }

                // Types 1 to 5 each show exactly one of these five views; for example, type 2
                // shows only timeText. titleText gets the message body only for type 1 and is
                // blanked for the others. A type outside 1 to 5 leaves these views as the recycled
                // holder last had them.
                when (chat.lastMessageType) {
                    3 -> {
                        holder.titleText.visibility = View.GONE
                        holder.titleText.text = ""
                        holder.timeText.visibility = View.GONE
                        holder.lastSeenText.visibility = View.VISIBLE
                        holder.unreadBadge.visibility = View.GONE
                        holder.dateText.visibility = View.GONE
                    }
                    1 -> {
                        holder.titleText.visibility = View.VISIBLE
                        holder.titleText.text = chat.lastMessageBody
                        holder.timeText.visibility = View.GONE
                        holder.lastSeenText.visibility = View.GONE
                        holder.unreadBadge.visibility = View.GONE
                        holder.dateText.visibility = View.GONE
                    }
                    2 -> {
                        holder.titleText.visibility = View.GONE
                        holder.titleText.text = ""
                        holder.timeText.visibility = View.VISIBLE
                        holder.lastSeenText.visibility = View.GONE
                        holder.unreadBadge.visibility = View.GONE
                        holder.dateText.visibility = View.GONE
                    }
                    4 -> {
                        holder.titleText.visibility = View.GONE
                        holder.titleText.text = ""
                        holder.timeText.visibility = View.GONE
                        holder.lastSeenText.visibility = View.GONE
                        holder.unreadBadge.visibility = View.VISIBLE
                        holder.dateText.visibility = View.GONE
                    }
                    5 -> {
                        holder.titleText.visibility = View.GONE
                        holder.titleText.text = ""
                        holder.timeText.visibility = View.GONE
                        holder.lastSeenText.visibility = View.GONE
                        holder.unreadBadge.visibility = View.GONE
                        holder.dateText.visibility = View.VISIBLE
                    }
                }

                // For the user's own last message, the badge container shows pinIcon with a status
                // drawable instead of the unread count.
                if (chat.isMine) {
                    holder.badgeContainer.visibility = View.VISIBLE
                    holder.countText.visibility = View.GONE
                    holder.pinIcon.visibility = View.VISIBLE
                    // The tint is cleared first because status 3 sets a blue SRC_IN filter, and a
                    // recycled holder would otherwise keep it for other statuses.
                    holder.pinIcon.colorFilter = null
                    when (chat.lastMessageStatus) {
                        0 -> holder.pinIcon.setImageResource(R.drawable.msg_read)
                        1 -> holder.pinIcon.setImageResource(R.drawable.msg_read_x2)
                        2 -> holder.pinIcon.setImageResource(R.drawable.msg_sent)
                        3 -> {
                            holder.pinIcon.setImageResource(R.drawable.msg_sent)
                            holder.pinIcon.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.md_blue_500),
                                    PorterDuff.Mode.SRC_IN)
                        }
                    }
                } else {
                    holder.countText.visibility = View.VISIBLE
                    holder.pinIcon.visibility = View.GONE
                    // For an incoming chat, newCount 4 shows the container with "4"; 0 or less
                    // hides the container.
                    if (chat.newCount > 0) {
                        holder.badgeContainer.visibility = View.VISIBLE
                        holder.countText.text = chat.newCount.toString()
                    } else {
                        holder.countText.text = "0"
                        holder.badgeContainer.visibility = View.GONE
                    }
                }

                // Today's messages show only the time. Older ones get a relative string with hour
                // resolution, and anything more than a day old is formatted as a normal date.
                val date: String = if (DateUtils.isToday(chat.lastMessageTime)) {
                    DateUtils.formatDateRange(ChatUtils.appContext, chat.lastMessageTime, chat.lastMessageTime,
                            DateUtils.FORMAT_SHOW_TIME)
                } else {
                    DateUtils.getRelativeDateTimeString(ChatUtils.appContext, chat.lastMessageTime,
                            DateUtils.HOUR_IN_MILLIS, DateUtils.DAY_IN_MILLIS, 0).toString()
                }
                holder.subtitleText.text = date
                val letterAvatar = holder.letterAvatar
                val imageView = holder.avatar
                // With a photo URL, Picasso loads it fitted to the view, with a placeholder and
                // ImageTransform, and the letter avatar is hidden.
                if (chat.photoUrl.isNotEmpty()) {
                    letterAvatar.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                    val request = Picasso.get().load(chat.photoUrl)
                    request.fit()
                    request.placeholder(R.drawable.bluepidgeon2)
                    request.transform(ImageTransform())
                    request.into(imageView)
                } else {
                    letterAvatar.visibility = View.VISIBLE
                    imageView.visibility = View.GONE
                    letterAvatar.setInitialsNumber(1)
                    letterAvatar.setLetterSize(18)
                    // The colour index is adapterPosition, reduced modulo 100 when above 100:
                    // position 250 uses colors[50], position 42 uses colors[42].
                    letterAvatar.setShapeColor(AvatarColors.colors[if (holder.adapterPosition > 100) holder.adapterPosition % 100 else holder.adapterPosition])
                    if (chat.isPublicChat) {
                        letterAvatar.setLetter(chat.publicName)
                    } else {
                        letterAvatar.setLetter(chat.username)
                    }
                    // Loading a null path makes Picasso start no request and show the placeholder.
                    // into() also cancels any earlier load for this ImageView, so a recycled row
                    // does not receive another row's photo.
                    val request = Picasso.get().load(null as String?)
                    request.fit()
                    request.placeholder(R.drawable.bluepidgeon2)
                    request.transform(ImageTransform())
                    request.into(imageView)
                }

                // The holder is also the context-menu listener; both handlers go on divider, not
                // on the whole row.
                val clickListener = ActionClickListener(holder, 6, chat)
                holder.divider.setOnClickListener(clickListener)
                holder.divider.setOnCreateContextMenuListener(holder)
            }
            else -> {
                // Any viewType other than 0 binds a User into a ContactViewHolder.
                val holder = baseViewHolder as ContactViewHolder
                val user = this.items[position] as User
                holder.currentUser = user

                // An online user gets the online separator only while ChatProtocol.connected.
                // Otherwise the separator gets the offline background.
                if(user.isOnline && ChatProtocol.connected){
                    holder.separator.setBackgroundResource(R.drawable.material_online_separator)
                }else{
                    holder.separator.setBackgroundResource(R.drawable.material_ofline_separator)
                }

                // The non-greedy pattern removes each tag on its own: "<b>Hi</b> there" becomes
                // "Hi there".
                val pattern = Pattern.compile("<.*?>")
                val matcher = pattern.matcher(user.status)
                val htmlfformatedStatus = matcher.replaceAll("")
                val descriptionText = holder.titleText
                descriptionText.text = htmlfformatedStatus
                // Visibility follows the raw status, so a status made only of tags, such as
                // "<br>", leaves the view visible with empty text.
                if (user.status.isNotEmpty()) {
                    descriptionText.visibility = View.VISIBLE
                } else {
                    descriptionText.visibility = View.GONE
                }

                holder.subtitleText.text = user.username

                val letterAvatar = holder.letterAvatar
                val imageView = holder.avatar

                if (user.photoUrl.isNotEmpty()) {
                    letterAvatar.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                    val request = Picasso.get().load(user.photoUrl)
                    request.fit()
                    request.placeholder(R.drawable.bluepidgeon2)
                    request.transform(ImageTransform())
                    request.into(imageView)
                } else {
                    letterAvatar.visibility = View.VISIBLE
                    imageView.visibility = View.GONE
                    letterAvatar.setInitialsNumber(1)
                    letterAvatar.setLetterSize(18)
                    letterAvatar.setShapeColor(AvatarColors.colors[if (holder.adapterPosition > 100) holder.adapterPosition % 100 else holder.adapterPosition])
                    letterAvatar.setLetter(user.username)
                    // Same cancel-and-placeholder step as for chats.
                    val request = Picasso.get().load(null as String?)
                    request.fit()
                    request.placeholder(R.drawable.bluepidgeon2)
                    request.transform(ImageTransform())
                    request.into(imageView)
                }

                // Contact rows put their handlers on container, while chat rows use divider.
                val clickListener = ActionClickListener(holder, 10, user)
                holder.container.setOnClickListener(clickListener)
                holder.container.setOnCreateContextMenuListener(holder)
            }
        }
    }

    /**
     * Uses the adapter's own viewType, qualified because the parameter shadows it, so one adapter
     * only ever creates one holder class.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this@ChatUserAdapter.viewType) {
            0 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_chat, viewGroup, false)
                return ChatViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_contact, viewGroup, false)
                return ContactViewHolder(view)
            }
        }
    }

    /**
     * ListFilter copies items when it is built, so searches always run over the list as it was at
     * the first getFilter call; items added later are not searched.
     */
    override fun getFilter(): Filter {
        when (viewType) {

            0 -> {
                if (this.filter == null) {
                    // The two-argument ListFilter constructor selects chat mode.
                    this.filter = ListFilter(this, this.items)
                }
                return filter as ListFilter
            }
            else -> {
                if (this.filter == null) {
                    this.filter = ListFilter(this, this.items, 0)
                }
                return filter as ListFilter
            }
        }
    }

    /**
     * Every item is cast to Chat, so this only works on a viewType 0 adapter; otherwise the cast
     * throws. For each chat whose username has an entry in ChatProtocol.displayNames, that entry
     * must be a String and becomes the chat's photoUrl, and only that row is rebound.
     */
    fun applyEmojiReplacements() {
        val size = items.size
        for (i in 0 until size) {
            val chat = items[i] as Chat
            if (ChatProtocol.displayNames[chat.username] != null) {
                val string = ChatProtocol.displayNames[chat.username]!! as String
                chat.photoUrl = string
                items[i] = chat
                notifyItemRangeChanged(i, 1)
            }
        }
    }
}
