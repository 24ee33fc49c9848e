// Stands in for DoubleCheck.provider of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (a part made once, then kept).
package net.caltario.rtc.call;

import inject.ValueSource;

final class CachedSource implements ValueSource {
    private final ValueSource source;
    private Object value;

    private CachedSource(ValueSource source) {
        this.source = source;
    }

    static ValueSource of(ValueSource source) {
        return new CachedSource(source);
    }

    @Override
    public synchronized Object get() {
        if (this.value == null) {
            this.value = this.source.get();
        }
        return this.value;
    }
}
