/*
 * RecyclerView holder for a chat list row: the constructor looks up each child view once and keeps
 * typed references. When asked for a context menu, the holder adds a single delete entry.
 * currentChat is the only mutable field; it is set from outside and read by ChatCleanupCoroutine,
 * which throws if it is still null.
 */
package app.chat2;

import android.content.Context;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiTextView;

import kotlin.jvm.internal.Intrinsics;

import app.handlers.MenuClickListener;

import net.caltario.R;
import net.caltario.main.Chat;
import net.caltario.view.ui.icon.MaterialLetterIcon;

import androidx.recyclerview.widget.RecyclerView;

public final class ChatViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {
	public final TextView unreadBadge;
	public final TextView subtitleText;
	public final ImageView pinIcon;
	public final TextView lastSeenText;
	public final TextView countText;
	public final TextView timeText;
	public final TextView dateText;
	public final EmojiTextView titleText;
	public final MaterialLetterIcon letterAvatar;
	public final ImageView avatar;
	/**
	 * Null until assigned after construction, so it must be set before ChatCleanupCoroutine runs
	 * for this holder.
	 */
	public Chat currentChat;
	public final EmojiTextView previewText;
	public final View divider;
	public final FrameLayout badgeContainer;
	public final ImageView statusIcon;

	public ChatViewHolder(View itemView) {
		super(itemView);
		// Every lookup except the date is checked at once, so a layout missing one of these ids
		// fails here rather than on first bind; the casts likewise fail if an id belongs to a
		// different view type.
		View itemDoctor2 = itemView.findViewById(R.id.divider);
		Intrinsics.checkNotNullExpressionValue(itemDoctor2, "findViewById(...)");
		divider = itemDoctor2;
		View itemDoctor4 = itemView.findViewById(R.id.chat_item_avatar);
		Intrinsics.checkNotNullExpressionValue(itemDoctor4, "findViewById(...)");
		avatar = (ImageView) itemDoctor4;
		View findViewById32 = itemView.findViewById(R.id.chat_item_avatar_letters);
		Intrinsics.checkNotNullExpressionValue(findViewById32, "findViewById(...)");
		letterAvatar = (MaterialLetterIcon) findViewById32;
		View findViewById34 = itemView.findViewById(R.id.chat_item_title);
		Intrinsics.checkNotNullExpressionValue(findViewById34, "findViewById(...)");
		titleText = (EmojiTextView) findViewById34;
		View findViewById36 = itemView.findViewById(R.id.chat_item_time);
		Intrinsics.checkNotNullExpressionValue(findViewById36, "findViewById(...)");
		this.timeText = (TextView) findViewById36;
		View findViewById5 = itemView.findViewById(R.id.chat_item_last_seen);
		Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
		lastSeenText = (TextView) findViewById5;
		View findViewById32_ = itemView.findViewById(R.id.chat_item_badge);
		Intrinsics.checkNotNullExpressionValue(findViewById32_, "findViewById(...)");
		unreadBadge = (TextView) findViewById32_;
		View findViewById = itemView.findViewById(R.id.chat_item_subtitle);
		Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
		subtitleText = (TextView) findViewById;
		View findViewById64 = itemView.findViewById(R.id.chat_item_message);
		Intrinsics.checkNotNullExpressionValue(findViewById64, "findViewById(...)");
		previewText = (EmojiTextView) findViewById64;
		View itemDoctor5 = itemView.findViewById(R.id.chat_status);
		Intrinsics.checkNotNullExpressionValue(itemDoctor5, "findViewById(...)");
		statusIcon = (ImageView) itemDoctor5;
		View itemDoctor22 = itemView.findViewById(R.id.chat_item_badge_corner);
		Intrinsics.checkNotNullExpressionValue(itemDoctor22, "findViewById(...)");
		badgeContainer = (FrameLayout) itemDoctor22;
		View itemDoctor32 = itemView.findViewById(R.id.chat_item_badge_text);
		Intrinsics.checkNotNullExpressionValue(itemDoctor32, "findViewById(...)");
		countText = (TextView) itemDoctor32;
		View itemDoctor42 = itemView.findViewById(R.id.chat_item_pinned);
		Intrinsics.checkNotNullExpressionValue(itemDoctor42, "findViewById(...)");
		pinIcon = (ImageView) itemDoctor42;
		// Not checked, so dateText is null when the layout has no chat_item_date view, and users
		// of the field must allow for that.
		dateText = (TextView) itemView.findViewById(R.id.chat_item_date);
	}

	@Override
	public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
		// A null menu is skipped, so no entry and no listener are created.
		if (menu != null) {
			String string;
			Context context;
			// With no view or no context, the entry gets a null title instead of the delete text.
			if (view != null && (context = view.getContext()) != null) {
				string = context.getString(R.string.delete);
			} else {
				string = null;
			}
			MenuItem item = menu.add(0, 3, 0, string);
			if (item != null) {
				// Clicks on the entry go to a MenuClickListener built with 1 and this holder,
				// which can reach currentChat through the public field.
				item.setOnMenuItemClickListener(new MenuClickListener(1, this));
			}
		}
	}
}
