/*
 * Event value wrapping a raw ArrayList; equals and hashCode delegate to the list, so two events
 * with equal contents are equal.
 */
package app.chat;

import java.util.ArrayList;

public final class PublicListEvent {
    public final ArrayList list;

    public PublicListEvent(ArrayList list) {
        // The list is stored as given, so later changes by the caller show up in equality and
        // hashing; a null list makes equals and hashCode throw.
        this.list = list;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PublicListEvent)) {
            return false;
        }
        PublicListEvent other = (PublicListEvent) object;
        if (!this.list.equals(other.list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return "PublicListEvent(list=" + this.list + ")";
    }
}
