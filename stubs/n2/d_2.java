// Stands in for DefaultAnalyticsCollector of the app's R8-shrunk copy of media3 (androidx.media3; its internals are addressed directly, which the served library does not allow) (B = current event time, G = send event,
// D = its listener set with d = release). Nothing is collected.
package n2;

public final class d_2 {
    public final ListenerSet D = new ListenerSet();

    public Object B() {
        return null;
    }

    public void G(Object eventTime, int eventFlag, c_2 event) {
    }

    /** ListenerSet (d = release). */
    public static final class ListenerSet {
        public boolean released;

        public void d() {
            this.released = true;
        }
    }
}
