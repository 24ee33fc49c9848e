/*
 * Immutable, key-indexed set of coroutine elements that can be looked up, folded over, merged with
 * another context, or reduced by a key.
 */
package coroutines;

public interface CoroutineContext {

    public CoroutineElement get(CoroutineKey key);

    public Object fold(Object initial, kotlin.jvm.functions.Function2 operation);

    public CoroutineContext plus(CoroutineContext context);

    public CoroutineContext minusKey(CoroutineKey key);
}
