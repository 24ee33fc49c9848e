package Z;

/**
 * Stand-in for androidx.compose.material3.TopAppBarState(heightOffsetLimit, heightOffset,
 * contentOffset) (a, b, c: states); d = its Saver (Companion.Saver; nothing is saved by the stand-in).
 */
public final class m2_2 {
    public static final com.google.android.gms.internal.measurement.I1_2 d = new com.google.android.gms.internal.measurement.I1_2() {
    };

    public final c0.d0_2 a;
    public final c0.d0_2 b;
    public final c0.d0_2 c;

    public m2_2(float heightOffsetLimit, float heightOffset, float contentOffset) {
        this.a = new c0.d0_2(heightOffsetLimit, c0.Q_2.D);
        this.b = new c0.d0_2(heightOffset, c0.Q_2.D);
        this.c = new c0.d0_2(contentOffset, c0.Q_2.D);
    }
}
