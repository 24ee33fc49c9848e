package I;

/** Stand-in for androidx.compose.foundation.layout.RowKt: a(arrangement, alignment, composer, changed) = rowMeasurePolicy. */
public final class U {
    public static final W a(b_2 horizontalArrangement, o0.h_2 verticalAlignment, c0.q_2 composer, int changed) {
        return new W(horizontalArrangement, verticalAlignment);
    }
}
