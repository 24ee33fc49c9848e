// Stands in for ParticipantEvent.TrackStreamStateChanged of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy.
package Z6;

public final class i_2 {
    public final io.livekit.android.room.participant.Participant participant;
    public final f7.I_2 publication;
    public final Object state;

    public i_2(io.livekit.android.room.participant.Participant participant, f7.I_2 publication, Object state) {
        this.participant = participant;
        this.publication = publication;
        this.state = state;
    }
}
