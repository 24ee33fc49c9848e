/*
 * Event posted after the roster is stored, carrying the fixed action "load" and an empty userId.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class UsersLoadedEvent {
    public final String action;
    public final String userId;

    /**
     * Both fields are fixed, so every instance equals every other and all instances share one hash
     * code.
     */
    public UsersLoadedEvent() {
        this.action = "load";
        this.userId = "";
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof UsersLoadedEvent)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.action, ((UsersLoadedEvent)other).action)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.userId, ((UsersLoadedEvent)other).userId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.userId.hashCode() + this.action.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        // Prints with the prefix "UsersLoaded(" rather than the class name.
        return "UsersLoaded(action=" + this.action + ", userId=" + this.userId + ")";
    }
}
