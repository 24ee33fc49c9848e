// Stand-in for the executor of the library behind t4.j_2: i(runnable) = execute (runs it at once).
package u4;

public class j_2 {
    public final void i(Runnable runnable) {
        runnable.run();
    }
}
