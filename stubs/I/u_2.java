package I;

import java.util.List;

/**
 * Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy: keeps its arrangement and
 * alignment; nothing is measured here (Column's children are only composed).
 */
public final class u_2 implements L0.H_2 {
    public final j_2.Vertical a;
    public final o0.g_2 b;

    public u_2(j_2.Vertical arrangement, o0.g_2 alignment) {
        this.a = arrangement;
        this.b = alignment;
    }

    @Override
    public final L0.I_2 b(L0.J_2 scope, List list, long j) {
        throw new UnsupportedOperationException("Column is not measured by the stand-in");
    }
}
