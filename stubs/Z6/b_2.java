// Stands in for DisconnectReason of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy.
package Z6;

public enum b_2 {
    UNKNOWN_REASON,
    CLIENT_INITIATED,
    DUPLICATE_IDENTITY,
    SERVER_SHUTDOWN,
    PARTICIPANT_REMOVED,
    ROOM_DELETED,
    STATE_MISMATCH,
    JOIN_FAILURE
}
