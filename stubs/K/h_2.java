package K;

import java.util.ArrayList;

/**
 * Stand-in for androidx.compose.foundation.lazy.grid.LazyGridIntervalContent (the LazyGridScope a
 * LazyVerticalGrid's content runs on): g = its intervals, g.c(interval) = addInterval; each
 * interval here is one item.
 */
public final class h_2 {
    /** Stand-in for androidx.compose.foundation.lazy.layout.MutableIntervalList. */
    public static final class Intervals {
        public final ArrayList<f_2> list = new ArrayList<>();

        public final void c(f_2 interval) {
            this.list.add(interval);
        }
    }

    /** Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope (LazyGridItemScopeImpl: a). */
    public static final class ItemScope {
        public static final ItemScope a = new ItemScope();
    }

    public final Intervals g = new Intervals();
}
