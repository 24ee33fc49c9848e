// Stands in for RoomEvent.ActiveSpeakersChanged of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy (j = the speaking participants).
package Z6;

import java.util.List;

public final class m_2 extends x_2 {
    public final List j;

    public m_2(client.RoomClient room, List speakers) {
        super(room);
        this.j = speakers;
    }
}
