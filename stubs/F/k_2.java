package F;

/** Stand-in for androidx.compose.foundation.gestures.ScrollableNode's scroll state (internal): b0 = reverseDirection, a0 = scrollingLogic. */
public final class k_2 {
    public boolean b0;
    public B0_2 a0;
}
