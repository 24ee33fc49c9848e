// Stands in for an audio renderer of the app's R8-shrunk copy of media3 (androidx.media3; its internals are addressed directly, which the served library does not allow) (k0 = elapsed time, s = its sink holder).
package o2;

public final class H_2 {
    public long k0;
    public final Holder s = new Holder();

    /** Holds the sink (y). */
    public static final class Holder {
        public Object y = new L_2();
    }
}
