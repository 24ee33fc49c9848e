// Stands in for EglBase (no GL here) of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (an empty part).
package livekit.org.webrtc;

public class EglBase {
}
