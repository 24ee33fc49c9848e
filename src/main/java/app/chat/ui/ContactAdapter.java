package app.chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapters.ContactViewHolder;
import app.chat.adapters.CopyableMessageHolder;
import app.chat.items.ChatMessageItem;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import net.caltario.R;

/**
 * One adapter for three lists, selected by type. 0: emoji search hits (state holds the emoji
 * fragment's FragmentCallback). 1: the gift shop's gifts (ChatMessageItem rows; room and state
 * hold the room and the user the gift goes to). 2: the account names of a password restore
 * (String rows; room and state hold the e-mail address and the restore session). A tap on a row
 * goes to ActionClickListener with the type's action.
 */
public final class ContactAdapter extends RecyclerView.Adapter {
    public final int type;
    // Names for the text rows (typed for CopyableMessageHolder's copy); type 1 holds gift items.
    public List<CharSequence> items = new ArrayList();
    public Object room = "";
    public Object state;

    public ContactAdapter(int type) {
        this.type = type;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (this.type == 1) {
            return new ContactViewHolder(this, inflater.inflate(R.layout.item_contact, parent, false));
        }
        return new CopyableMessageHolder(this, inflater.inflate(R.layout.layout_7f0d0043, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.items.get(position);
        switch (this.type) {
            case 0: {
                CopyableMessageHolder row = (CopyableMessageHolder) holder;
                row.getMessageText().setText(String.valueOf(item));
                row.getMessageContainer().setOnClickListener(new ActionClickListener(this, 0, item));
                return;
            }
            case 1: {
                ContactViewHolder row = (ContactViewHolder) holder;
                ChatMessageItem gift = (ChatMessageItem) item;
                row.labelText.setText(gift.name);
                if (gift.imageUrl != null && !gift.imageUrl.isEmpty()) {
                    Picasso.get().load(gift.imageUrl).into(row.avatarIcon);
                }
                row.itemView.setOnClickListener(new ActionClickListener(this, 2, gift));
                return;
            }
            default: {
                CopyableMessageHolder row = (CopyableMessageHolder) holder;
                String username = (String) item;
                row.getMessageText().setText(username);
                View container = row.getMessageContainer();
                // A tap asks for the account's new password; a long press offers to copy the name.
                container.setOnClickListener(new ActionClickListener(row, 3, username));
                container.setOnCreateContextMenuListener(row);
            }
        }
    }
}
