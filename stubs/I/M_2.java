package I;

/** Stand-in for androidx.compose.foundation.layout.OffsetPxNode (internal): Z = the offset function (a(density) gives a packed i1.i_2), a0 = rtlAware. */
public final class M_2 {
    /** The offset lambda (Density.() -> IntOffset). */
    public interface Offset {
        Object a(Object density);
    }

    public Offset Z;
    public boolean a0;
}
