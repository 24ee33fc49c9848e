package C;

/**
 * Stand-in for androidx.compose.animation.core.TransitionKt: c(target, label, composer, changed) =
 * updateTransition; b(transition, initial, target, spec, converter, composer, changed) =
 * createTransitionAnimation. Transitions land on their target at once.
 */
public final class v0_2 {
    public static final r0_2 c(Object targetState, String label, c0.q_2 composer, int changed) {
        return new r0_2(targetState, label);
    }

    public static final m0_2 b(r0_2 transition, Object initialValue, Object targetValue, m_2 animationSpec, x0_2 converter, c0.q_2 composer, int changed) {
        return new m0_2(targetValue);
    }
}
