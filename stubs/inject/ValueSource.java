// Stands in for javax.inject.Provider of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (get() yields the part).
package inject;

public interface ValueSource {
    Object get();
}
