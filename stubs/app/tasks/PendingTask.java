package app.tasks;

/**
 * Stand-in for a library pending task whose runnable R8 merged into the app's RunnableDispatcher:
 * execute(task) runs the task's work once.
 */
public class PendingTask {
    public Runnable work;
    public boolean done;

    public static void execute(PendingTask task) {
        if (task.done) {
            return;
        }
        task.done = true;
        if (task.work != null) {
            task.work.run();
        }
    }
}
