// Stands in for LiveKitOverrides of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM) (audio options; the int is R8's defaults mask).
package rooms;

public final class RoomConfig {
    public final ProtocolConfig audioOptions;

    public RoomConfig(ProtocolConfig audioOptions, int defaultsMask) {
        this.audioOptions = audioOptions;
    }
}
