/*
 * Event wrapping a list, equal to another when the lists hold equal elements in the same order.
 */
package app.chat;

import java.util.ArrayList;

public final class TransactionsEvent {
    public final ArrayList list;

    public TransactionsEvent(final ArrayList list) {
        // Stored by reference without a null check; a null list makes equals and hashCode throw.
        this.list = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransactionsEvent)) {
            return false;
        }
        TransactionsEvent other = (TransactionsEvent) o;
        if (!list.equals(other.list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return list.hashCode();
    }

    @Override
    public final String toString() {
        return "TransactionsEvent(list=" + list + ")";
    }
}
