/*
 * RecyclerView adapter that shows RoomUser rows in MessageViewHolder2 holders. Each row gets the
 * username, the role text, a name colour chosen by role, a Picasso avatar and click listeners
 * bound to that user. The first bound row's text colour is saved in textColor and reused for rows
 * whose role gets no colour. hideRole hides the role text on every row.
 */
package app.chat2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.RoomUser;
import app.chat.ui.ActionClickListener;
import transforms.ImageTransform;

import net.caltario.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

public final class UserListAdapter extends RecyclerView.Adapter {
	public ArrayList<RoomUser> users = new ArrayList();
	public String roleFilter = "";
	/**
	 * Null until the first bind, then holds the messageText colour that row had before any role
	 * colour was applied.
	 */
	public Integer textColor;
	public boolean hideRole;


	@Override
	public final int getItemCount() {
		return this.users.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		MessageViewHolder2 holder = (MessageViewHolder2) viewHolder;
		RoomUser user = (RoomUser) this.users.get(position);
		Intrinsics.checkNotNullParameter(user, "user");
		// holder.adapter is this adapter, because onCreateViewHolder passes this to every holder.
		UserListAdapter adapter = holder.adapter;
		if (adapter.textColor == null) {
			adapter.textColor = Integer.valueOf(holder.messageText.getCurrentTextColor());
		}
		holder.messageText.setText(user.username);
		TextView textView = holder.timeText;
		// roleString must not be null: it is shown with setText and then hashed for the role
		// switch.
		String roleString = user.roleString;
		textView.setText(roleString);
		if (adapter.hideRole) {
			textView.setVisibility(View.GONE);
		} else {
			textView.setVisibility(View.VISIBLE);
		}
		// Owner, creator and admin names get their own colour; everyone else keeps the original one.
		boolean roleColored = false;
		// Each case rechecks with equals, so a string whose hash matches but whose text differs
		// falls through to the saved colour.
		switch (roleString.hashCode()) {
			case 106164915:
				if (!roleString.equals("owner")) {
					break;
				}
				textView = holder.messageText;
				textView.setTextColor(ContextCompat.getColor(textView.getContext(), 2131099741));
				roleColored = true;
				break;
			case 1028554796:
				if (!roleString.equals("creator")) {
					break;
				}
				textView = holder.messageText;
				textView.setTextColor(ContextCompat.getColor(textView.getContext(), 2131099675));
				roleColored = true;
				break;
			case 92668751:
				if (roleString.equals("admin")) {
					textView = holder.messageText;
					textView.setTextColor(ContextCompat.getColor(textView.getContext(), 2131099700));
					roleColored = true;
					break;
				} else {
					break;
				}
			default:
				break;
		}
		// Resetting matters because holders are reused; a row that once showed a coloured role
		// would otherwise keep that colour.
		if (!roleColored) {
			textView = holder.messageText;
			Integer num = adapter.textColor;
			Intrinsics.checkNotNull(num);
			textView.setTextColor(num.intValue());
		}
		String photoUrl = user.photoUrl;
		boolean isEmptyString = StringsKt.isBlank(photoUrl);
		ImageView imageView = holder.avatarView;
		// A blank URL still goes through Picasso with a null path, so the reused ImageView shows
		// the placeholder instead of the previous user's photo.
		if (!isEmptyString) {
			Picasso imageLoader = Picasso.get();
			RequestCreator it = imageLoader.load(photoUrl);
			it.fit();
			it.transform(new ImageTransform());
			it.placeholder(R.drawable.default_profile_photo);
			it.into(imageView);
		} else {
			Picasso imageLoader2 = Picasso.get();
			RequestCreator it2 = imageLoader2.load((String) null);
			it2.fit();
			it2.transform(new ImageTransform());
			it2.placeholder(R.drawable.default_profile_photo);
			it2.into(imageView);
		}
		// Listeners are set on every bind so they capture the user shown in this row now, not one
		// from an earlier bind.
		holder.statusIcon.setOnClickListener(new ChatItemClickListener(holder, user, 0));
		holder.rootLayout.setOnClickListener(new ChatItemClickListener(holder, user, 1));
		holder.pinIcon.setOnClickListener(new ActionClickListener(adapter, 8, user));
		holder.rootLayout.setOnCreateContextMenuListener(holder);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		Intrinsics.checkNotNullParameter(viewGroup, "parent");
		// attachToRoot is false because RecyclerView adds the view itself.
		View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558601, viewGroup, false);
		Intrinsics.checkNotNull(inflate);
		return new MessageViewHolder2(this, inflate);
	}
}
