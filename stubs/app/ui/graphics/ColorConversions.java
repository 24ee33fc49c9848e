package app.ui.graphics;

/** Stand-in for androidx.compose.ui.graphics.ColorKt: fromArgb(argb) = Color(long), a packed Compose colour. */
public final class ColorConversions {
    public static final long fromArgb(long j) {
        return v0.t_2.argb(j);
    }
}
