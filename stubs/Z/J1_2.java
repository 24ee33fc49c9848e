package Z;

/** Stand-in for androidx.compose.material3.ProgressIndicatorKt: a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults) = CircularProgressIndicator (also under its real name); nothing is drawn. */
public final class J1_2 {
    public static final void a(o0.r_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, c0.q_2 composer, int changed, int defaults) {
    }

    public static final void CircularProgressIndicator(o0.r_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, c0.q_2 composer, int changed, int defaults) {
        a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
