package u0;

/**
 * Stand-in for androidx.compose.ui.geometry.RoundRect: the bounds a..d (left, top, right, bottom)
 * and the corner radii e = topLeft, f = topRight, g = bottomRight, h = bottomLeft (packed
 * CornerRadius longs, see u0.a_2).
 */
public final class e_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;

    public e_2(float f, float f2, float f3, float f4, long j, long j2, long j3, long j4) {
        this.a = f;
        this.b = f2;
        this.c = f3;
        this.d = f4;
        this.e = j;
        this.f = j2;
        this.g = j3;
        this.h = j4;
    }
}
