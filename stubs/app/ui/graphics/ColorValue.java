package app.ui.graphics;

/**
 * Stand-in for androidx.compose.ui.graphics.Color boxed (the value class in a List): value = the
 * packed colour; stableFlags is the decompiler's leftover of the class's stability marker.
 */
public final class ColorValue {
    public static int stableFlags;
    public final long value;

    public ColorValue(long j) {
        this.value = j;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ColorValue) && ((ColorValue) obj).value == this.value;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }
}
