package app.common;

/**
 * Stand-in for a library deferred runnable whose trigger R8 merged into the app's
 * RunnableDispatcher: pending = the runnable still to run (cleared once it ran).
 */
public class DeferredRunnable {
    public Runnable pending;
}
