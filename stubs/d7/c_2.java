// Stands in for BackupVideoCodec of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy (a = codec name).
package d7;

public final class c_2 {
    public final String a;

    public c_2(String codec) {
        this.a = codec;
    }
}
