// Stands in for the API-level outline R8 places before an API 31 framework call (here the
// MediaRecorder(Context) constructor in PublicChatActivity.startRecording): on this JVM the
// framework classes are all present, so it does nothing.
package api;

public final class ApiCompat {
    public static void ensureMediaRecorderApi() {
    }
}
