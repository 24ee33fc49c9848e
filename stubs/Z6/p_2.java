// Stands in for RoomEvent.Disconnected of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy (j = the reason).
package Z6;

public final class p_2 extends x_2 {
    public final b_2 j;

    public p_2(client.RoomClient room, b_2 reason) {
        super(room);
        this.j = reason;
    }
}
