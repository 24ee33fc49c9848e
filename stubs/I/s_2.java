package I;

/**
 * Stand-in for androidx.compose.foundation.layout.ColumnKt: a(arrangement, alignment, composer,
 * changed) = columnMeasurePolicy (also under its real name).
 */
public final class s_2 {
    public static final u_2 a(j_2.Vertical verticalArrangement, o0.g_2 horizontalAlignment, c0.q_2 composer, int changed) {
        return new u_2(verticalArrangement, horizontalAlignment);
    }

    public static final u_2 columnMeasurePolicy(j_2.Vertical verticalArrangement, o0.g_2 horizontalAlignment, c0.q_2 composer, int changed) {
        return a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
