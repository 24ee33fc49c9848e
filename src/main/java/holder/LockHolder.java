package holder;

import com.neovisionaries.ws.client.WebSocketFactory;

import kotlin.Lazy;

/**
 * A value made on first use, once, under the holder's lock (kind 3: Client's WebSocketFactory).
 */
public final class LockHolder implements Lazy {
    public final int kind;
    // Private, so that Kotlin's `holder.value` reads the Lazy value (getValue) and not this field.
    private Object value;

    public LockHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final synchronized Object getValue() {
        Object current = this.value;
        if (current == null) {
            current = new WebSocketFactory();
            this.value = current;
        }
        return current;
    }

    @Override
    public final synchronized boolean isInitialized() {
        return this.value != null;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
