package i2;

/**
 * Stand-in for androidx.compose.ui.graphics.AndroidPaint: b = the android Paint it wraps;
 * h(color) = setColor (a packed Compose colour, see v0.t_2).
 */
public final class l {
    public final android.graphics.Paint b;

    public l() {
        this(new android.graphics.Paint(1));
    }

    public l(android.graphics.Paint paint) {
        this.b = paint;
    }

    public final void h(long j) {
        this.b.setColor(v0.t_2.toArgb(j));
    }
}
