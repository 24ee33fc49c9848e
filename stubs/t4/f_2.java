// Stand-in for the R8-merged runnable group of the same library as t4.j_2 (new f_2(kind, task)):
// its steps are that library's own and cannot be had, so running it does nothing.
package t4;

public final class f_2 implements Runnable {
    public final int kind;
    public final Object task;

    public f_2(int kind, Object task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
    }
}
