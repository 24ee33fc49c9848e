// Stands in for a local video track of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy being published (g = dimensions, h = options with a =
// screencast, l_2 = its media track with id()).
package f7;

public final class p_2 {
    public final MediaTrack l_2;
    private final y_2 dimensions;
    private final Options options;

    public p_2(String id, y_2 dimensions, boolean screencast) {
        this.l_2 = new MediaTrack(id);
        this.dimensions = dimensions;
        this.options = new Options(screencast);
    }

    public y_2 g() {
        return this.dimensions;
    }

    public Options h() {
        return this.options;
    }

    /** Capture options (a = screencast). */
    public static final class Options {
        public final boolean a;

        public Options(boolean screencast) {
            this.a = screencast;
        }
    }

    /** The WebRTC media track (id). */
    public static final class MediaTrack {
        private final String id;

        public MediaTrack(String id) {
            this.id = id;
        }

        public String id() {
            return this.id;
        }
    }
}
