// Stands in for RoomEvent.ParticipantDisconnected of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy (j = the participant).
package Z6;

public final class t_2 extends x_2 {
    public final io.livekit.android.room.participant.RemoteParticipant j;

    public t_2(client.RoomClient room, io.livekit.android.room.participant.RemoteParticipant participant) {
        super(room);
        this.j = participant;
    }
}
