/*
 * Feeds a RecyclerView from an untyped list in one of two modes fixed at construction. Mode 0
 * shows each ProductDetails as a clickable name-and-price row, and any other mode shows each
 * TransactionItem as a signed, coloured amount with a description, balances and a formatted date.
 * The stored mode, not the per-position view type that RecyclerView passes in, picks the layout,
 * holder and binding, so every row in one adapter instance has the same shape. items is never
 * assigned here, so it has to be set before RecyclerView asks for a count, or getItemCount fails
 * on null.
 */
package app.chat.adapters;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.chat.models.TransactionItem;
import app.ui.ChatUtils;
import app.ui.callbacks.ClickDispatcher;

import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails;
import com.android.billingclient.api.ProductDetails;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemAdapter extends RecyclerView.Adapter {

    /**
     * Holds ProductDetails in mode 0 and TransactionItem otherwise; binding casts each element to
     * the current mode's type, so a mismatched list fails with ClassCastException on bind.
     */
    public ArrayList items;
    public final int viewType;

    public ItemAdapter(int i) {
        this.viewType = i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the stored mode and ignores the viewType argument; inflating with
        // attachToRoot false leaves RecyclerView to attach the row itself.
        switch (this.viewType) {
            case 0:
                View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558502, parent, false);
                return new SimpleViewHolder(inflate);
            default:
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(2131558506, parent, false);
                return new TransactionHolder(inflate2);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        switch (this.viewType) {
            case 0: {
                SimpleViewHolder viewHolder2 = (SimpleViewHolder) viewHolder;
                ProductDetails history = (ProductDetails) items.get(position);

                // When the offer details are null, price stays null and the text after the dash
                // reads null, because string concatenation prints a null reference that way.
                OneTimePurchaseOfferDetails product_ = history.a();
                String price = product_ != null ? product_.a : null;

                viewHolder2.labelText.setText(history.f + " - " + price);

                // A new ClickDispatcher is built on every bind with the bound product, so a click
                // acts on the row's current item even after the holder is recycled.
                viewHolder2.container.setOnClickListener(new ClickDispatcher(11, history));
                return;
            }
            default: {

                TransactionHolder viewHolder2 = (TransactionHolder) viewHolder;
                TransactionItem item = (TransactionItem) items.get(position);

                // --- Transaction Type Colors ---
                int amountColor;
                String prefix;
                String description;

                // Type codes are compared as exact strings, so "01" or " 1" falls to default.
                // Codes 1 and 2 credit, with one colour and a plus sign; the other listed codes
                // debit, with a second colour and a minus sign. For type "3", amount "50" and
                // counterparty "bob" the row shows "-50" and "Transfer to: bob".
                switch (item.type) {
                    case "1": // Purchase
                        amountColor = viewHolder2.amount.getContext().getResources().getColor(2131099724);
                        prefix = "+";
                        description = "TCoins Purchase: " + item.counterparty;
                        break;
                    case "2": // Transfer In
                        amountColor = viewHolder2.amount.getContext().getResources().getColor(2131099724);
                        prefix = "+";
                        description = "Transfer from: " + item.counterparty;
                        break;
                    case "3": // Transfer Out
                        amountColor = viewHolder2.amount.getContext().getResources().getColor(2131099723);
                        prefix = "-";
                        description = "Transfer to: " + item.counterparty;
                        break;
                    case "4": // Boost Room
                        amountColor = viewHolder2.amount.getContext().getResources().getColor(2131099723);
                        prefix = "-";
                        description = "Boost Room: " + item.counterparty;
                        break;
                    case "5": // Color Purchase
                        amountColor = viewHolder2.amount.getContext().getResources().getColor(2131099723);
                        prefix = "-";
                        description = "Color Purchase: " + item.counterparty;
                        break;
                        case "16": // Create room
                        amountColor = viewHolder2.amount.getContext().getResources().getColor(2131099723);
                        prefix = "-";
                        description = "Create room: " + item.counterparty;
                        break;

                        case "19": // Send Gift
                        amountColor = viewHolder2.amount.getContext().getResources().getColor(2131099723);
                        prefix = "-";
                        description = "Send Gift: " + item.counterparty;
                        break;
                        case "20": // Upgrade room
                        amountColor = viewHolder2.amount.getContext().getResources().getColor(2131099723);
                        prefix = "-";
                        description = "Upgrade room: " + item.counterparty;
                        break;
                        case "7": // Create ID
                        amountColor = viewHolder2.amount.getContext().getResources().getColor(2131099723);
                        prefix = "-";
                        description = "Create ID: " + item.counterparty;
                        break;
                    default:
                        // Unknown types leave the row untouched
                        return;
                }
                // --- Assign values ---
                viewHolder2.amount.setText(prefix + item.amount);
                viewHolder2.amount.setTextColor(amountColor);
                viewHolder2.description.setText(description);
                // Balances are concatenated as stored, e.g. old 100 and new 50 give "Old balance:
                // 100 new: 50".
                String balanceText = "Old balance: " + item.oldBalance + " new: " + item.newBalance;
                viewHolder2.balance.setText(balanceText);

                // --- Format date ---
                long dateMillis = Long.parseLong(item.timestamp);
                // The timestamp is parsed as epoch milliseconds with Long.parseLong, which throws
                // NumberFormatException for a null or non-numeric string and so stops the bind.
                String formattedDate;

                // If today, show only time
                if (DateUtils.isToday(dateMillis)) {
                    // Equal start and end with FORMAT_SHOW_TIME yield the time of day alone,
                    // formatted with the app-wide context from ChatUtils rather than the row
                    // view's.
                    formattedDate = DateUtils.formatDateRange(
                            ChatUtils.appContext,
                            dateMillis,
                            dateMillis,
                            DateUtils.FORMAT_SHOW_TIME
                    );

                    // --- Otherwise show a relative date (e.g., "Yesterday", "2 days ago") ---
                } else {
                    // Older entries get date wording plus the time; the hour and day resolutions
                    // bound how fine the relative part goes and when it switches to an absolute
                    // date.
                    formattedDate = DateUtils.getRelativeDateTimeString(
                            ChatUtils.appContext,
                            dateMillis,
                            DateUtils.HOUR_IN_MILLIS,  // Minimum resolution
                            DateUtils.DAY_IN_MILLIS,   // Transition resolution
                            0
                    ).toString();
                }

                viewHolder2.date.setText("Date: " + formattedDate);


                return;
            }
        }
    }


    @Override
    public final int getItemCount() {
        // Both branches return the list size, so the count does not depend on the mode.
        switch (this.viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }


}
