/*
 * Wraps a MultiListAdapter row, looking up its title TextView and icon ImageView by resource id
 * once at construction and keeping the owning adapter reachable from the holder.
 */
package app.chat.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductHolder extends RecyclerView.ViewHolder {
    public final MultiListAdapter owner;
    public final TextView title;
    public final ImageView icon;

    public ProductHolder(MultiListAdapter multiListAdapter, View view) {
        super(view);
        this.owner = multiListAdapter;
        this.title = view.findViewById(2131362681);
        this.icon = view.findViewById(2131362009);
    }
}
