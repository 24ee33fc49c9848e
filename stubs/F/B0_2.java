package F;

/**
 * Stand-in for androidx.compose.foundation.gestures.ScrollingLogic (internal): d(float) = toOffset,
 * g(float) = reverseIfNeeded, f(long) = toFloat, a(logic, scope, offset, source) = dispatch of a
 * scroll (all of it is consumed: nothing scrolls here); h = the outer scroll scope.
 */
public final class B0_2 {
    public W orientation = W.Vertical;
    public boolean reverseDirection;
    public Object h;

    public final long d(float f) {
        int bits = Float.floatToRawIntBits(f);
        return this.orientation == W.Horizontal ? ((long) bits) << 32 : bits & 0xFFFFFFFFL;
    }

    public final float g(float f) {
        return this.reverseDirection ? -f : f;
    }

    public final float f(long j) {
        return this.orientation == W.Horizontal ? Float.intBitsToFloat((int) (j >> 32)) : Float.intBitsToFloat((int) (j & 0xFFFFFFFFL));
    }

    public static final long a(B0_2 logic, Object scope, long offset, int source) {
        return offset;
    }
}
