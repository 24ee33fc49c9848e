// Stands in for the RoomOptions defaults module of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (INSTANCE yields the defaults).
package rtc;

import inject.ValueSource;

public final class DefaultsProvider implements ValueSource {
    public static final DefaultsProvider INSTANCE = new DefaultsProvider();

    @Override
    public Object get() {
        return new DefaultSettings();
    }
}
