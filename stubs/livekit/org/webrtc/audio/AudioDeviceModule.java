// Stands in for JavaAudioDeviceModule (no audio device here) of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (an empty part).
package livekit.org.webrtc.audio;

public class AudioDeviceModule {
}
