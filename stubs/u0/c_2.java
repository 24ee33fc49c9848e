package u0;

/**
 * Stand-in for androidx.compose.ui.geometry.Offset (a value class: a long packing x in the high
 * 32 bits and y in the low 32 bits, both as float bits). d(long) = getX, e(long) = getY.
 */
public final class c_2 {
    public static final float d(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float e(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }
}
