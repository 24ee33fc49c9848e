package Z;

import static v0.t_2.argb;

/**
 * Stand-in for androidx.compose.material3.ColorScheme (colours as packed longs), with the fields the
 * code reads: a = primary, b = onPrimary, c = primaryContainer, p = surface, q = onSurface,
 * r = surfaceVariant, s = onSurfaceVariant, w = error, A = outline, B_3 = outlineVariant. LIGHT is
 * the baseline light scheme (lightColorScheme()).
 */
public final class J_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long p;
    public final long q;
    public final long r;
    public final long s;
    public final long w;
    public final long A;
    public final long B_3;

    public static final J_2 LIGHT = new J_2(argb(0xFF6750A4L), argb(0xFFFFFFFFL), argb(0xFFEADDFFL), argb(0xFFFEF7FFL), argb(0xFF1D1B20L),
            argb(0xFFE7E0ECL), argb(0xFF49454FL), argb(0xFFB3261EL), argb(0xFF79747EL), argb(0xFFCAC4D0L));

    public J_2(long primary, long onPrimary, long primaryContainer, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long error, long outline, long outlineVariant) {
        this.a = primary;
        this.b = onPrimary;
        this.c = primaryContainer;
        this.p = surface;
        this.q = onSurface;
        this.r = surfaceVariant;
        this.s = onSurfaceVariant;
        this.w = error;
        this.A = outline;
        this.B_3 = outlineVariant;
    }
}
