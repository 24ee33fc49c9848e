package C;

/**
 * Stand-in for androidx.compose.animation.core.AnimateAsStateKt: a(target, spec, label, composer,
 * changed, defaults) = animateFloatAsState; the state holds the target at once.
 */
public final class i_2 {
    public static final c0.J0_2 a(final float targetValue, m_2 animationSpec, String label, c0.q_2 composer, int changed, int defaults) {
        return new c0.J0_2() {
            @Override
            public Object getValue() {
                return targetValue;
            }
        };
    }
}
