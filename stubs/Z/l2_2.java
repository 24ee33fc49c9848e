package Z;

/** Stand-in for androidx.compose.material3.TopAppBarDefaults: a = TopAppBarExpandedHeight (64 dp), a(scheme) = the default TopAppBarColors of a scheme. */
public final class l2_2 {
    public static final float a = 64.0f;

    public static final k2_2 a(J_2 scheme) {
        return new k2_2(scheme.p, scheme.p, scheme.q, scheme.q, scheme.s);
    }
}
