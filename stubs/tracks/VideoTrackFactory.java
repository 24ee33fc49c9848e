// Stands in for LocalVideoTrack.Factory of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (the parts are kept, none is used).
package tracks;

import inject.ValueSource;

public class VideoTrackFactory implements ValueSource {
    /** The parts it was given. */
    public final Object[] parts;

    public VideoTrackFactory(Object a0) {
        this.parts = new Object[] {a0};
    }

    @Override
    public Object get() {
        return this;
    }
}
