package m0;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (mutableStateListOf): a list
 * whose reads during composition are recorded and whose changes recompose the hosts that read it.
 * Writes made on other threads are seen at once (no snapshots).
 */
public final class p_2 extends AbstractList implements RandomAccess {
    private final ArrayList list = new ArrayList();

    public p_2() {
    }

    @Override
    public synchronized Object get(int i) {
        c0.q_2.recordRead(this);
        return this.list.get(i);
    }

    @Override
    public synchronized int size() {
        c0.q_2.recordRead(this);
        return this.list.size();
    }

    @Override
    public Object set(int i, Object obj) {
        Object old;
        synchronized (this) {
            old = this.list.set(i, obj);
        }
        c0.q_2.recordWrite(this);
        return old;
    }

    @Override
    public void add(int i, Object obj) {
        synchronized (this) {
            this.list.add(i, obj);
            this.modCount++;
        }
        c0.q_2.recordWrite(this);
    }

    @Override
    public Object remove(int i) {
        Object old;
        synchronized (this) {
            old = this.list.remove(i);
            this.modCount++;
        }
        c0.q_2.recordWrite(this);
        return old;
    }

    @Override
    public void clear() {
        synchronized (this) {
            if (this.list.isEmpty()) {
                return;
            }
            this.list.clear();
            this.modCount++;
        }
        c0.q_2.recordWrite(this);
    }
}
