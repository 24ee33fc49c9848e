// Stands in for the CoroutinesModule, JsonFormatModule and MemoryModule providers of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (static parts).
package modules;

import inject.ValueSource;

public final class StaticProviders {
    public static final ValueSource jsonProvider = () -> "json";
    public static final ValueSource resourceRegistry = memory.ResourceRegistry::new;
    public static final ValueSource defaultDispatcher = kotlinx.coroutines.Dispatchers::getDefault;
    public static final ValueSource ioDispatcher = kotlinx.coroutines.Dispatchers::getIO;
}
