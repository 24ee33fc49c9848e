/*
 * Wraps a continuation so that its result is delivered exactly once, whether the result arrives
 * before or after getOrThrow. The result field moves from UNDECIDED either to a value, when
 * resumeWith runs first, or to COROUTINE_SUSPENDED, when getOrThrow runs first. In the second case
 * a later resumeWith changes it to RESUMED and forwards the value to the delegate. Every
 * transition goes through compare-and-set, and a second resume after suspension throws.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, A7.d_2 {
    // The field name "result" is looked up by the updater
    public static final AtomicReferenceFieldUpdater<SafeContinuation, Object> RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    /**
     * Volatile so that the plain reads in both methods see the latest value written by the
     * updater.
     */
    private volatile Object result;

    public SafeContinuation(Continuation delegate, z7.a_2 result) {
        this.delegate = delegate;
        this.result = result;
    }

    /**
     * Returns the value if resumeWith came first. Otherwise it records and returns
     * COROUTINE_SUSPENDED, so the caller waits for the delegate to be resumed.
     */
    public final Object getOrThrow() {
        Object obj = this.result;
        z7.a_2 coroutineSingletons = z7.a_2.UNDECIDED;
        if (obj == coroutineSingletons) {
            z7.a_2 coroutineSingletons2 = z7.a_2.COROUTINE_SUSPENDED;
            do {
                // If the compare-and-set fails, a concurrent resume has stored a value, and the
                // loop exits to read it.
                if (RESULT_UPDATER.compareAndSet(this, coroutineSingletons, coroutineSingletons2)) {
                    return z7.a_2.COROUTINE_SUSPENDED;
                }
            } while (RESULT_UPDATER.get(this) == coroutineSingletons);
            obj = this.result;
        }
        // After RESUMED the value already went to the delegate, so callers again see
        // COROUTINE_SUSPENDED.
        if (obj == z7.a_2.RESUMED) {
            obj = z7.a_2.COROUTINE_SUSPENDED;
        } else if (obj instanceof u7.l) {
            throw sneakyThrow(((u7.l) obj).x);
        }
        return obj;
    }

    @Override
    public final A7.d_2 e() {
        Continuation delegate = this.delegate;
        // Exposes the delegate only when it also implements A7.d_2; otherwise it returns null.
        return delegate instanceof A7.d_2 ? (A7.d_2) delegate : null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object value) {
        while (true) {
            Object obj = this.result;
            z7.a_2 coroutineSingletons = z7.a_2.UNDECIDED;
            if (obj == coroutineSingletons) {
                do {
                    // Resuming before getOrThrow stores the value for getOrThrow to return, and
                    // the delegate is not called.
                    if (RESULT_UPDATER.compareAndSet(this, coroutineSingletons, value)) {
                        return;
                    }
                } while (RESULT_UPDATER.get(this) == coroutineSingletons);
                continue;
            }
            z7.a_2 coroutineSingletons2 = z7.a_2.COROUTINE_SUSPENDED;
            // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a value is already
            // stored or was already forwarded.
            if (obj != coroutineSingletons2) {
                throw new IllegalStateException("Already resumed");
            }
            z7.a_2 coroutineSingletons3 = z7.a_2.RESUMED;
            do {
                if (RESULT_UPDATER.compareAndSet(this, coroutineSingletons2, coroutineSingletons3)) {
                    // The delegate is resumed only by the thread whose compare-and-set wins, so it
                    // runs once.
                    this.delegate.resumeWith(value);
                    return;
                }
            } while (RESULT_UPDATER.get(this) == coroutineSingletons2);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    /**
     * The usual constructor starts in UNDECIDED, which is needed for the handshake between
     * getOrThrow and resumeWith.
     */
    public SafeContinuation(Continuation delegate) {
        z7.a_2 undecided = z7.a_2.UNDECIDED;
        this.delegate = delegate;
        result = undecided;
    }

    // Rethrows a stored failure without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
