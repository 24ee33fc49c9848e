/*
 * Event value wrapping a mutable list that starts empty on each instance; equality and hash code
 * follow the list's current contents, so they change as the list is filled.
 */
package app.chat;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FriendRequestsEvent {
    /**
     * Raw List, so any element type can be added; the field is final but its contents are not.
     */
    public final List list = new ArrayList();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FriendRequestsEvent)) {
            return false;
        }
        FriendRequestsEvent other = (FriendRequestsEvent) object;
        if (!Intrinsics.areEqual(this.list, other.list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return "FriendRequestsEvent(list=" + this.list + ")";
    }
}
