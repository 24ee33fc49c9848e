// Stands in for a mutable state holder of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (an empty part).
package state;

public class StateHolder {
}
