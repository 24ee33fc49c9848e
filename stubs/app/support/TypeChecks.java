package app.support;

/**
 * Stand-in for an R8 throw outline: fail(value) throws the ClassCastException of a failed cast
 * (its callers follow it with `throw null`).
 */
public final class TypeChecks {
    public static void fail(Object value) {
        throw new ClassCastException(String.valueOf(value));
    }
}
