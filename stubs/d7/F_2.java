// Stands in for the track publish options of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy (g = source, d = video codec, f = backup codec).
package d7;

public final class F_2 {
    public f7.B_2 g;
    public String d;
    public c_2 f;
}
