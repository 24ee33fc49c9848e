package android.support.v4.media.session;

/**
 * Stand-in for the Compose statics R8 merged into this grab-bag class: x(n) =
 * androidx.compose.ui.unit.TextUnitKt.getSp(int) (a packed TextUnit: unit type Sp in the high 32
 * bits, the value's float bits in the low 32); c and d = icon ImageVectors the callers build once
 * and cache here.
 */
public final class b_2 {
    public static B0.f_2 c;
    public static B0.f_2 d;

    public static final long x(int i) {
        return 4294967296L | (((long) Float.floatToRawIntBits((float) i)) & 4294967295L);
    }
}
