/*
 * Event carrying a list of users that starts empty; equality and hash delegate to that list.
 */
package app.chat;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BlockedListEvent {
    public final List users;

    public BlockedListEvent() {
        // Each instance gets its own empty raw ArrayList. The reference is final but the list
        // stays mutable, so adding users afterwards changes equals and hashCode results.
        this.users = new ArrayList();
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof BlockedListEvent)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.users, ((BlockedListEvent)other).users)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.users.hashCode();
    }

    @Override
    public String toString() {
        return "BlockedListEvent(users=" + this.users + ")";
    }
}
