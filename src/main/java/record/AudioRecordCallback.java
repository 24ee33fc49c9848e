package record;

/**
 * What an AudioRecordView asks of its screen: start a voice note, drop it, or send it with its
 * length in seconds.
 */
public interface AudioRecordCallback {
    void startRecording();

    void cancelRecording();

    void sendVoiceMessage(int length);
}
