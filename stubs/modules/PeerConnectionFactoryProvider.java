// Stands in for RTCModule.peerConnectionFactory of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (the parts are kept, none is used).
package modules;

import inject.ValueSource;

public class PeerConnectionFactoryProvider implements ValueSource {
    /** The parts it was given. */
    public final Object[] parts;

    public PeerConnectionFactoryProvider(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        this.parts = new Object[] {a0, a1, a2, a3, a4, a5, a6};
    }

    @Override
    public Object get() {
        return this;
    }
}
