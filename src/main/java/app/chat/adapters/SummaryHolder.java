/*
 * Caches the amount, description, balance and date TextViews of a summary row by resource id; it
 * has the same fields as TransactionHolder but looks them up under different view ids.
 */
package app.chat.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SummaryHolder extends RecyclerView.ViewHolder {
    public final TextView amount;
    public final TextView balance;
    public final TextView date;
    public final TextView description;

    public SummaryHolder(View view) {
        super(view);
        this.amount = view.findViewById(2131362473);
        this.description = view.findViewById(2131362474);
        this.balance = view.findViewById(2131362475);
        this.date = view.findViewById(2131362476);
    }
}
