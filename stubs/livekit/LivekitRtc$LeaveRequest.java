// Stands in for LivekitRtc.LeaveRequest of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (its reason and action).
package livekit;

public final class LivekitRtc$LeaveRequest {
    public signal.LeaveReason reason;
    public signal.LeaveAction action;

    public static com.google.protobuf.U newBuilder() {
        return new com.google.protobuf.U(new LivekitRtc$LeaveRequest());
    }

    public void setReason(signal.LeaveReason reason) {
        this.reason = reason;
    }

    public void setAction(signal.LeaveAction action) {
        this.action = action;
    }
}
