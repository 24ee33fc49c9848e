// Stands in for the Player interface of the app's R8-shrunk copy of media3 (androidx.media3; its internals are addressed directly, which the served library does not allow) (N = playback state, M = play when ready,
// suppression = playback suppression reason).
package f2;

public interface L_2 {
    int N();

    boolean M();

    int suppression();
}
