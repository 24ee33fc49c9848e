/*
 * Binds JSON products to plain TextViews made in code and passes row clicks to an optional
 * ColorsItemListener. Callers set items and listener directly, and the adapter raises no change
 * notifications itself.
 */
package adapters;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The name colours for sale: each row shows the product's title in its colour ("color_code") and
 * its price ("amount").
 */
public class ColorsAdapter extends RecyclerView.Adapter<ColorsAdapter.Holder> {
    public List<JSONObject> items = new ArrayList<>();
    public ColorsItemListener listener;

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;

        public Holder(TextView title) {
            super(title);
            this.title = title;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView title = new TextView(parent.getContext());
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(title);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final JSONObject product = items.get(position);
        // optString gives "" for a missing key, so a product titled "Gold" with no amount shows
        // "Gold ".
        holder.title.setText(product.optString("title") + " " + product.optString("amount"));
        try {
            // A missing or malformed color_code makes parseColor throw IllegalArgumentException;
            // the exception is swallowed and the text colour is left unchanged.
            holder.title.setTextColor(Color.parseColor(product.optString("color_code")));
        } catch (IllegalArgumentException ignored) {
        }
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is read when the click happens, so setting it after binding still takes
                // effect.
                if (listener != null) listener.onItemClick(product);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
