// Stands in for LocalParticipant.Factory of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (the parts are kept, none is used).
package participants;

import inject.ValueSource;

public class MemberFactory implements ValueSource {
    /** The parts it was given. */
    public final Object[] parts;

    public MemberFactory(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        this.parts = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8};
    }

    @Override
    public Object get() {
        return this;
    }
}
