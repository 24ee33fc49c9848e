// Stands in for ObjectBox's io.objectbox.EntityInfo as the app's R8-shrunk copy of ObjectBox has
// it. The app's entity infos implement it under two sets of names (h/m/s/u in MessageEntityInfo,
// getName/getFactory/getChildren/getType in Chat- and UserEntityInfo); each pair falls back on the
// other, so either set is enough.
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import java.io.Serializable;

public interface EntityInfo<T> extends Serializable {
    /** The entity's database name. */
    default String h() {
        return getName();
    }

    default String getName() {
        return h();
    }

    default CursorFactory<T> m() {
        return getFactory();
    }

    default CursorFactory<T> getFactory() {
        return m();
    }

    /** All properties, the id property first. */
    default Property<T>[] s() {
        return getChildren();
    }

    default Property<T>[] getChildren() {
        return s();
    }

    default Class<T> u() {
        return getType();
    }

    default Class<T> getType() {
        return u();
    }
}
