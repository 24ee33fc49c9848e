/*
 * Caches the amount, description, balance and date TextViews of a transaction row by resource id,
 * so ItemAdapter's non-product mode can set sign, colour, text and date without further lookups.
 */
package app.chat.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TransactionHolder extends RecyclerView.ViewHolder {
    public final TextView amount;
    public final TextView balance;
    public final TextView date;
    public final TextView description;

    public TransactionHolder(View view) {
        super(view);
        this.amount = view.findViewById(2131362637);
        this.description = view.findViewById(2131362638);
        this.balance = view.findViewById(2131362639);
        this.date = view.findViewById(2131362640);
    }
}
