/*
 * Event carrying a named list, compared and hashed by the name and the list contents.
 */
package app.chat;

import java.util.ArrayList;

public final class RoomsListEvent {
    public final String name;
    public final ArrayList list;

    public RoomsListEvent(final String name, final ArrayList list) {
        // Neither argument is checked, so a null name or list makes equals or hashCode throw. The
        // list is kept by reference, so changing it later changes equality and hash.
        this.name = name;
        this.list = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoomsListEvent)) {
            return false;
        }
        RoomsListEvent other = (RoomsListEvent) o;
        if (!this.name.equals(other.name)) {
            return false;
        }
        if (!list.equals(other.list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = name.hashCode() * 31;
        return list.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "RoomsListEvent(name=" + name + ", list=" + list + ")";
    }
}
