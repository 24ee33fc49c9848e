package O;

/** Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt: a = CircleShape, a(dp) = RoundedCornerShape(size). */
public final class e_2 {
    public static final d_2 a;

    static {
        c_2 half = new c_2(50);
        a = new d_2(half, half, half, half);
    }

    public static final d_2 a(float f) {
        b_2 corner = new b_2(f);
        return new d_2(corner, corner, corner, corner);
    }
}
