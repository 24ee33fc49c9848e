// Stands in for an OverridesModule provider (the override given, here none) of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (the parts are kept, none is used).
package modules;

import inject.ValueSource;

public class OverrideHandlerFactory implements ValueSource {
    /** The parts it was given. */
    public final Object[] parts;

    public OverrideHandlerFactory(Object a0) {
        this.parts = new Object[] {a0};
    }

    @Override
    public Object get() {
        return null;
    }
}
