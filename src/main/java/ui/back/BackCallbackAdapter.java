/*
 * Platform back-animation callback that passes start, progress and cancel on only while the
 * registrar still holds a registered callback.
 */
package ui.back;

/**
 * Forwards platform back callbacks to the delegate, wrapping each BackEvent in androidx.activity.BackEventCompat.
 */
public final class BackCallbackAdapter implements android.window.OnBackAnimationCallback {

    public final BackCallbackRegistrar owner;
    public final ui.back.BackTransitionListener delegate;

    public BackCallbackAdapter(final BackCallbackRegistrar owner, final ui.back.BackTransitionListener delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onBackCancelled() {
        // owner.callback is non-null only between BackCallbackRegistrar.registerCallback and
        // unregisterCallback, so cancel, start and progress events after unregistering are
        // dropped.
        if (owner.callback != null) delegate.onBackCancelled();
    }

    @Override
    public final void onBackInvoked() {
        // Unlike the other three events, invoke is forwarded without checking owner.callback.
        delegate.onBackInvoked();
    }

    @Override
    public final void onBackProgressed(final android.window.BackEvent backEvent) {
        // A new BackEventCompat is built for every event, so the delegate receives a fresh object
        // each time.
        if (owner.callback != null) delegate.onBackProgressed(new androidx.activity.BackEventCompat(backEvent));
    }

    @Override
    public final void onBackStarted(final android.window.BackEvent backEvent) {
        if (owner.callback != null) delegate.onBackStarted(new androidx.activity.BackEventCompat(backEvent));
    }
}
