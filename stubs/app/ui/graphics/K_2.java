package app.ui.graphics;

/**
 * Stand-in for the graphics statics R8 merged into K_2: d(argb) = ColorKt.Color(long) (a packed
 * Compose colour), a_3 = RectangleShapeKt.RectangleShape (R8 typed it as the merged class
 * androidx.lifecycle.K_2, which implements O_2; kind 100), i(x, y) = TransformOrigin(x, y)
 * (packed like an Offset).
 */
public final class K_2 {
    public static final androidx.lifecycle.K_2 a_3 = new androidx.lifecycle.K_2(100);

    public static final long d(long j) {
        return v0.t_2.argb(j);
    }

    public static final long i(float f, float f2) {
        return n1.a_2.a(f, f2);
    }
}
