/*
 * Keeps a row's caption text view and its container view, both looked up once by id when the
 * holder is created.
 */
package app.chat.adapters;

import net.caltario.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final TextView labelText;

    public SimpleViewHolder(View itemView) {
        super(itemView);
        labelText = (TextView) itemView.findViewById(R.id.text_caption);
        container = itemView.findViewById(R.id.container);
    }
}
