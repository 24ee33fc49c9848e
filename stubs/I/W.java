package I;

import java.util.List;

/**
 * Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy: keeps its arrangement and
 * alignment; nothing is measured here (Row's children are only composed).
 */
public final class W implements L0.H_2 {
    public final b_2 a;
    public final o0.h_2 b;

    public W(b_2 arrangement, o0.h_2 alignment) {
        this.a = arrangement;
        this.b = alignment;
    }

    @Override
    public final L0.I_2 b(L0.J_2 scope, List list, long j) {
        throw new UnsupportedOperationException("Row is not measured by the stand-in");
    }
}
