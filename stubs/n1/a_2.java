package n1;

/**
 * Stand-in for androidx.compose.ui.geometry.OffsetKt as R8 merged it into n1.a_2:
 * a(x, y) = Offset(x, y), the packed long (x's float bits high, y's low).
 */
public final class a_2 {
    public static final long a(float f, float f2) {
        return (((long) Float.floatToRawIntBits(f)) << 32) | (((long) Float.floatToRawIntBits(f2)) & 4294967295L);
    }
}
