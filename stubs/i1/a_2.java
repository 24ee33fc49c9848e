package i1;

/**
 * Stand-in for androidx.compose.ui.unit.Constraints (a value class held in a long). Packing of
 * this stand-in: four 16-bit fields, minWidth (bits 0-15), maxWidth (16-31), minHeight (32-47),
 * maxHeight (48-63); 0xFFFF in a max field means Infinity (Integer.MAX_VALUE).
 * h(long) = getMaxWidth, g(long) = getMaxHeight, a(..., mask) = copy with Kotlin's default mask
 * (bit 1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight keep the old value).
 */
public final class a_2 {
    public static final int INFINITY = Integer.MAX_VALUE;

    private static int field(long j, int shift) {
        return (int) ((j >>> shift) & 0xFFFF);
    }

    private static int max(long j, int shift) {
        int v = field(j, shift);
        return v == 0xFFFF ? INFINITY : v;
    }

    private static long pack(int v) {
        return v >= 0xFFFF ? 0xFFFFL : (long) Math.max(v, 0);
    }

    public static final long b(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth) | (pack(maxWidth) << 16) | (pack(minHeight) << 32) | (pack(maxHeight) << 48);
    }

    public static final int i(long j) {
        return field(j, 0);
    }

    public static final int h(long j) {
        return max(j, 16);
    }

    public static final int j(long j) {
        return field(j, 32);
    }

    public static final int g(long j) {
        return max(j, 48);
    }

    public static long a(long j, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        if ((mask & 1) != 0) {
            minWidth = i(j);
        }
        if ((mask & 2) != 0) {
            maxWidth = h(j);
        }
        if ((mask & 4) != 0) {
            minHeight = j(j);
        }
        if ((mask & 8) != 0) {
            maxHeight = g(j);
        }
        return b(minWidth, maxWidth, minHeight, maxHeight);
    }
}
