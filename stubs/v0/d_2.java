package v0;

/** Stand-in for androidx.compose.ui.graphics.AndroidCanvas_androidKt: a(canvas) = getNativeCanvas. */
public final class d_2 {
    public static final android.graphics.Canvas a(q_2 canvas) {
        return canvas.a;
    }
}
