package I;

/** Stand-in for androidx.compose.foundation.layout.ColumnScope (ColumnScopeInstance: a). */
public class v_2 {
    public static final v_2 a = new v_2();
}
