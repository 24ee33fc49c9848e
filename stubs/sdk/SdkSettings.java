// Stands in for LiveKit.loggingLevel of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (the logging level as ordinal + 1).
package sdk;

public final class SdkSettings {
    public static int logLevel = 7;
}
