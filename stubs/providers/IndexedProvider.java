// Stands in for a Dagger provider chosen by kind (4 OkHttpClient, 2 audio processing, 1 AudioManager, 3 ConnectivityManager) of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (the parts are kept, none is used).
package providers;

import inject.ValueSource;

public class IndexedProvider implements ValueSource {
    /** The parts it was given. */
    public final Object[] parts;

    public IndexedProvider(Object a0, Object a1) {
        this.parts = new Object[] {a0, a1};
    }

    @Override
    public Object get() {
        int kind = this.parts.length > 0 && this.parts[this.parts.length - 1] instanceof Integer ? (Integer) this.parts[this.parts.length - 1] : -1;
        Object source = this.parts[0] instanceof ValueSource ? ((ValueSource) this.parts[0]).get() : null;
        switch (kind) {
            case 4:
                return new okhttp3.OkHttpClient();
            case 2:
                return new media.AudioProcessing();
            case 1:
                return ((android.content.Context) source).getSystemService(android.content.Context.AUDIO_SERVICE);
            case 3:
                return ((android.content.Context) source).getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            default:
                return this;
        }
    }
}
