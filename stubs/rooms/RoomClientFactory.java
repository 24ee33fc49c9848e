// Stands in for the LiveKit object of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM) (init = LiveKit setup, create = LiveKit.create).
package rooms;

import android.content.Context;
import client.RoomClient;

public final class RoomClientFactory {
    public static volatile boolean initialized;

    public static void init() {
        initialized = true;
    }

    public static RoomClient create(Context context, RoomConfig config) {
        return new RoomClient(context, config);
    }
}
