package Z;

/**
 * Stand-in for androidx.compose.material3.ColorSchemeKt: a = LocalColorScheme (default: the light
 * scheme), b(color, composer) = contentColorFor (the matching "on" colour of the current scheme,
 * else Unspecified = 16).
 */
public final class L_2 {
    public static final c0.K0 a = new c0.K0(new kotlin.jvm.functions.Function0() {
        @Override
        public Object invoke() {
            return J_2.LIGHT;
        }
    });

    public static final long b(long color, c0.q_2 composer) {
        J_2 scheme = (J_2) composer.k(a);
        if (color == scheme.a) {
            return scheme.b;
        }
        if (color == scheme.p) {
            return scheme.q;
        }
        if (color == scheme.r) {
            return scheme.s;
        }
        return 16L;
    }
}
