// Stands in for RoomEvent.ParticipantPermissionsChanged of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy (j = participant, k = new and
// l = old permission; their a = can publish).
package Z6;

public final class u_2 extends x_2 {
    public final io.livekit.android.room.participant.Participant j;
    public final Permission k;
    public final Permission l;

    public u_2(client.RoomClient room, io.livekit.android.room.participant.Participant participant, Permission current, Permission previous) {
        super(room);
        this.j = participant;
        this.k = current;
        this.l = previous;
    }

    /** ParticipantPermission (a = can publish). */
    public static final class Permission {
        public final boolean a;

        public Permission(boolean canPublish) {
            this.a = canPublish;
        }
    }
}
