// Stands in for Track.Source of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy (a = the protocol's track source).
package f7;

import worker.protocol.H2_2;

public enum B_2 {
    CAMERA,
    MICROPHONE,
    SCREEN_SHARE,
    UNKNOWN;

    public H2_2 a() {
        switch (this) {
            case CAMERA:
                return H2_2.CAMERA;
            case MICROPHONE:
                return H2_2.MICROPHONE;
            case SCREEN_SHARE:
                return H2_2.SCREEN_SHARE;
            default:
                return H2_2.UNKNOWN;
        }
    }
}
