// Stands in for ObjectBox's io.objectbox.query.QueryBuilder as the app's R8-shrunk copy of ObjectBox
// has it: the string conditions under their renamed names (f equal, q notEqual, h greater,
// j greaterOrEqual, m less, o lessOrEqual, b contains, c startsWith, s endsWith, d containsElement;
// case-sensitive), field c = the last condition's handle, k = AND of two conditions, a = build;
// and the real names build, order and r (equal to a number) where the app's Kotlin uses them.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class QueryBuilder<T> {
    /** Ordering flag: descending. */
    public static final int DESCENDING = 1;

    final Box<T> box;
    /** Handle of the condition added last. */
    public long c;
    private final List<Condition> conditions = new ArrayList<>();
    private final Set<Long> combined = new HashSet<>();
    final List<Comparator<Map.Entry<Long, Map<Integer, Object>>>> orders = new ArrayList<>();

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    interface Condition {
        boolean matches(long id, Map<Integer, Object> row);
    }

    static Object value(Property<?> property, long id, Map<Integer, Object> row) {
        return property.isId ? Long.valueOf(id) : row.get(property.id);
    }

    private QueryBuilder<T> add(Condition condition) {
        this.conditions.add(condition);
        this.c = this.conditions.size();
        return this;
    }

    private QueryBuilder<T> string(Property<T> property, String value, int operation) {
        return add((id, row) -> {
            Object stored = value(property, id, row);
            if (operation == 1) {
                return !Objects.equals(stored, value);
            }
            if (!(stored instanceof String) || value == null) {
                return false;
            }
            String text = (String) stored;
            switch (operation) {
                case 0:
                // containsElement compares the whole stored string here. ObjectBox matches any one
                // element of a string list or array property, but a stored list never matches in
                // this stub.
                case 9:
                    return text.equals(value);
                case 2:
                    return text.compareTo(value) > 0;
                case 3:
                    return text.compareTo(value) >= 0;
                case 4:
                    return text.compareTo(value) < 0;
                case 5:
                    return text.compareTo(value) <= 0;
                case 6:
                    return text.contains(value);
                case 7:
                    return text.startsWith(value);
                default:
                    return text.endsWith(value);
            }
        });
    }

    public QueryBuilder<T> f(Property<T> property, String value) {
        return string(property, value, 0);
    }

    public QueryBuilder<T> q(Property<T> property, String value) {
        return string(property, value, 1);
    }

    public QueryBuilder<T> h(Property<T> property, String value) {
        return string(property, value, 2);
    }

    public QueryBuilder<T> j(Property<T> property, String value) {
        return string(property, value, 3);
    }

    public QueryBuilder<T> m(Property<T> property, String value) {
        return string(property, value, 4);
    }

    public QueryBuilder<T> o(Property<T> property, String value) {
        return string(property, value, 5);
    }

    public QueryBuilder<T> b(Property<T> property, String value) {
        return string(property, value, 6);
    }

    public QueryBuilder<T> c(Property<T> property, String value) {
        return string(property, value, 7);
    }

    public QueryBuilder<T> s(Property<T> property, String value) {
        return string(property, value, 8);
    }

    public QueryBuilder<T> d(Property<T> property, String value) {
        return string(property, value, 9);
    }

    /** Equal to a number (booleans are stored as 0 and 1). */
    public QueryBuilder<T> r(Property<T> property, long value) {
        return add((id, row) -> {
            Object stored = value(property, id, row);
            if (stored instanceof Boolean) {
                return ((Boolean) stored ? 1L : 0L) == value;
            }
            return stored instanceof Number && ((Number) stored).longValue() == value;
        });
    }

    /** Combines two conditions with AND. */
    public QueryBuilder<T> k(long left, long right) {
        Condition first = this.conditions.get((int) left - 1);
        Condition second = this.conditions.get((int) right - 1);
        this.combined.add(left);
        this.combined.add(right);
        return add((id, row) -> first.matches(id, row) && second.matches(id, row));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public QueryBuilder<T> order(Property<T> property, int flags) {
        // Only the DESCENDING bit of flags is read, so ObjectBox's other order flags, such as
        // NULLS_LAST and CASE_SENSITIVE, change nothing here. A missing value sorts before any
        // present one.
        Comparator<Map.Entry<Long, Map<Integer, Object>>> comparator = (a, b) -> {
            Comparable first = (Comparable) value(property, a.getKey(), a.getValue());
            Comparable second = (Comparable) value(property, b.getKey(), b.getValue());
            if (first == null || second == null) {
                return first == null ? (second == null ? 0 : -1) : 1;
            }
            return first.compareTo(second);
        };
        this.orders.add((flags & DESCENDING) != 0 ? comparator.reversed() : comparator);
        return this;
    }

    /**
     * The builder stays open after building and can build again, unlike ObjectBox, which closes it
     * on build.
     */
    public Query<T> a() {
        List<Condition> active = new ArrayList<>();
        for (int i = 0; i < this.conditions.size(); i++) {
            if (!this.combined.contains((long) (i + 1))) {
                active.add(this.conditions.get(i));
            }
        }
        return new Query<>(this.box, (id, row) -> {
            for (Condition condition : active) {
                if (!condition.matches(id, row)) {
                    return false;
                }
            }
            return true;
        }, new ArrayList<>(this.orders));
    }

    public Query<T> build() {
        return a();
    }
}
