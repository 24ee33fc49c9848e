/*
 * Immutable record of an ad shown in a room, holding the room, the user's name and photo, the ad
 * size and a delay, with value-based equals, hashCode and toString.
 */
package app.chat;

import app.flow.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilderUtil;

public final class RoomAdEvent {

    public final String room;
    public final String username;
    public final String userPhoto;
    public final String adSize;
    public final long delay;

    /**
     * delay comes first among the arguments but is stored, compared and printed last.
     */
    public RoomAdEvent(long delay, String room, String username, String userPhoto, String adSize) {
        this.room = room;
        this.username = username;
        this.userPhoto = userPhoto;
        this.adSize = adSize;
        this.delay = delay;
    }

    /**
     * All five fields must match; the four strings compare null-tolerantly through
     * Intrinsics.areEqual and delay compares as a long.
     */
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomAdEvent)) {
            return false;
        }
        RoomAdEvent roomAdEvent = (RoomAdEvent) obj;
        if (!Intrinsics.areEqual(this.room, roomAdEvent.room)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, roomAdEvent.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userPhoto, roomAdEvent.userPhoto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adSize, roomAdEvent.adSize)) {
            return false;
        }
        if (this.delay != roomAdEvent.delay) {
            equal = false;
        }
        return equal;
    }

    public final int hashCode() {
        // room must be non-null, since its hashCode is called directly before the other strings
        // are combined through HashCombiner.
        int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.room.hashCode() * 31, 31, this.username), 31, this.userPhoto), 31, this.adSize);
        long delayMillis = this.delay;
        // Adds delay folded to an int as Long.hashCode does; for a delay of 5000 the high 32 bits
        // are zero, so 5000 is added unchanged.
        return hash + ((int) (delayMillis ^ (delayMillis >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RoomAdEvent(room=");
        sb.append(this.room);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", userPhoto=");
        sb.append(this.userPhoto);
        sb.append(", adSize=");
        sb.append(this.adSize);
        sb.append(", delay=");
        return StringBuilderUtil.appendAndBuild(this.delay, ")", sb);
    }
}
