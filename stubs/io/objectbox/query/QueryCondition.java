// Stands in for ObjectBox's io.objectbox.query.QueryCondition: a condition that adds itself to a
// query builder (apply, m in the app's R8-shrunk copy; either may be implemented).
package io.objectbox.query;

public interface QueryCondition<T> {
    default void apply(QueryBuilder<T> builder) {
        m(builder);
    }

    default void m(QueryBuilder<T> builder) {
        apply(builder);
    }

    /** Both this and the other condition. */
    default QueryCondition<T> and(QueryCondition<T> other) {
        QueryCondition<T> first = this;
        return new QueryCondition<T>() {
            @Override
            public void apply(QueryBuilder<T> builder) {
                first.apply(builder);
                long left = builder.c;
                other.apply(builder);
                builder.k(left, builder.c);
            }
        };
    }
}
