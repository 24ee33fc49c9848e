/*
 * Event value holding seven strings, a count, a private flag and a list. The constructor fills
 * defaults for the arguments picked by a bit mask, checks that every string is non-null, and
 * stores them. equals, hashCode and toString then cover every field, including the list, which
 * always starts empty.
 */
package app.chat;

import app.flow.HashCombiner;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GiftsEvent {
    public final int count;
    public final String id;
    public final boolean isPrivate;
    public final List list;
    public final String action;
    public final String room;
    public final String username;
    public final String resources;
    public final String animation;

    // Each set bit of mask replaces the matching argument with its default value.
    public GiftsEvent(String id, String action, String room, String username, String resources, String animation, String repeats, int count, int mask) {
        // Bits: 1 id, 2 action (default "load_list"), 4 room, 8 username, 32 resources, 64
        // animation, 128 repeats, 256 count (default 20); other strings default to "". For example
        // mask 258 (2 + 256) keeps the given id and other strings but sets action to "load_list"
        // and count to 20.
        if ((mask & 1) != 0) {
            id = "";
        }
        if ((mask & 2) != 0) {
            action = "load_list";
        }
        if ((mask & 4) != 0) {
            room = "";
        }
        if ((mask & 8) != 0) {
            username = "";
        }
        if ((mask & 32) != 0) {
            resources = "";
        }
        if ((mask & 64) != 0) {
            animation = "";
        }
        if ((mask & 128) != 0) {
            repeats = "";
        }
        // Always a fresh empty ArrayList; no constructor argument feeds it.
        this.list = new ArrayList();
        // These checks run after the defaults, so a null argument is accepted only when its mask
        // bit is set; otherwise the check throws.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(room, "room");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(animation, "animation");
        Intrinsics.checkNotNullParameter(repeats, "repeats");
        this.id = id;
        this.action = action;
        this.room = room;
        this.username = username;
        // Always false; no argument sets it.
        this.isPrivate = false;
        this.resources = resources;
        this.animation = animation;
        this.repeats = repeats;
        // With bit 256 set, the count argument is ignored and 20 is stored.
        this.count = (mask & 256) != 0 ? 20 : count;
    }

    /**
     * Declared after the constructor but still final, assigned there from the repeats argument or
     * its default.
     */
    public final String repeats;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GiftsEvent)) {
            return false;
        }
        GiftsEvent other = (GiftsEvent) object;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, other.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.room, other.room)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, other.username)) {
            return false;
        }
        // Fields are compared in the same order hashCode folds them, so equal events produce equal
        // hashes.
        if (this.isPrivate != other.isPrivate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resources, other.resources)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animation, other.animation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repeats, other.repeats)) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.list, other.list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The boolean adds 1231 or 1237 as Boolean.hashCode does, count is added before the last
        // multiply by 31, and the list's hash is added at the end.
        int hashCode = (HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.action), 31, this.room), 31, this.username) + (this.isPrivate ? 1231 : 1237)) * 31, 31, this.resources), 31, this.animation), 31, this.repeats) + this.count) * 31;
        return this.list.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "GiftsEvent(id=" + this.id + ", action=" + this.action + ", room=" + this.room + ", username=" + this.username + ", isPrivate=" + this.isPrivate + ", resources=" + this.resources + ", animation=" + this.animation + ", repeats=" + this.repeats + ", count=" + this.count + ", list=" + this.list + ")";
    }
}
