/*
 * Singleton key under which the continuation interceptor is stored in a context; ContextCombiner
 * looks it up by this instance.
 */
package coroutines;

public final class InterceptorKey implements CoroutineKey {
    public static final InterceptorKey INSTANCE = new InterceptorKey();
}
