/*
 * Immutable holder for three reflected Method references, set once in the constructor and read
 * through public final fields.
 */
package continuations;

import java.lang.reflect.Method;

public final class MethodCache {
    public final Method first;

    public final Method second;

    public final Method third;

    public MethodCache(Method method, Method method2, Method method3) {
        this.first = method;
        this.second = method2;
        this.third = method3;
    }
}
