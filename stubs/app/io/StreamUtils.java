package app.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for a library stream helper R8 merged into the app's RunnableDispatcher: close(stream)
 * closes the stream, ignoring failures.
 */
public final class StreamUtils {
    public static void close(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
        }
    }
}
