package C;

/** Stand-in for androidx.compose.animation.core.Transition.TransitionAnimationState: H = its value state (the target value here). */
public final class m0_2 {
    public final c0.d0_2 H;

    public m0_2(Object value) {
        this.H = new c0.d0_2(value, c0.Q_2.D);
    }
}
