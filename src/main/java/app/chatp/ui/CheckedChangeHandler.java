/*
 * Handles checked-state changes of a CompoundButton by switching on variant and casting target to
 * suit it. For variant 0 the target is a FavouriteRoomsFragment. Checking the button sorts that
 * fragment's adapter items in place with ListComparator(15) and then redraws the list; unchecking
 * changes nothing.
 */
package app.chatp.ui;

import android.widget.CompoundButton;

import java.util.ArrayList;

import app.chat.adapters.MultiListAdapter;
import sorting.ListComparator;

/**
 * variant picks the behaviour. 0 re-sorts favourites; any other value does nothing.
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
                // Throws if this handler was built with a null target for variant 0.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favouriteRoomsFragment, "this$0");
                if (z) {
                    MultiListAdapter multiListAdapter = favouriteRoomsFragment.roomsAdapter;
                    if (multiListAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomsAdapter");
                        throw null;
                    }
                    // The adapter's items are cast to ArrayList and sorted in place, so the
                    // adapter sees the new order with no new list. Any other list type would throw
                    // ClassCastException.
                    ArrayList arrayList = (ArrayList) multiListAdapter.items;
                    // Lists of 0 or 1 items skip sorting, but the adapter is still notified.
                    if (arrayList.size() > 1) {
                        kotlin.collections.CollectionsKt.sortWith(arrayList, new ListComparator(15));
                    }
                    multiListAdapter.notifyDataSetChanged();
                }
                break;
            default:
                return;
        }
    }
}
