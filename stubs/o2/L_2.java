// Stands in for the audio sink of the app's R8-shrunk copy of media3 (androidx.media3; its internals are addressed directly, which the served library does not allow) (B1 = a pending flag).
package o2;

public final class L_2 {
    public boolean B1;
}
