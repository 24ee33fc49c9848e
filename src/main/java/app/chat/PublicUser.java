/*
 * Immutable value holder for a chat user's public profile, with value-based equals, hashCode and
 * toString over all eight fields. Only four values come from the constructor: status and country
 * are set to empty strings, birthdate to 0 and gender to "0", so two instances built from the same
 * four arguments are always equal.
 */
package app.chat;

import app.flow.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilderUtil;

public final class PublicUser {

    public final String userId;
    public final String name;
    public final String status;
    public final String photoUrl;
    public final long birthdateMillis;
    public final String gender;
    public final String country;
    public final long lastSeen;

    /**
     * Argument order differs from field order: lastSeen comes first here but last in equals,
     * hashCode and toString.
     */
    public PublicUser(long lastSeen, String userId, String name, String photoUrl) {
        this.userId = userId;
        this.name = name;
        this.status = "";
        this.photoUrl = photoUrl;
        this.birthdateMillis = 0L;
        this.gender = "0";
        this.country = "";
        this.lastSeen = lastSeen;
    }

    /**
     * Compares all eight fields in declaration order and returns false at the first mismatch;
     * strings go through Intrinsics.areEqual, which accepts null on either side, and the two longs
     * compare by value.
     */
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicUser)) {
            return false;
        }
        PublicUser publicUser = (PublicUser) obj;
        if (!Intrinsics.areEqual(this.userId, publicUser.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, publicUser.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, publicUser.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoUrl, publicUser.photoUrl)) {
            return false;
        }
        if (this.birthdateMillis != publicUser.birthdateMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, publicUser.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, publicUser.country)) {
            return false;
        }
        if (this.lastSeen != publicUser.lastSeen) {
            equal = false;
        }
        return equal;
    }

    public final int hashCode() {
        // The running value starts from userId's hash times 31 and is passed through
        // HashCombiner.combine with each string field in turn; userId is dereferenced directly, so
        // it must be non-null here.
        int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.userId.hashCode() * 31, 31, this.name), 31, this.status), 31, this.photoUrl);
        long birthdate = this.birthdateMillis;
        // Each long is folded to an int the same way Long.hashCode does, by XOR of its high and
        // low 32 bits, so a birthdate of 0 adds nothing before the multiply.
        int combined = HashCombiner.combine(HashCombiner.combine((hash + ((int) (birthdate ^ (birthdate >>> 32)))) * 31, 31, this.gender), 31, this.country);
        long last = this.lastSeen;
        return combined + ((int) (last ^ (last >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PublicUser(userId=");
        sb.append(this.userId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", photoUrl=");
        sb.append(this.photoUrl);
        sb.append(", birthdateMillis=");
        sb.append(this.birthdateMillis);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", country=");
        sb.append(this.country);
        // The label printed for lastSeen is "last", not the field name.
        sb.append(", last=");
        return StringBuilderUtil.appendAndBuild(this.lastSeen, ")", sb);
    }
}
