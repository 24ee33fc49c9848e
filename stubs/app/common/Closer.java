package app.common;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stand-in for a library Closeable wrapper whose close runnable R8 merged into the app's
 * RunnableDispatcher: close(closer) closes the wrapped resource, ignoring failures.
 */
public class Closer {
    public Closeable resource;

    public static void close(Closer closer) {
        if (closer == null || closer.resource == null) {
            return;
        }
        try {
            closer.resource.close();
        } catch (IOException e) {
        }
    }
}
