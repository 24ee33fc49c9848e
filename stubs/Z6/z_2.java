// Stands in for a track stream-state update of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy (i = track info with e = its sid, j = state).
package Z6;

public final class z_2 {
    public final TrackInfo i;
    public final Object j;

    public z_2(TrackInfo info, Object state) {
        this.i = info;
        this.j = state;
    }

    /** TrackInfo (e = sid). */
    public static final class TrackInfo {
        public final String e;

        public TrackInfo(String sid) {
            this.e = sid;
        }
    }
}
