/*
 * Event value carrying an action string, which a mask bit can default to "load", and a value that
 * is always 0.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class LoadChatsEvent {
    public final String action;
    public final int value;

    // Bit 1 of mask replaces action with its default value.
    public LoadChatsEvent(String action, int mask) {
        if ((mask & 1) != 0) {
            action = "load";
        }
        // Runs after the default, so new LoadChatsEvent(null, 1) yields action "load", while a
        // null action with mask 0 throws.
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
        // Never set from an argument, so in practice equality and hashing depend on action alone.
        this.value = 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoadChatsEvent)) {
            return false;
        }
        LoadChatsEvent other = (LoadChatsEvent) object;
        if (!Intrinsics.areEqual(this.action, other.action)) {
            return false;
        }
        return this.value == other.value;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode() * 31 + this.value;
    }

    @Override
    public final String toString() {
        return "LoadChatsEvent(action=" + this.action + ", value=" + this.value + ")";
    }
}
