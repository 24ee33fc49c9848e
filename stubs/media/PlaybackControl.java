// Stands in for BasePlayer of the app's R8-shrunk copy of media3 (androidx.media3; its internals are addressed directly, which the served library does not allow) (o = pause, also under its real name).
package media;

public abstract class PlaybackControl {
    public abstract void setPlayWhenReady(boolean playWhenReady);

    public void o() {
        setPlayWhenReady(false);
    }

    public final void pause() {
        o();
    }
}
