/*
 * Event value naming a room list; two events are equal when their list names are equal.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class LoadRoomsEvent {
    public final String listName;

    public LoadRoomsEvent(String listName) {
        this.listName = listName;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof LoadRoomsEvent) && Intrinsics.areEqual(this.listName, ((LoadRoomsEvent) other).listName);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // listName is not null-checked in the constructor, so hashing needs a non-null name.
        return this.listName.hashCode();
    }

    @Override
    public String toString() {
        return "LoadRoomsEvent(listName=" + this.listName + ')';
    }
}
