package c0;

/**
 * Stand-in for androidx.compose.runtime.SnapshotMutableLongStateImpl (MutableLongState,
 * mutableLongStateOf). y is its one state record (read through m0.m_2.u(y, state), field c);
 * j(v) = setLongValue(v).
 */
public class b0_2 implements W<Long> {
    public final C0_2 y;

    public b0_2(long j) {
        this.y = new C0_2(j);
    }

    public final long getLongValue() {
        q_2.recordRead(this);
        return this.y.c;
    }

    /** setLongValue */
    public final void j(long j) {
        setLongValue(j);
    }

    public final void setLongValue(long j) {
        if (this.y.c == j) {
            return;
        }
        this.y.c = j;
        q_2.recordWrite(this);
    }

    @Override
    public Long getValue() {
        return Long.valueOf(getLongValue());
    }

    @Override
    public void setValue(Long obj) {
        setLongValue(obj.longValue());
    }
}
