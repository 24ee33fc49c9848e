/*
 * Immutable record of a user in a room, holding a name, room, photo link and role, with equals,
 * hashCode and toString over all five fields.
 */
package app.chat;

import app.flow.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class RoomUser {
    public final String username;
    public final String room;
    public final String photoUrl;
    /**
     * roleString and role are stored side by side and nothing here keeps them consistent; equals
     * compares both.
     */
    public final String roleString;
    public final RoomRole role;

    /**
     * Every argument is null-checked, so the hashCode calls on username and role never meet null.
     */
    public RoomUser(final String username, final String room, final String photoUrl, final String roleString, final RoomRole role) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "username");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(room, "room");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photoUrl, "photoUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roleString, "roleString");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(role, "role");
        this.username = username;
        this.room = room;
        this.photoUrl = photoUrl;
        this.roleString = roleString;
        this.role = role;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoomUser)) {
            return false;
        }
        RoomUser other = (RoomUser) o;
        if (!Intrinsics.areEqual(username, other.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(room, other.room)) {
            return false;
        }
        if (!Intrinsics.areEqual(photoUrl, other.photoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(roleString, other.roleString)) {
            return false;
        }
        // role is an enum, so identity comparison is enough.
        return role == other.role;
    }

    @Override
    public final int hashCode() {
        // username seeds the hash; room, photoUrl and roleString go through HashCombiner.combine
        // with 31, and role's hash is added last without a multiply.
        int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(username.hashCode() * 31, 31, room), 31, photoUrl), 31, roleString);
        // Enum hashes are identity-based, so this value can change between runs.
        return role.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "RoomUser(username=" + username + ", room=" + room + ", photoUrl=" + photoUrl + ", roleString=" + roleString + ", role=" + role + ")";
    }
}
