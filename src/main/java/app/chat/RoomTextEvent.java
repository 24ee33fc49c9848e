/*
 * Immutable event naming an action, a room and a result string, with value-style equals, hashCode
 * and toString over all three.
 */
package app.chat;

import app.flow.HashCombiner;
import app.util.StringBuilderUtil;
import kotlin.jvm.internal.Intrinsics;

public final class RoomTextEvent {
    public final String action;
    public final String room;
    public final String result;

    /**
     * All three must be non-null; a null throws before any field is set.
     */
    public RoomTextEvent(final String action, final String room, final String result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(room, "room");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        this.action = action;
        this.room = room;
        this.result = result;
    }

    /**
     * Shorthand for events with no result: result becomes the empty string.
     */
    public RoomTextEvent(final String action, final String room) {
        this(action, room, "");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoomTextEvent)) {
            return false;
        }
        RoomTextEvent other = (RoomTextEvent) o;
        if (!Intrinsics.areEqual(action, other.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(room, other.room)) {
            return false;
        }
        if (!Intrinsics.areEqual(result, other.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // action's hash times 31 seeds it, room is folded in through HashCombiner.combine, and
        // result's hash is added last.
        int hash = HashCombiner.combine(action.hashCode() * 31, 31, room);
        return result.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RoomTextEvent(action=").append(action).append(", room=").append(room)
                .append(", result=");
        // result and the closing ")" go to StringBuilderUtil.finish with the builder.
        return StringBuilderUtil.finish(result, ")", builder);
    }
}
