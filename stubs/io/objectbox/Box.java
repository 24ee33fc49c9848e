// Stands in for ObjectBox's io.objectbox.Box as the app's R8-shrunk copy of ObjectBox has it
// (c = writer cursor, a = commit, h = release, d = put, e = query, f = query with a condition),
// with the real names beside them where the app's code uses those. Rows live in the stand-in
// store; reads build new entity objects from them.
package io.objectbox;

import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryCondition;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class Box<T> {
    final BoxStore store;
    final Class<T> entityClass;
    final EntityInfo<T> info;
    private final Map<String, Field> fields = new HashMap<>();

    Box(BoxStore store, Class<T> entityClass, EntityInfo<T> info) {
        this.store = store;
        this.entityClass = entityClass;
        this.info = info;
    }

    /** A writer cursor. */
    public Cursor<T> c() {
        return this.info.m().createCursor(new Transaction(this.store), Cursor.HANDLES.incrementAndGet(), this.store);
    }

    /** Commits the writer's transaction: the stand-in store writes at once. */
    public void a(Cursor<T> cursor) {
    }

    /** Releases the writer. */
    public void h(Cursor<T> cursor) {
        cursor.close();
    }

    public long d(T entity) {
        Cursor<T> cursor = c();
        try {
            long id = cursor.put(entity);
            a(cursor);
            return id;
        } finally {
            h(cursor);
        }
    }

    public long put(T entity) {
        return d(entity);
    }

    public QueryBuilder<T> e() {
        return new QueryBuilder<>(this);
    }

    public QueryBuilder<T> query() {
        return e();
    }

    public QueryBuilder<T> f(QueryCondition<T> condition) {
        QueryBuilder<T> builder = e();
        condition.apply(builder);
        return builder;
    }

    public QueryBuilder<T> query(QueryCondition<T> condition) {
        return f(condition);
    }

    public BoxStore.Table table() {
        return this.store.table(this.entityClass);
    }

    public EntityInfo<T> info() {
        return this.info;
    }

    /** Builds an entity from a stored row, setting each property's field by its name. */
    public T read(long id, Map<Integer, Object> row) {
        try {
            T entity = this.entityClass.getDeclaredConstructor().newInstance();
            for (Property<T> property : this.info.s()) {
                Field field = field(property.name);
                if (field == null) {
                    continue;
                }
                Object value = property.isId ? Long.valueOf(id) : row.get(property.id);
                set(field, entity, value);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not read " + this.entityClass.getName(), e);
        }
    }

    private Field field(String name) {
        if (this.fields.containsKey(name)) {
            return this.fields.get(name);
        }
        Field found = null;
        for (Class<?> c = this.entityClass; c != null && found == null; c = c.getSuperclass()) {
            try {
                found = c.getDeclaredField(name);
                found.setAccessible(true);
            } catch (NoSuchFieldException e) {
            }
        }
        this.fields.put(name, found);
        return found;
    }

    private static void set(Field field, Object entity, Object value) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == boolean.class) {
            field.setBoolean(entity, value instanceof Boolean ? (Boolean) value : value instanceof Number && ((Number) value).longValue() != 0L);
        } else if (type == int.class) {
            field.setInt(entity, value instanceof Number ? ((Number) value).intValue() : 0);
        } else if (type == long.class) {
            field.setLong(entity, value instanceof Number ? ((Number) value).longValue() : 0L);
        } else if (type == float.class) {
            field.setFloat(entity, value instanceof Number ? ((Number) value).floatValue() : 0f);
        } else if (type == double.class) {
            field.setDouble(entity, value instanceof Number ? ((Number) value).doubleValue() : 0d);
        } else if (type == Boolean.class) {
            field.set(entity, value instanceof Number ? Boolean.valueOf(((Number) value).longValue() != 0L) : value);
        } else if (type == Integer.class) {
            field.set(entity, value instanceof Number ? Integer.valueOf(((Number) value).intValue()) : null);
        } else {
            field.set(entity, value);
        }
    }
}
