package I;

/** Stand-in for androidx.compose.foundation.layout.PaddingNode (internal): Z = start, a0 = top (dp), d0 = rtlAware. */
public final class N_2 {
    public float Z;
    public float a0;
    public boolean d0;
}
