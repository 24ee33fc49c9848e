// Stands in for TrackPublication of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy (sid and its track).
package f7;

public class I_2 {
    public final String sid;
    public final v_2 track;

    public I_2(String sid, v_2 track) {
        this.sid = sid;
        this.track = track;
    }
}
