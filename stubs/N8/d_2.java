package N8;

/**
 * Stand-in for statics R8 merged into N8.d_2: b(x, y) = androidx.compose.ui.unit.IntOffset (x in
 * the high 32 bits); D() = Icons.Filled.Mic; F() = Icons.AutoMirrored.Filled.VolumeOff (speaker
 * off); g = cached AutoMirrored.Filled.VolumeDown vector (built by its reader).
 */
public final class d_2 {
    public static B0.f_2 g;
    public static B0.f_2 mic;
    public static B0.f_2 volumeOff;

    public static final long b(int x, int y) {
        return (((long) x) << 32) | (((long) y) & 0xFFFFFFFFL);
    }

    public static final B0.f_2 D() {
        B0.f_2 icon = mic;
        if (icon == null) {
            icon = new B0.e_2("Filled.Mic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
            mic = icon;
        }
        return icon;
    }

    public static final B0.f_2 F() {
        B0.f_2 icon = volumeOff;
        if (icon == null) {
            icon = new B0.e_2("AutoMirrored.Filled.VolumeOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96).b();
            volumeOff = icon;
        }
        return icon;
    }
}
