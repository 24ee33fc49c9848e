package C;

/** Stand-in for androidx.compose.animation.core.TweenSpec: a = durationMillis, b = delay. */
public final class w0_2 implements m_2 {
    public final int a;
    public final int b;

    public w0_2(int durationMillis, int delay) {
        this.a = durationMillis;
        this.b = delay;
    }
}
