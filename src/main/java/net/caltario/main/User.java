/*
 * Holds one user's stored profile as an ObjectBox entity: id, username, status text, photo url and
 * online flag. UserCursor reads it through the getters and writes the stored id back with setId,
 * while equals and hashCode both cover all five fields.
 */
package net.caltario.main;

import app.flow.HashCombiner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.StringBuilderUtil;

import io.objectbox.annotation.Entity;

@Entity
public final class User {
    public static final int $stable = 8;

    private long id;

    private String username;

    private String status;

    private String photoUrl;

    private boolean isOnline;

    /**
     * Passes 31, which has the low five bits set, so all fields take their defaults: id 0, three
     * empty strings and isOnline false.
     */
    public User() {
        this(0L, null, null, null, false, 31, null);
    }

    /**
     * Throws on a null username, status or photoUrl.
     */
    public User(long id, String username, String status, String photoUrl, boolean isOnline) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(photoUrl, "photoUrl");
        this.id = id;
        this.username = username;
        this.status = status;
        this.photoUrl = photoUrl;
        this.isOnline = isOnline;
    }

    /**
     * Bit 1 selects the default for id, 2 for username, 4 for status, 8 for photoUrl and 16 for
     * isOnline; a mask of 8, for example, keeps every argument but replaces photoUrl with an empty
     * string.
     */
    public User(long id, String username, String status, String photoUrl, boolean isOnline, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0L : id, (defaultsMask & 2) != 0 ? "" : username, (defaultsMask & 4) != 0 ? "" : status, (defaultsMask & 8) != 0 ? "" : photoUrl, (defaultsMask & 16) != 0 ? false : isOnline);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        return this.id == user.id && Intrinsics.areEqual(this.username, user.username) && Intrinsics.areEqual(this.status, user.status) && Intrinsics.areEqual(this.photoUrl, user.photoUrl) && this.isOnline == user.isOnline;
    }

    public final long getId() {
        return this.id;
    }

    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUsername() {
        return this.username;
    }

    /**
     * Combines id, folded by xoring its 32-bit halves, with the three strings through
     * HashCombiner.addHash, then adds 1231 or 1237 for the online flag.
     */
    @Override
    public final int hashCode() {
        long id = this.id;
        return HashCombiner.addHash(HashCombiner.addHash(HashCombiner.addHash((int) (id ^ id >>> 32) * 31, 31, username), 31, status), 31, photoUrl)
                + (isOnline ? 1231 : 1237);
    }

    public final boolean isOnline() {
        return this.isOnline;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    /**
     * Unlike the constructor, setPhotoUrl and setStatus accept null; there is no setter for
     * username, so it changes only through a new instance.
     */
    public final void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    @Override
    public final String toString() {
        long id = this.id;
        String username = this.username;
        String status = this.status;
        String photoUrl = this.photoUrl;
        boolean isOnline = this.isOnline;
        StringBuilder sb = new StringBuilder();
        sb.append("User(id=");
        sb.append(id);
        sb.append(", username=");
        sb.append(username);
        StringBuilderUtil.appendFields(sb, ", status=", status, ", photoUrl=", photoUrl);
        sb.append(", isOnline=");
        sb.append(isOnline);
        sb.append(")");
        return sb.toString();
    }
}
