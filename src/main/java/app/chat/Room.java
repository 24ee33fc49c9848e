/*
 * Holds one chat room's settings and runtime state, with value-based equals, hashCode and toString
 * over all fifteen fields. The constructor applies defaults chosen by a bit mask, and messages and
 * rolesMap start empty for callers to fill. usersCount, isFavorite, welcomeMessage and
 * rejoinIfConnected stay mutable, and since every field takes part in equals and hashCode,
 * changing one alters both, so a Room must not be mutated while it is a key in a hash map or a
 * member of a hash set.
 */
package app.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.flow.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class Room {

    public final String roomId;
    public final String roomName;
    public int usersCount;
    public final int maxUsersCount;
    public final boolean membersOnly;
    public final boolean passwordEnabled;
    public final boolean vipEnabled;
    public boolean isFavorite;
    public final List messages;
    /**
     * A LinkedHashMap, so iteration and toString follow the order in which roles were put.
     */
    public final Map<String, RoomRole> rolesMap;
    public String welcomeMessage;
    public final String welcomeMessageAuthor;
    public final boolean isPrivate;
    /**
     * Always starts true; it is not a constructor argument.
     */
    public boolean rejoinIfConnected;
    public final boolean streamingEnabled;

    /**
     * Each set bit in mask replaces the matching argument with a default: 8 gives maxUsersCount 0,
     * 16, 32, 64 and 128 force membersOnly, passwordEnabled, vipEnabled and isFavorite to false,
     * 1024 gives an empty welcome message, and 4096 and 16384 force isPrivate and streamingEnabled
     * to false. For example, mask 1032 (1024 + 8) keeps every boolean argument but yields
     * maxUsersCount 0 and welcomeMessage "". No bit affects roomName or usersCount, which are
     * always taken as passed.
     */
    public Room(String roomName, int usersCount, int maxUsersArg, boolean membersOnlyArg, boolean passwordEnabledArg, boolean vipEnabledArg, boolean favoriteArg, String welcomeMessageArg, boolean isPrivateArg, boolean streamingEnabledArg, int mask) {
        ArrayList messageList = new ArrayList();
        LinkedHashMap roles = new LinkedHashMap();
        String welcome;
        if ((mask & 1024) != 0) {
            welcome = "";
        } else {
            welcome = welcomeMessageArg;
        }
        int maxUsers;
        boolean membersOnly;
        boolean passwordEnabled;
        boolean vipEnabled;
        boolean favorite;
        boolean isPrivate;
        boolean streamingEnabled;
        if ((mask & 8) != 0) {
            maxUsers = 0;
        } else {
            maxUsers = maxUsersArg;
        }
        if ((mask & 16) != 0) {
            membersOnly = false;
        } else {
            membersOnly = membersOnlyArg;
        }
        if ((mask & 32) != 0) {
            passwordEnabled = false;
        } else {
            passwordEnabled = passwordEnabledArg;
        }
        if ((mask & 64) != 0) {
            vipEnabled = false;
        } else {
            vipEnabled = vipEnabledArg;
        }
        if ((mask & 128) != 0) {
            favorite = false;
        } else {
            favorite = favoriteArg;
        }
        if ((mask & 4096) != 0) {
            isPrivate = false;
        } else {
            isPrivate = isPrivateArg;
        }
        if ((mask & 16384) != 0) {
            streamingEnabled = false;
        } else {
            streamingEnabled = streamingEnabledArg;
        }
        // roomId and welcomeMessageAuthor are always empty here and, being final, stay empty for
        // the object's life.
        this.roomId = "";
        this.roomName = roomName;
        this.usersCount = usersCount;
        this.maxUsersCount = maxUsers;
        this.membersOnly = membersOnly;
        this.passwordEnabled = passwordEnabled;
        this.vipEnabled = vipEnabled;
        this.isFavorite = favorite;
        this.messages = messageList;
        this.rolesMap = roles;
        this.welcomeMessage = welcome;
        this.welcomeMessageAuthor = "";
        this.isPrivate = isPrivate;
        this.rejoinIfConnected = true;
        this.streamingEnabled = streamingEnabled;
    }

    /**
     * Compares fields in declaration order and stops at the first difference; messages and
     * rolesMap compare by content through their own equals.
     */
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Room)) {
            return false;
        }
        Room room = (Room) obj;
        if (!Intrinsics.areEqual(this.roomId, room.roomId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomName, room.roomName)) {
            return false;
        }
        if (this.usersCount != room.usersCount) {
            return false;
        }
        if (this.maxUsersCount != room.maxUsersCount) {
            return false;
        }
        if (this.membersOnly != room.membersOnly) {
            return false;
        }
        if (this.passwordEnabled != room.passwordEnabled) {
            return false;
        }
        if (this.vipEnabled != room.vipEnabled) {
            return false;
        }
        if (this.isFavorite != room.isFavorite) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, room.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rolesMap, room.rolesMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.welcomeMessage, room.welcomeMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.welcomeMessageAuthor, room.welcomeMessageAuthor)) {
            return false;
        }
        if (this.isPrivate != room.isPrivate) {
            return false;
        }
        if (this.rejoinIfConnected != room.rejoinIfConnected) {
            return false;
        }
        if (this.streamingEnabled != room.streamingEnabled) {
            equal = false;
        }
        return equal;
    }

    public final int hashCode() {
        int hash = HashCombiner.combine(this.roomId.hashCode() * 31, 31, this.roomName);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag
        // contributes what a boxed Boolean would.
        int trueHash = 1231;
        int falseHash = 1237;
        // Continues the 31-multiplier chain: each step multiplies the running value by 31 and adds
        // the next field's hash, ints and booleans included, with int overflow wrapping silently.
        int partial = (((((((((((((hash + this.usersCount) * 31) + this.maxUsersCount) * 31) + (this.membersOnly ? trueHash : falseHash)) * 31) + (this.passwordEnabled ? trueHash : falseHash)) * 31) + (this.vipEnabled ? trueHash : falseHash)) * 31) + (this.isFavorite ? trueHash : falseHash)) * 31) + this.messages.hashCode()) * 31;
        int hashCode = (((HashCombiner.combine(HashCombiner.combine((partial + this.rolesMap.hashCode()) * 31, 31, this.welcomeMessage), 31, this.welcomeMessageAuthor) + (this.isPrivate ? 1231 : falseHash)) * 31) + (this.rejoinIfConnected ? 1231 : falseHash)) * 31;
        // trueHash is reused as the last flag's contribution: it becomes 1237 when streaming is
        // off, so the final term is 1231 or 1237.
        if (!this.streamingEnabled) {
            trueHash = falseHash;
        }
        return hashCode + trueHash;
    }

    public final String toString() {
        return "Room(id=" + this.roomId + ", name=" + this.roomName + ", usersCount=" + this.usersCount
                + ", maxUsersCount=" + this.maxUsersCount + ", membersOnly=" + this.membersOnly
                + ", passwordEnabled=" + this.passwordEnabled + ", vipEnabled=" + this.vipEnabled
                + ", isFavorite=" + this.isFavorite + ", messages=" + this.messages
                + ", rolesMap=" + this.rolesMap + ", welcomeMessage=" + this.welcomeMessage
                + ", welcomeMessageAuthor=" + this.welcomeMessageAuthor + ", isPrivate=" + this.isPrivate
                + ", rejoinIfConnected=" + this.rejoinIfConnected + ", streamingEnabled=" + this.streamingEnabled + ")";
    }
}
