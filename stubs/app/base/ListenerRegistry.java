package app.base;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a library listener set whose notify runnable R8 merged into the app's
 * RunnableDispatcher: listeners = the registered listeners.
 */
public class ListenerRegistry {
    public final Collection listeners = new CopyOnWriteArrayList();
}
