package n8;

/**
 * Stand-in for statics R8 merged into n8.f_2: d(offset, size) =
 * androidx.compose.ui.geometry.RectKt.Rect(Offset, Size) (both packed as two floats, x/width in
 * the high 32 bits).
 */
public final class f_2 {
    public static final u0.d_2 d(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        return new u0.d_2(left, top, left + width, top + height);
    }
}
