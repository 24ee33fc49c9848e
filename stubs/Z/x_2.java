package Z;

/**
 * Stand-in for androidx.compose.material3.ButtonDefaults: a = ContentPadding (24, 8, 24, 8 dp);
 * a(containerColor, contentColor, composer, mask) = buttonColors (mask bit 0 / 1 leave the
 * container / content colour at the scheme's primary / onPrimary).
 */
public final class x_2 {
    public static final I.P_2 a = new I.P_2(24, 8, 24, 8);

    public static final w_2 a(long containerColor, long contentColor, c0.q_2 composer, int mask) {
        J_2 scheme = (J_2) composer.k(L_2.a);
        if ((mask & 1) != 0 || containerColor == 16L) {
            containerColor = scheme.a;
        }
        if ((mask & 2) != 0 || contentColor == 16L) {
            contentColor = scheme.b;
        }
        return new w_2(containerColor, contentColor, v0.t_2.b(scheme.q, 0.12f), v0.t_2.b(scheme.q, 0.38f));
    }
}
