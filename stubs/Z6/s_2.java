// Stands in for RoomEvent.ParticipantConnected of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy (j = the participant).
package Z6;

public final class s_2 extends x_2 {
    public final io.livekit.android.room.participant.RemoteParticipant j;

    public s_2(client.RoomClient room, io.livekit.android.room.participant.RemoteParticipant participant) {
        super(room);
        this.j = participant;
    }
}
