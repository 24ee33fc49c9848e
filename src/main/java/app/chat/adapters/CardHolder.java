/*
 * Wraps a MultiListAdapter row, looking up its title and subtitle TextViews by resource id once at
 * construction and keeping the owning adapter reachable from the holder.
 */
package app.chat.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardHolder extends RecyclerView.ViewHolder {
    public final MultiListAdapter owner;
    public final TextView subtitle;
    public final TextView title;

    public CardHolder(MultiListAdapter multiListAdapter, View view) {
        super(view);
        this.owner = multiListAdapter;
        this.title = view.findViewById(2131361990);
        this.subtitle = view.findViewById(2131362566);
    }
}
