/*
 * Handles clicks on the store screen buttons, with kind choosing what opens. 0 opens
 * ProductsFragment tagged "purchase", 1 opens a dialog asking to restore purchases, 2 opens
 * TransactionsFragment tagged "transactions", and any other value opens ColorProductsFragment
 * tagged "colors_list". Fragments are shown through the activity's support fragment manager. The
 * restore dialog's positive button goes to ConfirmActionClickListener with kind 1.
 */
package app.handlers;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import app.store.ColorProductsFragment;
import app.store.ProductsFragment;
import app.store.TransactionsFragment;

import kotlin.jvm.internal.Intrinsics;

import net.caltario.R;
import net.caltario.activity.StoreActivity;

/**
 * StoreClickListener - Click handler for the store screen buttons.
 * The kind parameter selects which dialog is shown.
 */
public final class StoreClickListener implements View.OnClickListener {
    public final StoreActivity activity;
    public final int kind;

    public StoreClickListener(StoreActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        StoreActivity activity = this.activity;
        int i = this.kind;
        switch (i) {
            case 0: {
                int flag = StoreActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Each click creates and shows a new fragment instance under the given tag.
                new ProductsFragment().show(activity.getSupportFragmentManager(), "purchase");
                return;
            }
            case 1: {
                int flag = StoreActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AlertDialog.Builder appDialogBuilder = new AlertDialog.Builder(activity);
                String string = activity.getString(R.string.restore_purchase_msg);
                appDialogBuilder.setMessage(string);
                // Only the positive button acts. Cancel has a null listener, so it just closes the
                // dialog.
                appDialogBuilder.setPositiveButton(R.string.restore, new ConfirmActionClickListener(activity, 1)).setNegativeButton(R.string.cancel, (DialogInterface.OnClickListener) null).show();
                return;
            }
            case 2: {
                int flag = StoreActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                new TransactionsFragment().show(activity.getSupportFragmentManager(), "transactions");
                return;
            }
            default: {
                int flag = StoreActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any kind other than 0 to 2, negative included, opens the colour list.
                new ColorProductsFragment().show(activity.getSupportFragmentManager(), "colors_list");
                return;
            }
        }
    }
}
