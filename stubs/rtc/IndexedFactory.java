// Stands in for a Dagger factory chosen by kind (4 EglBase, 5 NetworkMonitor) of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (the parts are kept, none is used).
package rtc;

import inject.ValueSource;

public class IndexedFactory implements ValueSource {
    /** The parts it was given. */
    public final Object[] parts;

    public IndexedFactory(Object a0) {
        this.parts = new Object[] {a0};
    }

    public IndexedFactory(Object a0, Object a1) {
        this.parts = new Object[] {a0, a1};
    }

    public IndexedFactory(Object a0, Object a1, Object a2) {
        this.parts = new Object[] {a0, a1, a2};
    }

    @Override
    public Object get() {
        int kind = this.parts.length > 0 && this.parts[this.parts.length - 1] instanceof Integer ? (Integer) this.parts[this.parts.length - 1] : -1;
        switch (kind) {
            case 4:
                return new livekit.org.webrtc.EglBase();
            case 5:
                return new network.NetworkMonitor();
            default:
                return this;
        }
    }
}
