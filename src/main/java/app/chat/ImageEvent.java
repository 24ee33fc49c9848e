/*
 * Event value for an image with a target, a private flag and a local URL, compared and hashed on
 * all three fields.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class ImageEvent {
    public final String to;
    public final boolean isPrivate;
    public final String localUrl;

    public ImageEvent(String to, String localUrl, boolean isPrivate) {
        // Only to is null-checked; localUrl is not, yet hashCode calls localUrl.hashCode(), so
        // hashing needs a non-null localUrl.
        Intrinsics.checkNotNullParameter(to, "to");
        this.to = to;
        this.isPrivate = isPrivate;
        this.localUrl = localUrl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageEvent)) {
            return false;
        }
        ImageEvent other = (ImageEvent) object;
        if (!Intrinsics.areEqual(this.to, other.to)) {
            return false;
        }
        if (this.isPrivate != other.isPrivate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localUrl, other.localUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with to hashing to h and isPrivate true, the result is (h*31 + 1231)*31 plus
        // the hash of localUrl.
        return this.localUrl.hashCode() + ((this.to.hashCode() * 31 + (this.isPrivate ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        return "ImageEvent(to=" + this.to + ", private=" + this.isPrivate + ", localUrl=" + this.localUrl + ")";
    }
}
