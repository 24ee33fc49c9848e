package record;

/**
 * What an AudioRecordView asks of its screen: start a voice note, drop it, or send it with its
 * length in seconds.
 */
public interface AudioRecordCallback {
    /** The public chat screen's callback declares it (empty there); the view does not call it. */
    default void onRecordingStarted() {
    }

    void startRecording();

    void cancelRecording();

    void sendVoiceMessage(int length);
}
