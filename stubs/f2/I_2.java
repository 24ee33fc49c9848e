// Stands in for Player.Events of the app's R8-shrunk copy of media3 (androidx.media3; its internals are addressed directly, which the served library does not allow) (a = containsAny).
package f2;

public final class I_2 {
    private final int[] events;

    public I_2(int... events) {
        this.events = events;
    }

    public boolean a(int... wanted) {
        for (int event : this.events) {
            for (int w : wanted) {
                if (event == w) {
                    return true;
                }
            }
        }
        return false;
    }
}
