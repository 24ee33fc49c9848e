/*
 * Pairs a role list name with a list of users that starts empty; equality and hashing cover both
 * the name and the list's current contents.
 */
package app.chat;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RolesListEvent {

    public final String listName;
    public final List users;

    public RolesListEvent(String listName) {
        // The list is created here and exposed as a public mutable field, so callers fill it after
        // construction, and adding users changes the equals and hashCode results.
        ArrayList arrayList = new ArrayList();
        this.listName = listName;
        this.users = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RolesListEvent)) {
            return false;
        }
        RolesListEvent rolesListEvent = (RolesListEvent) obj;
        if (!Intrinsics.areEqual(this.listName, rolesListEvent.listName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.users, rolesListEvent.users)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equals 31 times the name's hash plus the list's hash; listName must be non-null.
        return this.users.hashCode() + (this.listName.hashCode() * 31);
    }

    public final String toString() {
        return "RolesListEvent(listName=" + this.listName + ", users=" + this.users + ")";
    }
}
