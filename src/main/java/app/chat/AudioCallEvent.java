/*
 * Immutable call-related event with an action, room, from, peer, url, token and position. Its only
 * constructor takes a bitmask that blanks chosen strings, and equals, hashCode and toString cover
 * all seven fields.
 */
package app.chat;

import app.flow.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class AudioCallEvent {
    public final String action;
    public final String room;
    public final String from;
    public final String peer;
    public final String url;
    public final String token;
    public final int position;

    /**
     * Bit 2 blanks room, bit 8 blanks peer, bit 16 blanks url and bit 32 blanks token. The action
     * is never replaced, and no other bit is tested. For example, mask 40 (8 | 32) keeps room and
     * url as passed and sets peer and token to "".
     */
    public AudioCallEvent(String action, String room, String peer, String url, String token, int mask) {
        if ((mask & 2) != 0) {
            room = "";
        }

        String replace = "";
        if((mask & 8) != 0) {
            peer = replace;
        }

        if((mask & 16) != 0) {
            url = replace;
        }

        if((mask & 32) != 0) {
            token = replace;
        }

        // from is always "" and position always 0 because the constructor takes no argument for
        // them, so two events can differ only in action, room, peer, url or token.
        this.action = action;
        this.room = room;
        this.from = "";
        this.peer = peer;
        this.url = url;
        this.token = token;
        this.position = 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof AudioCallEvent)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.action, ((AudioCallEvent)other).action)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.room, ((AudioCallEvent)other).room)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.from, ((AudioCallEvent)other).from)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.peer, ((AudioCallEvent)other).peer)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.url, ((AudioCallEvent)other).url)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.token, ((AudioCallEvent)other).token)) {
            return false;
        }

        if(this.position != ((AudioCallEvent)other).position) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from action's hash times 31 and chains HashCombiner.combine with factor 31 over
        // room, from, peer, url and token in that order, then adds position, which is always 0.
        return this.position + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.action.hashCode() * 0x1F, 0x1F, this.room), 0x1F, this.from), 0x1F, this.peer), 0x1F, this.url), 0x1F, this.token);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AudioCallEvent(action="); sb.append(this.action); sb.append(", room="); sb.append(this.room); sb.append(", from="); sb.append(this.from); sb.append(", peer="); sb.append(this.peer); sb.append(", url="); sb.append(this.url); sb.append(", token="); sb.append(this.token); sb.append(", position="); sb.append(this.position); sb.append(")");
        return sb.toString();
    }
}
