// Stands in for AddTrackRequest.Builder of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy's protocol classes.
package worker.protocol;

public final class o3_2 extends com.google.protobuf.U {
    public o3_2() {
        super(new livekit.LivekitRtc$AddTrackRequest());
    }
}
