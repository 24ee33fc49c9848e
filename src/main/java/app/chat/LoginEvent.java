/*
 * Event value with a mutable result string that starts as "error"; equality and hash follow its
 * current value.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class LoginEvent {

    /**
     * hashCode calls result.hashCode(), so result must stay non-null.
     */
    public String result = "error";

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof LoginEvent) && Intrinsics.areEqual(this.result, ((LoginEvent) other).result);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public String toString() {
        return "LoginEvent(result=" + this.result + ')';
    }
}
