package B;

/**
 * Stand-in for androidx.compose.animation.SingleValueAnimationKt: a(color, spec, label, composer,
 * changed, defaults) = animateColorAsState; the state holds the target colour (a packed long) at
 * once.
 */
public final class K_2 {
    public static final c0.J0_2 a(final long targetValue, Object animationSpec, String label, c0.q_2 composer, int changed, int defaults) {
        return new c0.J0_2() {
            @Override
            public Object getValue() {
                return targetValue;
            }
        };
    }
}
