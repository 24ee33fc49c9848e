/*
 * Event value whose only field is a status fixed to "authenticated", so every ConnectionEvent
 * equals every other and all share one hash code; toString hands the status and a closing
 * parenthesis to StringBuilderUtil.finish after the "ConnectionEvent(status=" prefix.
 */
package app.chat;

import app.util.StringBuilderUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionEvent {
    public final String status = "authenticated";

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConnectionEvent)) {
            return false;
        }
        ConnectionEvent other = (ConnectionEvent) object;
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ConnectionEvent(status=");
        return StringBuilderUtil.finish(this.status, ")", stringBuilder);
    }
}
