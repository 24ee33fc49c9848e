/*
 * Event holding a list of log entries that always starts empty; equality and hash follow the
 * list's contents.
 */
package app.chat;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SessionsLogEvent {
    public final List logsList;

    public SessionsLogEvent() {
        // Each event gets its own mutable list, so two fresh events are equal until items are
        // added to one of them.
        final ArrayList list = new ArrayList();
        this.logsList = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionsLogEvent)) {
            return false;
        }
        SessionsLogEvent other = (SessionsLogEvent) o;
        if (!Intrinsics.areEqual(logsList, other.logsList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return logsList.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionsLogEvent(logsList=" + logsList + ")";
    }
}
