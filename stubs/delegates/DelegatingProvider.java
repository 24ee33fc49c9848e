// Stands in for DelegateFactory (delegate set once) and small providers by kind of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (the parts are kept, none is used).
package delegates;

import inject.ValueSource;

public class DelegatingProvider implements ValueSource {
    /** The parts it was given. */
    public final Object[] parts;
    /** Set once, after the parts that read through it are made. */
    public ValueSource delegate;

    public DelegatingProvider() {
        this.parts = new Object[0];
    }

    public DelegatingProvider(Object a0, Object a1) {
        this.parts = new Object[] {a0, a1};
    }

    @Override
    public Object get() {
        if (this.delegate != null) {
            return this.delegate.get();
        }
        return this;
    }
}
