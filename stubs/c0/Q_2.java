package c0;

/**
 * Stand-in for androidx.compose.runtime.StructuralEqualityPolicy, R8-merged with the
 * Composer.Empty slot sentinel (kind 0: structural policy, kind 1: the Empty sentinel).
 */
public final class Q_2 {
    public static final Q_2 D = new Q_2(0);
    public final int kind;

    public Q_2(int i) {
        this.kind = i;
    }

    /** SnapshotMutationPolicy.equivalent: the structural policy compares with equals. */
    public final boolean equivalent(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public final String toString() {
        return this.kind == 1 ? "Empty" : "StructuralEqualityPolicy";
    }
}
