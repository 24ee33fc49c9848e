// Stands in for ObjectBox's io.objectbox.query.Query as the app's R8-shrunk copy of ObjectBox has
// it (d = findFirst, f = remove) and under the real names find and close.
package io.objectbox.query;

import io.objectbox.Box;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query<T> implements Closeable {
    private final Box<T> box;
    private final QueryBuilder.Condition condition;
    private final List<Comparator<Map.Entry<Long, Map<Integer, Object>>>> orders;
    private boolean closed;

    Query(Box<T> box, QueryBuilder.Condition condition, List<Comparator<Map.Entry<Long, Map<Integer, Object>>>> orders) {
        this.box = box;
        this.condition = condition;
        this.orders = orders;
    }

    private List<Map.Entry<Long, Map<Integer, Object>>> matches() {
        if (this.closed) {
            throw new IllegalStateException("This query is closed. Build and use a new one.");
        }
        List<Map.Entry<Long, Map<Integer, Object>>> found = new ArrayList<>();
        // Matching scans every stored row of the box in Java, one by one; ObjectBox runs its
        // queries in its native library instead.
        for (Map.Entry<Long, Map<Integer, Object>> row : this.box.table().snapshot()) {
            if (this.condition.matches(row.getKey(), row.getValue())) {
                found.add(row);
            }
        }
        for (int i = this.orders.size() - 1; i >= 0; i--) {
            found.sort(this.orders.get(i));
        }
        return found;
    }

    public List<T> find() {
        List<T> result = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> row : matches()) {
            result.add(this.box.read(row.getKey(), row.getValue()));
        }
        return result;
    }

    /** The first match, or null. */
    public T d() {
        List<Map.Entry<Long, Map<Integer, Object>>> found = matches();
        if (found.isEmpty()) {
            return null;
        }
        return this.box.read(found.get(0).getKey(), found.get(0).getValue());
    }

    public T findFirst() {
        return d();
    }

    /** Removes all matches and returns their count. */
    public long f() {
        long count = 0L;
        for (Map.Entry<Long, Map<Integer, Object>> row : matches()) {
            if (this.box.table().remove(row.getKey())) {
                count++;
            }
        }
        return count;
    }

    public long remove() {
        return f();
    }

    @Override
    public void close() {
        this.closed = true;
    }
}
