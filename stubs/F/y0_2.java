package F;

/** Stand-in for the ScrollScope of androidx.compose.foundation.gestures.ScrollingLogic (internal): a = the logic. */
public final class y0_2 {
    public B0_2 a;
}
