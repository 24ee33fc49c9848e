// Stands in for an audio/media Dagger factory of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (the parts are kept, none is used).
package media;

import inject.ValueSource;

public class MediaFactory implements ValueSource {
    /** The parts it was given. */
    public final Object[] parts;

    public MediaFactory() {
        this.parts = new Object[0];
    }

    public MediaFactory(Object a0, Object a1) {
        this.parts = new Object[] {a0, a1};
    }

    @Override
    public Object get() {
        return this;
    }
}
