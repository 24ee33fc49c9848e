/*
 * Binds each transaction JSON object to a single TextView made in code, joining amount, type and
 * counterparty with single spaces.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The account's transactions: each row shows the amount, its kind and whom or what it was for (counterparty).
 */
public class TransactionsAdapter extends RecyclerView.Adapter<TransactionsAdapter.Holder> {
    public List<JSONObject> items = new ArrayList<>();

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JSONObject item = items.get(position);
        // Missing keys become empty strings; for example, amount 5 and type credit with no
        // counterparty give "5 credit ".
        holder.text.setText(item.optString("amount") + " " + item.optString("type") + " " + item.optString("counterparty"));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
