/*
 * Base element that is also its own one-entry context. fold applies the operation once to this
 * element, and getKey returns the key fixed at construction. get, plus and minusKey delegate to
 * n1.a_2 helpers.
 */
package coroutines;

public abstract class CoroutineContextElement implements CoroutineElement {
    public final CoroutineKey key;

    public CoroutineContextElement(CoroutineKey key) {
        this.key = key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineKey key) {
        return n1.a_2.q(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return n1.a_2.r(this, context);
    }

    @Override
    public final CoroutineKey getKey() {
        return key;
    }

    @Override
    public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineElement get(CoroutineKey key) {
        return n1.a_2.j(this, key);
    }
}
