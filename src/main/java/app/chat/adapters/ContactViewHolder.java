/*
 * Holds the avatar, label and badge views of one row, looked up once by id, together with the
 * ContactAdapter that created it.
 */
package app.chat.adapters;

import net.caltario.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.ui.ContactAdapter;

import androidx.recyclerview.widget.RecyclerView;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so code working through the holder can reach the adapter that built the row.
     */
    public final ContactAdapter adapter;
    public final ImageView avatarIcon;
    public final ImageView badgeIcon;
    public final TextView labelText;

    public ContactViewHolder(ContactAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        avatarIcon = (ImageView) itemView.findViewById(R.id.btn_avatar);
        labelText = (TextView) itemView.findViewById(R.id.text_label);
        badgeIcon = (ImageView) itemView.findViewById(R.id.btn_badge);
    }
}
