// Stand-in for a task of one of the app's R8-shrunk libraries (not identified; only that library
// posts app.player.DeferredTask kind 4 for it): d = the executor (u4.j_2) its next step runs on.
package t4;

public class j_2 {
    public Object d;
}
