package app.chatp.ui;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import app.chat.adapters.MultiListAdapter;
import sorting.ItemComparator;

import p3.F_2;

/**
 * variant picks the behaviour. 0 re-sorts favourites, and any other value handles a Chip.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final Object target;

    public CheckedChangeHandler(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        boolean changed;
        switch (this.variant) {
            case 0:
                FavouriteRoomsFragment favouriteRoomsFragment = (FavouriteRoomsFragment) this.target;
                I7.k_2.f(favouriteRoomsFragment, "this$0");
                // Only checking re-sorts. Unchecking leaves the current order in place.
                if (z) {
                    MultiListAdapter multiListAdapter = favouriteRoomsFragment.roomsAdapter;
                    if (multiListAdapter == null) {
                        I7.k_2.l("roomsAdapter");
                        throw null;
                    }
                    // The adapter's items must be an ArrayList, otherwise this cast throws.
                    ArrayList arrayList = (ArrayList) multiListAdapter.items;
                    // Lists of 0 or 1 items skip sorting, but d() still runs.
                    if (arrayList.size() > 1) {
                        v7.q_2.O(arrayList, new ItemComparator(15));
                    }
                    multiListAdapter.d();
                }
                break;
            default:
                Chip chip = (Chip) this.target;
                q5.g_2 checkedListener = chip.N;
                if (checkedListener != null) {
                    q5.a_2 group = (q5.a_2) ((F_2) checkedListener).x;
                    // Checking calls a on the group, and unchecking calls e with the group's own e
                    // field. d() runs only when that call reports a change.
                    if (z) {
                        changed = group.a(chip);
                    } else {
                        changed = group.e(chip, group.e);
                    }
                    if (changed) {
                        group.d();
                    }
                }
                // The chip's own listener is called after the group update, and only when one is
                // set.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.J;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}
