// Stands in for Timber (the SDK's log trees; none is planted here) of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (treeCount, warn).
package logging;

public final class Logger {
    public static int treeCount() {
        return 0;
    }

    public static void warn(Throwable error, String message) {
    }
}
