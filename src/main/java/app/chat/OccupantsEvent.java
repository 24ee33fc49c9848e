/*
 * Event value pairing a room name with its list of RoomUser entries; equality and hashing use
 * both.
 */
package app.chat;

import java.util.ArrayList;

public final class OccupantsEvent {
    public final ArrayList<RoomUser> list;
    public final String room;

    public OccupantsEvent(String room, ArrayList<RoomUser> list) {
        this.room = room;
        this.list = list;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OccupantsEvent)) {
            return false;
        }
        OccupantsEvent other = (OccupantsEvent) object;
        // Calls equals on the fields directly, so room and list must be non-null here, unlike the
        // events that compare through Intrinsics.areEqual.
        if (!this.room.equals(other.room)) {
            return false;
        }
        if (!this.list.equals(other.list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode() + (this.room.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OccupantsEvent(room=" + this.room + ", list=" + this.list + ")";
    }
}
