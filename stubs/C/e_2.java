package C;

/**
 * Stand-in for the R8 merge of androidx.compose.animation.core.AnimationSpecKt and AnimatableKt:
 * m(dampingRatio, stiffness, visibilityThreshold, mask) = spring$default (mask bit 0 leaves the
 * damping ratio at 1, bit 1 the stiffness at 1500); a(initial) = Animatable(initial).
 */
public final class e_2 {
    public static final Z_2 m(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        if ((mask & 1) != 0) {
            dampingRatio = 1.0f;
        }
        if ((mask & 2) != 0) {
            stiffness = 1500.0f;
        }
        if ((mask & 4) != 0) {
            visibilityThreshold = null;
        }
        return new Z_2(dampingRatio, stiffness, visibilityThreshold);
    }

    public static final d_2 a(float initialValue) {
        return new d_2(initialValue);
    }
}
