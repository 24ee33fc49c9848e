// Stands in for RoomEvent of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy (i = the room).
package Z6;

public abstract class x_2 {
    public final client.RoomClient i;

    protected x_2(client.RoomClient room) {
        this.i = room;
    }
}
