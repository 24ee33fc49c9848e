/*
 * Builds and handles the long-press menu for one row of the room user list. onCreateContextMenu
 * runs first: it reads the pressed RoomUser from adapter.users, stores it in menuUser, looks up
 * both the own role and the target's role in ChatProtocol.rooms under adapter.roleFilter, and adds
 * items whose ids stand for actions. onMenuItemClick then maps each id back to a ChatProtocol
 * request, an EventBus GiftsEvent or a clipboard copy, using the stored user. The item ids are the
 * only link between the two methods, so an id changed in one must be changed in the other.
 */
package app.chat2

import net.caltario.R

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.vanniktech.emoji.EmojiTextView

import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatProtocol
import app.chat.GiftsEvent
import app.chat.RoomRole
import app.chat.RoomUser
import org.greenrobot.eventbus.EventBus
import app.util.JsonMessages
import app.ui.ChatUtils

/**
 * A row of UserListAdapter. A long press builds a context menu whose items depend on the own room role
 * and the target's room role. The row itself is the click listener for every item it adds.
 */
class MessageViewHolder2(
    @JvmField val adapter: UserListAdapter,
    view: View
) : RecyclerView.ViewHolder(view), View.OnCreateContextMenuListener,
    MenuItem.OnMenuItemClickListener {

    /**
     * Resolved once, when the holder is built, from the row view passed in; each lookup assumes
     * the layout has that id, since a null from findViewById would fail the non-null property type
     * at construction.
     */
    @JvmField val rootLayout: LinearLayout = view.findViewById(R.id.rootLayout)
    @JvmField val avatarView: ImageView = view.findViewById(R.id.avatar)
    @JvmField val messageText: EmojiTextView = view.findViewById(R.id.textMessage)
    @JvmField val timeText: TextView = view.findViewById(R.id.timeText)
    @JvmField val statusIcon: ImageView = view.findViewById(R.id.statusIcon)
    @JvmField val pinIcon: ImageView = view.findViewById(R.id.pinIcon)

    /**
     * Set each time a menu is built and read by onMenuItemClick; it keeps the last user until the
     * next menu on this holder replaces it.
     */
    private var menuUser: RoomUser? = null

    /**
     * Runs each time the menu is opened, so both the stored user and the set of items reflect the
     * roles at that moment.
     */
    override fun onCreateContextMenu(menu: ContextMenu?, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        // The menu reads the user at the current binding position and keeps it, so the click
        // handler acts on the same entry even if adapter.users changes while the menu is open.
        val pos = this.bindingAdapterPosition

        var adapter = this.adapter
        // Indexes adapter.users by the holder's position in its own adapter, so the entry matches
        // what this row shows.
        val user: RoomUser = adapter.users[pos]
        menuUser = user

        // The header shows the target's username above the items.
        menu?.setHeaderTitle(user.username)

        if (menu != null) {
            // Id 0, the gift item, is added for every pair of roles, before any moderation item.
            menu.add(0, 0, 0, v?.context?.getString(R.string.sharegift))?.setOnMenuItemClickListener(this)
        }

        // The target's role in the room keyed by adapter.roleFilter; a missing room or a username
        // absent from rolesMap yields RoomRole.none.
        val userRole: RoomRole = ChatProtocol.rooms.get(adapter.roleFilter)?.rolesMap?.get(user.username) ?: RoomRole.none
        // Fallback for the own role when the room or the own name has no entry in rolesMap.
        val me = RoomRole.none

        // The own role is looked up by the name read through JsonMessages.getSharedPreference
        // under the "username" key, in the same room as the target's role, so both roles come from
        // one rolesMap.
        val currentRole = ChatProtocol.rooms.get(adapter.roleFilter)?.rolesMap?.get(
            JsonMessages.getSharedPreference(
                ChatUtils.appContext,
                "default",
                0,
                "username",
                "0"
            )
        ) ?: me

        // The offered moderation actions depend on the ordinals of the own role and the target's role
        when (currentRole.ordinal) {
            // Across the three branches a role only gets moderation items for targets whose
            // ordinal is greater than its own: ordinal 0 acts on 1 and up, 1 on 2 and up, 2 on 3
            // and up; an own ordinal not matched here adds none. Example: own 1, target 3 gives
            // kick, role_to_none, bounce, ban_ip and make_moderator.
            0 -> {
                when (userRole.ordinal) {
                    // Equal ordinal 0: no moderation items, so the menu holds only the gift and
                    // copy items.
                    0 -> {
                    }
                    // Ids 1 to 4; id 2 here carries the role_to_none_again label.
                    1 -> {
                        if (menu != null) {
                            menu.add(0, 1, 0, v?.context?.getString(R.string.kick))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 2, 0, v?.context?.getString(R.string.role_to_none_again))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 3, 0, v?.context?.getString(R.string.bounce))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 4, 0, v?.context?.getString(R.string.ban_ip))?.setOnMenuItemClickListener(this)
                        }
                    }
                    // Same ids as for target ordinal 1 plus id 5; id 2 is labelled
                    // revoke_membership here but still maps to sendRoleToNoneAgain.
                    2 -> {
                        if (menu != null) {
                            menu.add(0, 1, 0, v?.context?.getString(R.string.kick))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 2, 0, v?.context?.getString(R.string.revoke_membership))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 3, 0, v?.context?.getString(R.string.bounce))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 4, 0, v?.context?.getString(R.string.ban_ip))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 5, 0, v?.context?.getString(R.string.make_admin))?.setOnMenuItemClickListener(this)
                        }
                    }
                    // Id 7 takes the place of id 2 here, and ids 5 and 6 are both offered.
                    3 -> {
                        if (menu != null) {
                            menu.add(0, 1, 0, v?.context?.getString(R.string.kick))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 7, 0, v?.context?.getString(R.string.role_to_none))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 3, 0, v?.context?.getString(R.string.bounce))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 4, 0, v?.context?.getString(R.string.ban_ip))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 5, 0, v?.context?.getString(R.string.make_admin))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 6, 0, v?.context?.getString(R.string.make_moderator))?.setOnMenuItemClickListener(this)
                        }
                    }
                    else -> {
                        // Target ordinals of 4 or more land here and get id 8 (make_member) in
                        // place of id 2 or 7.
                        if (menu != null) {
                            menu.add(0, 1, 0, v?.context?.getString(R.string.kick))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 3, 0, v?.context?.getString(R.string.bounce))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 4, 0, v?.context?.getString(R.string.ban_ip))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 5, 0, v?.context?.getString(R.string.make_admin))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 6, 0, v?.context?.getString(R.string.make_moderator))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 8, 0, v?.context?.getString(R.string.make_member))?.setOnMenuItemClickListener(this)
                        }
                    }
                }
            }
            // Own ordinal 1 never gets id 5; otherwise the item sets follow ordinal 0's pattern
            // shifted up by one target ordinal.
            1 -> {
                when (userRole.ordinal) {
                    // Targets at the same or a lower ordinal get no moderation items.
                    0, 1 -> {
                    }
                    2 -> {
                        if (menu != null) {
                            menu.add(0, 1, 0, v?.context?.getString(R.string.kick))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 2, 0, v?.context?.getString(R.string.role_to_none_again))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 3, 0, v?.context?.getString(R.string.bounce))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 4, 0, v?.context?.getString(R.string.ban_ip))?.setOnMenuItemClickListener(this)
                        }
                    }
                    3 -> {
                        if (menu != null) {
                            menu.add(0, 1, 0, v?.context?.getString(R.string.kick))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 7, 0, v?.context?.getString(R.string.role_to_none))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 3, 0, v?.context?.getString(R.string.bounce))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 4, 0, v?.context?.getString(R.string.ban_ip))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 6, 0, v?.context?.getString(R.string.make_moderator))?.setOnMenuItemClickListener(this)
                        }
                    }
                    else -> {
                        if (menu != null) {
                            menu.add(0, 1, 0, v?.context?.getString(R.string.kick))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 3, 0, v?.context?.getString(R.string.bounce))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 4, 0, v?.context?.getString(R.string.ban_ip))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 6, 0, v?.context?.getString(R.string.make_moderator))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 8, 0, v?.context?.getString(R.string.make_member))?.setOnMenuItemClickListener(this)
                        }
                    }
                }
            }
            // Own ordinal 2 gets the narrowest set: at most kick, bounce and one role change,
            // never ban_ip, id 5 or id 6.
            2 -> {
                when (userRole.ordinal) {
                    0, 1, 2 -> {
                    }
                    3 -> {
                        if (menu != null) {
                            menu.add(0, 1, 0, v?.context?.getString(R.string.kick))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 7, 0, v?.context?.getString(R.string.role_to_none))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 3, 0, v?.context?.getString(R.string.bounce))?.setOnMenuItemClickListener(this)
                        }
                    }
                    else -> {
                        if (menu != null) {
                            menu.add(0, 1, 0, v?.context?.getString(R.string.kick))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 3, 0, v?.context?.getString(R.string.bounce))?.setOnMenuItemClickListener(this)
                        }
                        if (menu != null) {
                            menu.add(0, 8, 0, v?.context?.getString(R.string.make_member))?.setOnMenuItemClickListener(this)
                        }
                    }
                }
            }
        }

        // copy users id
        if (menu != null) {
            // Id 9 is added last for every pair of roles, after whatever moderation items were
            // chosen.
            menu.add(0, 9, 0, v?.context?.getString(R.string.copyid))?.setOnMenuItemClickListener(this)
        }
    }

    /**
     * Dispatches on the item id set in onCreateContextMenu; ids 1 to 8 each send one ChatProtocol
     * request with the user's own room and username.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        val adapter = this.adapter
        val pos = this.bindingAdapterPosition
        // Prefers the user saved when the menu was built; the position lookup only runs if no menu
        // has been built on this holder yet.
        val user: RoomUser = menuUser ?: adapter.users[pos]

        when (menuItem.itemId) {
            0 -> {
                // The gift list is opened for the room held in adapter.roleFilter and the selected
                // username. The first and last event fields are left null (mask 993 gives them their
                // defaults, as ActionClickListener's gift item does).
                EventBus.getDefault()
                    .post(
                        GiftsEvent(
                            null,
                            "show_list_new",
                            adapter.roleFilter,
                            user.username,
                            null,
                            null,
                            null,
                            0,
                            993
                        )
                    )
            }
            // Actions take the room from user.room, while the menu chose its items from the room
            // keyed by adapter.roleFilter.
            1 -> {
                ChatProtocol.sendKick(
                    user.room,
                    user.username
                )
            }
            2 -> {
                ChatProtocol.sendRoleToNoneAgain(
                    user.room,
                    user.username
                )
            }
            3 -> {
                ChatProtocol.sendOutcast(
                    user.room,
                    user.username
                )
            }
            4 -> {
                ChatProtocol.sendBanIp(
                    user.room,
                    user.username
                )
            }
            5 -> {
                ChatProtocol.sendMakeOwner(
                    user.room,
                    user.username
                )
            }
            6 -> {
                ChatProtocol.sendMakeAdmin(
                    user.room,
                    user.username
                )
            }
            7 -> {
                ChatProtocol.sendRoleToNone(
                    user.room,
                    user.username
                )
            }
            8 -> {
                ChatProtocol.sendMakeMember(
                    user.room,
                    user.username
                )
            }

            // Copies the username as plain text and confirms with a short toast; both use
            // ChatProtocol.appContext rather than the row's own context.
            9 -> {
                val clipboard: ClipboardManager =
                    ChatProtocol.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Talkinchat", user.username)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(ChatProtocol.appContext, "Copied to clipboard", Toast.LENGTH_SHORT).show()
            }

            else -> {}

        }
        // Returns true for every id, unknown ones included, so the click counts as handled and is
        // not passed on.
        return true
    }


}
