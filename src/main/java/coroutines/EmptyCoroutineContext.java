/*
 * Singleton context with no elements. Lookup always returns null, removing a key returns itself,
 * adding a context returns that context unchanged, and fold returns the initial value without
 * calling the operation.
 */
package coroutines;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineContext minusKey(CoroutineKey key) {
        I7.k_2.f(key, "key");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        I7.k_2.f(context, "context");
        return context;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return initial;
    }

    @Override
    public final CoroutineElement get(CoroutineKey key) {
        I7.k_2.f(key, "key");
        return null;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    /**
     * Deserialization resolves to the shared INSTANCE, so identity checks such as the one in
     * ContextCombiner keep working.
     */
    private Object readResolve() {
        return INSTANCE;
    }

}
