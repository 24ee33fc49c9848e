package c0;

/** Stand-in for androidx.compose.runtime.SnapshotMutableLongStateImpl.LongStateStateRecord: c = the value. */
public final class C0_2 {
    public volatile long c;

    public C0_2(long j) {
        this.c = j;
    }
}
