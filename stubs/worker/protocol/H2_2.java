// Stands in for livekit_models TrackSource of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy's protocol classes.
package worker.protocol;

public enum H2_2 {
    UNKNOWN,
    CAMERA,
    MICROPHONE,
    SCREEN_SHARE,
    SCREEN_SHARE_AUDIO
}
