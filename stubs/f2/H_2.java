// Stands in for PlaybackException of the app's R8-shrunk copy of media3 (androidx.media3; its internals are addressed directly, which the served library does not allow).
package f2;

public class H_2 extends Exception {
    public final int errorCode;

    public H_2(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
