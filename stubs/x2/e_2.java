// Stand-in for a pending-work counter of one of the app's R8-shrunk libraries (not identified;
// only that library posts app.player.DeferredTask kind 6 for it): k = pending count, c.a() = the
// action run when the count reaches zero.
package x2;

public class e_2 {
    public int k;
    public Done c;

    public interface Done {
        void a();
    }
}
