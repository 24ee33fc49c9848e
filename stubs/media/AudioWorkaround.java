// Stands in for the audio record workaround of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (an empty part).
package media;

public class AudioWorkaround {
}
