/*
 * Holds the looked-up child views of one conversation row and builds its long-press context menu
 * from two independent conditions. The constructor finds every view once by id and casts several
 * of them to their concrete widget types. The menu reads state at the moment it opens: the static
 * ChatProtocol.hasCurrentRoom flag adds a mark-as-read entry, and the adapter's extra value
 * "favourite" adds an unfavourite entry. Both entries can appear together. Each click is handled
 * by a RoomMenuItemListener that is given the adapter, this holder and a mode number.
 */
package app.chat2;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiTextView;

import app.chat.ChatProtocol;
import app.chat.adapters.MultiListAdapter;

import kotlin.jvm.internal.Intrinsics;

import net.caltario.R;
import net.caltario.view.ui.icon.MaterialLetterIcon;

import androidx.recyclerview.widget.RecyclerView;

public final class ConversationViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {
    public final LinearLayout container;
    /**
     * Kept so that both menu listeners can reach the adapter, and so the menu can check its extra
     * field.
     */
    public final MultiListAdapter adapter;

    public final TextView timeText;
    public final ImageView statusIcon;
    public final ImageView pinIcon;
    public final View unreadBadge;
    public final TextView countText;

    public final MaterialLetterIcon avatarIcon;
    public final MaterialLetterIcon groupIcon;
    public final EmojiTextView messageText;
    public final View divider;

    public ConversationViewHolder(MultiListAdapter adapter,
                                  View itemView) {
        super(itemView);
        this.adapter = adapter;

        // The users view is cast to LinearLayout, so a layout that gives this id to another view
        // type fails with a ClassCastException here.
        View containerView = itemView.findViewById(R.id.users);
        Intrinsics.checkNotNullExpressionValue(containerView, "findViewById(...)");
        container = (LinearLayout) containerView;

        View messageEmoji = itemView.findViewById(R.id.message_emoji);
        Intrinsics.checkNotNullExpressionValue(messageEmoji, "findViewById(...)");
        messageText = (EmojiTextView) messageEmoji;

        View dividerView = itemView.findViewById(R.id.divider);
        Intrinsics.checkNotNullExpressionValue(dividerView, "findViewById(...)");
        divider = dividerView;

        // Two separate letter icons are held, one under letter_icon and one under group_icon, and
        // either can be bound independently.
        View letterIcon = itemView.findViewById(R.id.letter_icon);
        Intrinsics.checkNotNullExpressionValue(letterIcon, "findViewById(...)");
        avatarIcon = (MaterialLetterIcon) letterIcon;

        View groupIconView = itemView.findViewById(R.id.group_icon);
        Intrinsics.checkNotNullExpressionValue(groupIconView, "findViewById(...)");
        groupIcon = (MaterialLetterIcon) groupIconView;

        View time = itemView.findViewById(R.id.time);
        Intrinsics.checkNotNullExpressionValue(time, "findViewById(...)");
        timeText = (TextView) time;

        View status = itemView.findViewById(R.id.status_icon);
        Intrinsics.checkNotNullExpressionValue(status, "findViewById(...)");
        statusIcon = (ImageView) status;

        View pin = itemView.findViewById(R.id.pin);
        Intrinsics.checkNotNullExpressionValue(pin, "findViewById(...)");
        pinIcon = (ImageView) pin;

        View badge = itemView.findViewById(R.id.unread_badge);
        Intrinsics.checkNotNullExpressionValue(badge, "findViewById(...)");
        unreadBadge = badge;

        View countView = itemView.findViewById(R.id.count);
        Intrinsics.checkNotNullExpressionValue(countView, "findViewById(...)");
        countText = (TextView) countView;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu,
                                    View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {

        // This is a static flag, so whether mark-as-read appears depends on global state when the
        // menu opens, not on which row was long-pressed.
        boolean hasRoom = ChatProtocol.hasCurrentRoom;

        if (hasRoom && menu != null) {
            String unread_count = v != null && v.getContext() != null ? v.getContext().getString(R.string.mark_as_read) : null;
            // Item id 3 is also the id of ContactViewHolder's remove entry. Here, the mode 0
            // passed to the listener is what sets this click apart from the unfavourite one.
            MenuItem unread = menu.add(0, 3, 0, unread_count);
            if (unread != null) {
                unread.setOnMenuItemClickListener(new RoomMenuItemListener(adapter, this, 0));
            }
        }

        // Only the favourites list offers removing a favourite
        if (Intrinsics.areEqual(adapter.extra, "favourite") && menu != null) {
            // areEqual tolerates a null extra, so a list with no extra just skips this entry. When
            // both conditions hold, the menu gets item 3 and then item 4.
            String mark_as_unfav = v != null && v.getContext() != null ? v.getContext().getString(R.string.mark_as_unfav) : null;
            MenuItem unfav = menu.add(0, 4, 0, mark_as_unfav);
            if (unfav != null) {
                // Mode 1 marks this as the unfavourite action for the same listener class.
                unfav.setOnMenuItemClickListener(new RoomMenuItemListener(adapter, this, 1));
            }
        }
    }
}
