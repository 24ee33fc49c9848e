package app.chat2;

import android.view.MenuItem;

import java.util.ArrayList;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.chat.ChatProtocol;
import app.chat.Room;
import app.chat.adapters.MultiListAdapter;

public final class RoomMenuItemListener implements MenuItem.OnMenuItemClickListener {
	public final MultiListAdapter owner;
	public final ConversationViewHolder holder;
	public final int mode;

	public RoomMenuItemListener(MultiListAdapter owner, ConversationViewHolder holder, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.holder = holder;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuItem) {
		boolean handled;
		ConversationViewHolder holder = this.holder;
		MultiListAdapter owner = this.owner;
		switch (this.mode) {
			case 0:
				Intrinsics.checkNotNullParameter(owner, "this$0");
				Intrinsics.checkNotNullParameter(holder, "this$1");
				Intrinsics.checkNotNullParameter(menuItem, "it");
				// holder.getAdapterPosition() indexes owner.items, so it must be in range when the item is clicked,
				// or get throws IndexOutOfBoundsException.
				String string = ((Room) ((ArrayList) owner.items).get(holder.getAdapterPosition())).roomName;
				JSONObject object1 = i1.b_2.D(string, "room", "handler", "room_info");
				i1.b_2.I(object1, "id", "type", "room_value");
				i1.b_2.J(object1, "room", string, "toString(...)");
				// Returning true marks the click as consumed, so Android does not pass it on to
				// other handlers.
				handled = true;
				break;
			default:
				Intrinsics.checkNotNullParameter(owner, "this$0");
				Intrinsics.checkNotNullParameter(holder, "this$1");
				Intrinsics.checkNotNullParameter(menuItem, "it");
				// Same lookup as mode 0, with the same range requirement on the adapter position.
				ChatProtocol.removeFavourite(((Room) ((ArrayList) owner.items).get(holder.getAdapterPosition())).roomName);
				handled = true;
		}
		return handled;
	}
}
