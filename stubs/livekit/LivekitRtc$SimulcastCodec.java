// Stands in for LivekitRtc.SimulcastCodec of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy's protocol classes.
package livekit;

public final class LivekitRtc$SimulcastCodec {
    public String codec;
    public String cid;

    public static com.google.protobuf.U newBuilder() {
        return new com.google.protobuf.U(new LivekitRtc$SimulcastCodec());
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
