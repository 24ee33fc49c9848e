package m0;

/**
 * Stand-in for androidx.compose.runtime.snapshots.SnapshotKt: u(record, state) is
 * readable(record, state): the state's one record (the stand-in keeps no snapshots), with the read
 * recorded for recomposition.
 */
public final class m_2 {

    public static final Object u(Object record, Object state) {
        c0.q_2.recordRead(state);
        return record;
    }
}
