// Stands in for SingleCheck.provider of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (a part made once, then kept).
package net.caltario.rtc.call;

import inject.ValueSource;

final class SingleCachedSource {
    static ValueSource of(ValueSource source) {
        return CachedSource.of(source);
    }
}
