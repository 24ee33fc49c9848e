package app.actions;

/**
 * Stand-in for a library class whose posted runnable R8 merged into the app's RunnableDispatcher:
 * perform() runs the delayed action.
 */
public class DelayedAction {
    public Runnable action;

    public void perform() {
        if (this.action != null) {
            this.action.run();
        }
    }
}
