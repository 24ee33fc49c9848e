// Stands in for the audio handler of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM) (audio focus and routing; the app's name for it is
// misleading). Kept: the audio attributes it was built with.
package rooms;

import android.media.AudioAttributes;

public final class CaptchaResultTask {
    public final AudioAttributes audioAttributes;

    public CaptchaResultTask() {
        this.audioAttributes = null;
    }

    public CaptchaResultTask(int focusMode, AudioAttributes audioAttributes, int defaultsMask) {
        this.audioAttributes = audioAttributes;
    }
}
