// Stands in for LeaveRequest.Action (protocol enum) of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (its values).
package signal;

public enum LeaveAction {
    DISCONNECT,
    RESUME,
    RECONNECT
}
