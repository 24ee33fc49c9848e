// Stands in for ObjectBox's io.objectbox.internal.IdGetter: reads an entity's id.
package io.objectbox.internal;

import java.io.Serializable;

public interface IdGetter<T> extends Serializable {
    long getId(T entity);
}
