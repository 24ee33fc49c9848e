package sorting;

import java.util.Comparator;

import app.chat.Room;

/**
 * Comparators merged into one class; kind selects the order. 15 (favourite rooms, "sort"
 * checked): rooms with more users first.
 */
public final class ListComparator implements Comparator<Object> {
    public final int kind;

    public ListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((Room) second).usersCount, ((Room) first).usersCount);
    }
}
