/*
 * Click handler for a MessageViewHolder2 row that opens a screen for its RoomUser. Mode 0 starts
 * ChatActivity with the user's username and photo, and any other mode starts ProfileActivity with
 * only the username. UserListAdapter binds mode 0 to the status icon and mode 1 to the row's root
 * layout.
 */
package app.chat2;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.chat.RoomUser;

import net.caltario.activity.ProfileActivity;
import net.caltario.view.activity.ChatActivity;

public final class ChatItemClickListener implements View.OnClickListener {
	public final int mode;
	public final MessageViewHolder2 holder;
	public final RoomUser user;

	public ChatItemClickListener(MessageViewHolder2 holder, RoomUser user, int mode) {
		this.mode = mode;
		this.holder = holder;
		this.user = user;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
			case 0:
				MessageViewHolder2 holder = this.holder;
				Intrinsics.checkNotNullParameter(holder, "this$0");
				RoomUser user = this.user;
				Intrinsics.checkNotNullParameter(user, "$user");
				// Uses the context of the view this listener is attached to in UserListAdapter, so
				// no activity reference is stored.
				View view2 = holder.statusIcon;
				Intent intent = new Intent(view2.getContext(), ChatActivity.class);
				intent.putExtra("username", user.username);
				intent.putExtra("photo", user.photoUrl);
				view2.getContext().startActivity(intent);
				return;
			default:
				holder = this.holder;
				Intrinsics.checkNotNullParameter(holder, "this$0");
				user = this.user;
				Intrinsics.checkNotNullParameter(user, "$user");
				View rootLayout = holder.rootLayout;
				Intent intent2 = new Intent(rootLayout.getContext(), ProfileActivity.class);
				intent2.putExtra("username", user.username);
				rootLayout.getContext().startActivity(intent2);
		}
	}
}
