package J;

/**
 * Stand-in for androidx.compose.foundation.lazy.LazyListState: d = scrollPosition, d.b =
 * firstVisibleItemIndex (a state). Nothing is laid out or scrolled by gestures here;
 * animateScrollToItem(index, offset, continuation) (suspend) moves the position there at once.
 */
public final class A_2 {
    /** Stand-in for androidx.compose.foundation.lazy.LazyListScrollPosition: b = index, c = scroll offset. */
    public static final class ScrollPosition {
        public final c0.a0_2 b;
        public final c0.a0_2 c;

        public ScrollPosition(int index, int offset) {
            this.b = new c0.a0_2(index);
            this.c = new c0.a0_2(offset);
        }
    }

    public final ScrollPosition d;

    public A_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.d = new ScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    public final Object animateScrollToItem(int index, int scrollOffset, kotlin.coroutines.Continuation continuation) {
        this.d.b.setIntValue(index);
        this.d.c.setIntValue(scrollOffset);
        return kotlin.Unit.INSTANCE;
    }
}
