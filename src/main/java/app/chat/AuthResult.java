/*
 * Mutable record of eight public string fields with only the default constructor, so every field
 * is null until a caller assigns it. Equality compares all eight fields, and hashing and text form
 * read all of them.
 */
package app.chat;

import app.flow.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class AuthResult {
    /**
     * Callers write these fields directly; nothing here checks or copies the values.
     */
    public String result;
    public String userId;
    public String photoUrl;
    public String photoVersion;
    public String id;
    public String message;
    public String server;
    public String useMethod;

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof AuthResult)) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal, so two fresh instances with every field
        // unset compare equal.
        if(!Intrinsics.areEqual(this.result, ((AuthResult)other).result)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.userId, ((AuthResult)other).userId)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.photoUrl, ((AuthResult)other).photoUrl)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.photoVersion, ((AuthResult)other).photoVersion)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.id, ((AuthResult)other).id)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.message, ((AuthResult)other).message)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.server, ((AuthResult)other).server)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.useMethod, ((AuthResult)other).useMethod)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode directly on result and useMethod, so if either is still null this throws
        // NullPointerException. The six fields between them go through HashCombiner.combine with
        // factor 31 in declaration order.
        return this.useMethod.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.result.hashCode() * 0x1F, 0x1F, this.userId), 0x1F, this.photoUrl), 0x1F, this.photoVersion), 0x1F, this.id), 0x1F, this.message), 0x1F, this.server);
    }

    @Override
    public String toString() {
        // Reads each field once into a local before appending it; StringBuilder.append prints an
        // unset field as "null".
        String result = this.result;
        String userId = this.userId;
        String photoUrl = this.photoUrl;
        String photoVersion = this.photoVersion;
        String id = this.id;
        String message = this.message;
        String server = this.server;
        String useMethod = this.useMethod;
        StringBuilder sb = new StringBuilder();
        sb.append("AuthResult(result=");
        sb.append(result);
        sb.append(", userId=");
        sb.append(userId);
        sb.append(", photoUrl=");
        sb.append(photoUrl);
        sb.append(", photoVersion=");
        sb.append(photoVersion);
        sb.append(", id=");
        sb.append(id);
        sb.append(", message=");
        sb.append(message);
        sb.append(", server=");
        sb.append(server);
        sb.append(", useMethod=");
        sb.append(useMethod);
        sb.append(")");
        return sb.toString();
    }
}
