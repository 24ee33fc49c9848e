// Stands in for SignalClient_Factory and the track factories of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (the parts are kept, none is used).
package rtc;

import inject.ValueSource;

public class CompositeFactory implements ValueSource {
    /** The parts it was given. */
    public final Object[] parts;

    public CompositeFactory(Object a0, Object a1, Object a2, Object a3) {
        this.parts = new Object[] {a0, a1, a2, a3};
    }

    public CompositeFactory(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        this.parts = new Object[] {a0, a1, a2, a3, a4, a5};
    }

    @Override
    public Object get() {
        return this;
    }
}
