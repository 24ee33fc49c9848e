/*
 * Immutable event holding an action, two strings and an int. A mask-taking constructor fills in
 * defaults before delegating, and equality, hashing and text form cover all four fields.
 */
package app.chat;

import app.flow.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class AppEvent {
    public final String action;
    public final String value;
    public final String value1;
    public final int intValue;

    /**
     * Bit 8 of mask replaces intValue with 0, bit 2 replaces value with "" and bit 4 replaces
     * value1 with ""; no other bit is tested. For example, mask 10 with intValue 7 and value "a"
     * yields intValue 0, value "" and value1 as passed. In this signature mask sits between value
     * and value1.
     */
    public AppEvent(String action, int intValue, String value, int mask, String value1) {
        this(action, (mask & 8) != 0 ? 0 : intValue, (mask & 2) != 0 ? "" : value, (mask & 4) != 0 ? "" : value1);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof AppEvent)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.action, ((AppEvent)other).action)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.value, ((AppEvent)other).value)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.value1, ((AppEvent)other).value1)) {
            return false;
        }

        if(this.intValue != ((AppEvent)other).intValue) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from action's hash times 31 and folds in value, then value1, through
        // HashCombiner.combine with factor 31; intValue is added last. A null action throws
        // NullPointerException.
        return this.intValue + HashCombiner.combine(HashCombiner.combine(this.action.hashCode() * 0x1F, 0x1F, this.value), 0x1F, this.value1);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AppEvent(action="); sb.append(this.action); sb.append(", value="); sb.append(this.value); sb.append(", value1="); sb.append(this.value1); sb.append(", intValue="); sb.append(this.intValue); sb.append(")");
        return sb.toString();
    }

    public AppEvent(String action, int intValue, String value, String value1) {
        this.action = action;
        this.value = value;
        this.value1 = value1;
        this.intValue = intValue;
    }
}
