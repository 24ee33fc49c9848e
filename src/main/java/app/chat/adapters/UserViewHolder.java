/*
 * Holds the name text and remove button of one user row, plus the ChatAdapter that created it.
 */
package app.chat.adapters;

import net.caltario.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class UserViewHolder extends RecyclerView.ViewHolder {
    /**
     * Passed to the remove button's listener when ChatAdapter binds the row.
     */
    public final ChatAdapter adapter;
    public final TextView nameText;
    public final ImageView removeButton;

    public UserViewHolder(ChatAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        nameText = (TextView) itemView.findViewById(R.id.text_name);
        removeButton = (ImageView) itemView.findViewById(R.id.image_remove);
    }
}
