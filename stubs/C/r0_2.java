package C;

/**
 * Stand-in for androidx.compose.animation.core.Transition: c() = currentState, d = the target state,
 * f() = isSeeking. Transitions here land on their target at once, so current equals target.
 */
public final class r0_2 {
    public final Object a;
    public final String b;
    public final c0.d0_2 d;

    public r0_2(Object targetState, String label) {
        this.a = targetState;
        this.b = label;
        this.d = new c0.d0_2(targetState, c0.Q_2.D);
    }

    public final Object c() {
        return this.d.getValue();
    }

    public final boolean f() {
        return false;
    }
}
