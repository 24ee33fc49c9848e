/*
 * Pairs a room with a list of log entries that starts empty and is filled by callers; equals,
 * hashCode and toString cover both.
 */
package app.chat;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RoomLogsEvent {

    public final String room;
    public final List logsList;

    public RoomLogsEvent(String room) {
        // The list is public and mutable, so adding entries after construction changes the
        // equality and hash results.
        ArrayList arrayList = new ArrayList();
        this.room = room;
        this.logsList = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomLogsEvent)) {
            return false;
        }
        RoomLogsEvent roomLogsEvent = (RoomLogsEvent) obj;
        if (!Intrinsics.areEqual(this.room, roomLogsEvent.room)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logsList, roomLogsEvent.logsList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equals 31 times the room's hash plus the list's hash; room must be non-null.
        return this.logsList.hashCode() + (this.room.hashCode() * 31);
    }

    public final String toString() {
        return "RoomLogsEvent(room=" + this.room + ", logsList=" + this.logsList + ")";
    }
}
