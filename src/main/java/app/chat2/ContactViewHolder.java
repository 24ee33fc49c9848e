/*
 * Holds the looked-up child views of one contact row in a RecyclerView list and builds that row's
 * long-press context menu. The constructor finds each view once by id, so binding code can fill
 * the avatar, texts and separator without searching again. currentUser is never set here;
 * RemoveFriendCoroutine reads it later and throws if it is still null. The menu gets one
 * remove-contact entry, and its click goes to a MenuClickListener that is given this holder.
 */
package app.chat2;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.vanniktech.emoji.EmojiTextView;

import app.handlers.MenuClickListener;

import kotlin.jvm.internal.Intrinsics;

import net.caltario.R;
import net.caltario.main.User;
import net.caltario.view.ui.icon.MaterialLetterIcon;

import androidx.recyclerview.widget.RecyclerView;

public final class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {
    public final ImageView avatar;
    public final MaterialLetterIcon letterAvatar;
    public final EmojiTextView titleText;
    public final EmojiTextView subtitleText;
    /**
     * Public and mutable, and left null by the constructor, so outside code must assign it before
     * anything reads it.
     */
    public User currentUser;
    public final View separator;
    public final View container;

    public ContactViewHolder(View itemView) {
        super(itemView);
        View view = itemView.findViewById(R.id.item_container);
        // Each lookup is checked for null, so a layout that lacks any of these ids fails here at
        // construction rather than later when a row is bound.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        // container holds the item_container child, not the root view passed to the constructor.
        this.container = view;
        view = itemView.findViewById(R.id.avatar);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.avatar = (ImageView)view;
        view = itemView.findViewById(R.id.letter_avatar);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.letterAvatar = (MaterialLetterIcon)view;
        view = itemView.findViewById(R.id.title_text);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.titleText = (EmojiTextView)view;
        view = itemView.findViewById(R.id.subtitle_text);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.subtitleText = (EmojiTextView)view;
        view = itemView.findViewById(R.id.separator);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.separator = view;
    }

	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
		// A null menu gets no items and the method returns quietly.
		if(menu==null) return;
		// Item id 3 in group 0. The title is null when there is no view or context to load the
		// string from, but the item is still added.
		MenuItem remove_from_contacts=menu.add(0, 3, 0,view!=null&&view.getContext()!=null?view.getContext().getString(R.string.chat_remove_contact):null);
		if(remove_from_contacts!=null) 
			remove_from_contacts.setOnMenuItemClickListener(new MenuClickListener(2, this));
	}

}
