// Stands in for RoomEvent.Reconnecting of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy.
package Z6;

public final class q_2 extends x_2 {
    public q_2(client.RoomClient room) {
        super(room);
    }
}
