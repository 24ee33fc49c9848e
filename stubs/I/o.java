package I;

import java.util.List;

/**
 * Stand-in for androidx.compose.foundation.layout.BoxKt: e(alignment, propagateMinConstraints) =
 * maybeCachedBoxMeasurePolicy (also under its real name). Nothing is measured here.
 */
public final class o {
    /** Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy. */
    public static final class BoxMeasurePolicy implements measure.MeasurePolicy {
        public final o0.i_2 alignment;
        public final boolean propagateMinConstraints;

        public BoxMeasurePolicy(o0.i_2 i_2, boolean z) {
            this.alignment = i_2;
            this.propagateMinConstraints = z;
        }

        @Override
        public final L0.I_2 b(L0.J_2 scope, List list, long j) {
            // This throws, where Compose's Box measures and aligns its children.
            throw new UnsupportedOperationException("Box is not measured by the stand-in");
        }
    }

    /**
     * This always returns a new policy, while Compose caches the ones for standard alignments.
     */
    public static final L0.H_2 e(o0.i_2 alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static final measure.MeasurePolicy maybeCachedBoxMeasurePolicy(o0.i_2 alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
