// Stands in for ObjectBox's io.objectbox.Property as the app's R8-shrunk copy of ObjectBox has it
// (constructors without the entity info and ordinal): one property of an entity, its model id,
// Java type and field name.
package io.objectbox;

import java.io.Serializable;

public class Property<ENTITY> implements Serializable {
    public final int id;
    public final Class<?> type;
    public final String name;
    public final String dbName;
    public final boolean isId;

    /** The id property. */
    public Property(Class<?> type) {
        this.id = 1;
        this.type = type;
        this.name = "id";
        this.dbName = "id";
        this.isId = true;
    }

    public Property(int id, Class<?> type, String name, String dbName) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.dbName = dbName;
        this.isId = false;
    }

    /** equal(value) for a number property. */
    public io.objectbox.query.QueryCondition<ENTITY> equal(long value) {
        Property<ENTITY> property = this;
        return new io.objectbox.query.QueryCondition<ENTITY>() {
            @Override
            public void apply(io.objectbox.query.QueryBuilder<ENTITY> builder) {
                builder.r(property, value);
            }
        };
    }

    public io.objectbox.query.QueryCondition<ENTITY> equal(boolean value) {
        return a(value);
    }

    public io.objectbox.query.QueryCondition<ENTITY> equal(String value) {
        return new conditions.EqualsCondition<>(this, value);
    }

    /** equal(value) for a boolean property (stored as 1 and 0). */
    public io.objectbox.query.QueryCondition<ENTITY> a(boolean value) {
        Property<ENTITY> property = this;
        return new io.objectbox.query.QueryCondition<ENTITY>() {
            @Override
            public void apply(io.objectbox.query.QueryBuilder<ENTITY> builder) {
                builder.r(property, value ? 1L : 0L);
            }
        };
    }

    @Override
    public String toString() {
        return "Property \"" + this.name + "\" (ID: " + this.id + ")";
    }
}
