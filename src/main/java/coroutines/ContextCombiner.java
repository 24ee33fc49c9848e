/*
 * Provides two fold operations for coroutine contexts, chosen by kind. STRING_JOINER (kind 0)
 * joins elements into a comma-separated string. CONTEXT_COMBINER (kind 1, and any other kind) adds
 * an element to an accumulated context, dropping any earlier element with the same key and keeping
 * the interceptor outermost.
 */
package coroutines;

public final class ContextCombiner extends I7.l implements H7.e_2 {
    public static final ContextCombiner CONTEXT_COMBINER;
    public static final ContextCombiner STRING_JOINER;
    /**
     * 0 selects string joining; every other value selects context combining.
     */
    public final int kind;

    static {
        // Both instances take two arguments: the accumulator and the next element.
        STRING_JOINER = new ContextCombiner(2, 0);
        CONTEXT_COMBINER = new ContextCombiner(2, 1);
    }

    public ContextCombiner(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object i(Object context, Object element) {
        switch (kind) {
            case 0:
                final String acc = (String) context;
                final CoroutineElement coroutineElement = (CoroutineElement) element;
                I7.k_2.f(acc, "acc");
                I7.k_2.f(coroutineElement, "element");
                // An empty accumulator takes the element alone, so folding A then B gives "A" and
                // then "A, B".
                return acc.length() == 0 ? coroutineElement.toString() : acc + ", " + coroutineElement;
            default:
                CoroutineContext coroutineContext2 = (CoroutineContext) context;
                CoroutineElement coroutineElement2 = (CoroutineElement) element;
                I7.k_2.f(coroutineContext2, "acc");
                I7.k_2.f(coroutineElement2, "element");
                // Removing the element's key first means a newer element replaces an older one
                // with the same key instead of appearing twice.
                CoroutineContext remaining = coroutineContext2.minusKey(coroutineElement2.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                CoroutineContext combined;
                // The identity comparison depends on there being just one EmptyCoroutineContext
                // instance.
                if (remaining == empty) {
                    combined = (CoroutineContext) coroutineElement2;
                } else {
                    // The interceptor is always kept as the outermost element
                    InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
                    if (interceptor == null) {
                        combined = new CombinedContext(coroutineElement2, remaining);
                    } else {
                        // For an accumulator holding an interceptor and X, adding E gives
                        // Combined(interceptor, Combined(E, X)).
                        CoroutineContext rest = remaining.minusKey(interceptorKey);
                        combined = rest == empty
                                ? new CombinedContext(interceptor, (CoroutineContext) coroutineElement2)
                                : new CombinedContext(interceptor, new CombinedContext(coroutineElement2, rest));
                    }
                }
                return combined;
        }
    }
}
