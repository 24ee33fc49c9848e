// Stands in for RemoteParticipant of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy.
package io.livekit.android.room.participant;

public class RemoteParticipant extends Participant {
    public RemoteParticipant(String identity) {
        super(identity);
    }
}
