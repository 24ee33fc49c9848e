package W0;

/**
 * Stand-in for androidx.compose.ui.text.TextRange boxed (a value class: start in the high 32 bits,
 * end in the low 32): a = packed value; b(range) = collapsed, e(range) = min, d(range) = max.
 * The static int c is the decompiler's leftover of the class's stability marker.
 */
public final class H_2 {
    public static int c;
    public final long a;

    public H_2(long j) {
        this.a = j;
    }

    public static final long pack(int start, int end) {
        return (((long) start) << 32) | (((long) end) & 4294967295L);
    }

    public static final int start(long j) {
        return (int) (j >> 32);
    }

    public static final int end(long j) {
        return (int) (j & 4294967295L);
    }

    public static final boolean b(long j) {
        return start(j) == end(j);
    }

    public static final int e(long j) {
        return Math.min(start(j), end(j));
    }

    public static final int d(long j) {
        return Math.max(start(j), end(j));
    }

    public final boolean equals(Object obj) {
        return (obj instanceof H_2) && ((H_2) obj).a == this.a;
    }

    public final int hashCode() {
        return Long.hashCode(this.a);
    }

    public final String toString() {
        return "TextRange(" + start(this.a) + ", " + end(this.a) + ')';
    }
}
