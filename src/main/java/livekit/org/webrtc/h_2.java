package livekit.org.webrtc;

/**
 * Runnable group R8 placed in this package, told apart by kind. Kind 2 is posted 3 s after a room
 * join starts (app.ui.ChatUtilsKt.postDelayedTask) and ends the join progress.
 */
public final class h_2 implements Runnable {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        dialogs.DialogHelper.dismissProgress();
    }
}
