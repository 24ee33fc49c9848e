// Stands in for SignalClient of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (requests sent are kept).
package rtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SignalConnection {
    public final List<Object> sent = new CopyOnWriteArrayList<>();

    public void sendRequest(livekit.LivekitRtc$SignalRequest request) {
        this.sent.add(request);
    }
}
