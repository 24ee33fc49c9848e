// Stands in for a Dagger factory (two parts: RTCEngine; three: the AudioHandler) of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (the parts are kept, none is used).
package rtc;

import inject.ValueSource;

public class LinkedFactory implements ValueSource {
    /** The parts it was given. */
    public final Object[] parts;

    public LinkedFactory(Object a0, Object a1) {
        this.parts = new Object[] {a0, a1};
    }

    public LinkedFactory(Object a0, Object a1, Object a2) {
        this.parts = new Object[] {a0, a1, a2};
    }

    @Override
    public Object get() {
        if (this.parts.length == 2) {
            return new io.livekit.android.room.RTCEngine();
        }
        return new media.AudioHandler();
    }
}
