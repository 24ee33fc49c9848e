package C;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for androidx.compose.animation.core.Animatable (of a Float): d() = value (a state, so
 * readers recompose); c(target, spec) = animateTo (suspend: Kotlin callers see the trailing
 * Continuation as such), which lands on the target at once (no frames are run here).
 */
public final class d_2 {
    private final c0.d0_2 value;

    public d_2(float initialValue) {
        this.value = new c0.d0_2(Float.valueOf(initialValue), c0.Q_2.D);
    }

    public final Object d() {
        return this.value.getValue();
    }

    public final Object c(float targetValue, m_2 animationSpec, Continuation continuation) {
        this.value.setValue(Float.valueOf(targetValue));
        return Unit.INSTANCE;
    }
}
