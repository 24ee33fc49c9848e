/*
 * Immutable event holding an action string and a value string, compared, hashed and printed over
 * both fields in that order.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class ApiEvent {
    public final String action;
    public final String value;

    /**
     * Delegates with an empty value, so new ApiEvent("x") equals new ApiEvent("x", "").
     */
    public ApiEvent(String action) {
        this(action, "");
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ApiEvent)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.action, ((ApiEvent)other).action)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.value, ((ApiEvent)other).value)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * action.hashCode() + value.hashCode(); equals accepts null fields through
        // Intrinsics.areEqual, but a null field throws NullPointerException here.
        return this.value.hashCode() + this.action.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "ApiEvent(action=" + this.action + ", value=" + this.value + ")";
    }

    public ApiEvent(String action, String value) {
        this.action = action;
        this.value = value;
    }
}
