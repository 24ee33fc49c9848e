package c0;

/**
 * Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState (what mutableStateOf returns).
 * The value reads back what was set; a read during composition is recorded and a write that the
 * policy sees as a change recomposes the hosts that read it.
 */
public class d0_2<T> implements W<T> {
    private volatile T value;
    public final Q_2 policy;

    public d0_2(T obj, Q_2 q_2) {
        this.value = obj;
        this.policy = q_2 == null ? Q_2.D : q_2;
    }

    @Override
    public T getValue() {
        q_2.recordRead(this);
        return this.value;
    }

    @Override
    public void setValue(T obj) {
        T old = this.value;
        if (this.policy.equivalent(old, obj)) {
            return;
        }
        this.value = obj;
        q_2.recordWrite(this);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + this.value + ")";
    }
}
