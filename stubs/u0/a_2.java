package u0;

/**
 * Stand-in for androidx.compose.ui.geometry.CornerRadius (a value class: a long packing x in the
 * high 32 bits and y in the low 32 bits, both as float bits). b(long) = getX, c(long) = getY.
 * The static int b is the decompiler's leftover of the class's stability marker.
 */
public final class a_2 {
    public static int b;

    public static final float b(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float c(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }
}
