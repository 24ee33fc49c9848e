package I;

/** Stand-in for androidx.compose.foundation.layout.OffsetNode (internal): Z = x, a0 = y (dp), b0 = rtlAware. */
public final class L_2 {
    public float Z;
    public float a0;
    public boolean b0;
}
