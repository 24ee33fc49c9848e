// Stands in for track Dimensions of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy (a = width, b = height).
package f7;

public final class y_2 {
    public final int a;
    public final int b;

    public y_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
