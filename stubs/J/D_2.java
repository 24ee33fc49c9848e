package J;

/** Stand-in for androidx.compose.foundation.lazy.LazyListStateKt: a(index, composer, mask) = rememberLazyListState(index). */
public final class D_2 {
    public static final A_2 a(int initialFirstVisibleItemIndex, c0.q_2 composer, int mask) {
        composer.S(1470655220);
        // This uses plain remember, while Compose uses rememberSaveable.
        Object remembered = composer.I();
        if (remembered == c0.l.a) {
            remembered = new A_2(initialFirstVisibleItemIndex, 0);
            composer.c0(remembered);
        }
        composer.q(false);
        return (A_2) remembered;
    }
}
