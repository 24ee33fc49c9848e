// Stands in for LivekitRtc.SignalRequest of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (the leave request it carries).
package livekit;

public final class LivekitRtc$SignalRequest {
    public LivekitRtc$LeaveRequest leave;

    public static com.google.protobuf.U newBuilder() {
        return new com.google.protobuf.U(new LivekitRtc$SignalRequest());
    }

    public void setLeave(LivekitRtc$LeaveRequest leave) {
        this.leave = leave;
    }
}
