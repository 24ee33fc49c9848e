package I;

/** Stand-in for androidx.compose.foundation.layout.RowScope (RowScopeInstance: a). */
public class X {
    public static final X a = new X();
}
