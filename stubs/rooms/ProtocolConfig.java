// Stands in for AudioOptions of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM) (its audio handler).
package rooms;

public final class ProtocolConfig {
    public final CaptchaResultTask audioHandler;

    public ProtocolConfig(CaptchaResultTask audioHandler) {
        this.audioHandler = audioHandler;
    }
}
