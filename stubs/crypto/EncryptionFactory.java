// Stands in for the E2EE manager factory of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-inlined copy of its Dagger graph (the int is its R8 kind).
package crypto;

public final class EncryptionFactory {
    public final int kind;

    public EncryptionFactory(int kind) {
        this.kind = kind;
    }
}
