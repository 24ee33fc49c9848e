// Stands in for RTCModule.videoEncoderFactory of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (the parts are kept, none is used).
package modules;

import inject.ValueSource;

public class EncoderFactoryProvider implements ValueSource {
    /** The parts it was given. */
    public final Object[] parts;

    public EncoderFactoryProvider(Object a0, Object a1, Object a2) {
        this.parts = new Object[] {a0, a1, a2};
    }

    @Override
    public Object get() {
        return this;
    }
}
