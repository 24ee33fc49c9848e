/*
 * Serializable contract that exposes a type, a property array, an id getter and a name.
 */
package app.observe;

import java.io.Serializable;

public interface NavRoute extends Serializable {

    Class getType();

    io.objectbox.Property[] getChildren();

    io.objectbox.internal.IdGetter getSettings();

    String getName();
}
