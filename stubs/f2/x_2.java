// Stands in for MediaItem of the app's R8-shrunk copy of media3 (androidx.media3; its internals are addressed directly, which the served library does not allow) (a = fromUri).
package f2;

public final class x_2 {
    public final String uri;

    private x_2(String uri) {
        this.uri = uri;
    }

    public static x_2 a(String uri) {
        return new x_2(uri);
    }
}
