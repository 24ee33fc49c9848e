package C;

/** Stand-in for androidx.compose.animation.core.SpringSpec: a = dampingRatio, b = stiffness, c = visibilityThreshold. */
public final class Z_2 implements m_2 {
    public final float a;
    public final float b;
    public final Object c;

    public Z_2(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.a = dampingRatio;
        this.b = stiffness;
        this.c = visibilityThreshold;
    }
}
