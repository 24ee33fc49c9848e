/*
 * Event value pairing a username with a last-activity string; two events are equal only when both
 * match.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class LastActivityEvent {
    public final String last;
    public final String username;

    /**
     * No null checks here; equals tolerates nulls through Intrinsics.areEqual, but hashCode calls
     * hashCode on both fields and so needs them non-null.
     */
    public LastActivityEvent(String username, String last) {
        this.username = username;
        this.last = last;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LastActivityEvent)) {
            return false;
        }
        LastActivityEvent other = (LastActivityEvent) object;
        if (!Intrinsics.areEqual(this.username, other.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.last, other.last)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // username's hash is multiplied by 31 before last's is added, so swapping the two values
        // changes the result.
        return this.last.hashCode() + (this.username.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LastActivityEvent(username=" + this.username + ", last=" + this.last + ")";
    }
}
