// Stands in for a frame-stepping animation holder of the app's R8-shrunk animation library copy
// (Lottie / VAP), whose internal runnable the app's merged RunnableDispatcher holds.
package app.anim;

public final class AnimationHolder {
    public int frame;

    public void advance() {
        this.frame++;
    }
}
