/*
 * Contract for a resumable callback: it exposes its coroutine context and is resumed once with a
 * result.
 */
package coroutines;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
