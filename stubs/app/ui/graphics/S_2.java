package app.ui.graphics;

/**
 * Stand-in for androidx.compose.ui.graphics.TransformOrigin boxed (a value class packing the pivot
 * fractions like an Offset): a = packed value, b = TransformOrigin.Center (0.5, 0.5).
 */
public final class S_2 {
    public static final long b = n1.a_2.a(0.5f, 0.5f);
    public final long a;

    public S_2(long j) {
        this.a = j;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof S_2) && ((S_2) obj).a == this.a;
    }

    public final int hashCode() {
        return Long.hashCode(this.a);
    }
}
