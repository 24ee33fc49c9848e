/*
 * Listener for a gesture's lifecycle; onProgress and onSeek each carry a long position.
 */
package app.compose;

public interface GestureCallbacks {
    void onStart();

    void onEnd();

    void onProgress(long position);

    void onPause();

    void onSeek(long position);

    void onCancel();
}
