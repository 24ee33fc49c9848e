/*
 * Equality here is by identity, unlike Compose's Shadow, which compares its fields.
 */
package app.ui.graphics;

/** Stand-in for androidx.compose.ui.graphics.Shadow: d = Shadow.None. */
public final class N_2 {
    public static final N_2 d = new N_2(v0.t_2.argb(0xFF000000L), 0L, 0.0f);
    public final long a;
    public final long b;
    public final float c;

    public N_2(long color, long offset, float blurRadius) {
        this.a = color;
        this.b = offset;
        this.c = blurRadius;
    }
}
