// Stand-in for a countdown future of one of the app's R8-shrunk libraries (the library is not
// identified; only that library posts app.player.DeferredTask kind 2 for it): a = its lock,
// l = pending count, m = done, a() = complete, b(t) = fail.
package r2;

public class f_2 {
    public final Object a = new Object();
    public long l;
    public boolean m;
    public Throwable failure;

    public final void a() {
        this.m = true;
    }

    public final void b(Throwable th) {
        this.failure = th;
        this.m = true;
    }
}
