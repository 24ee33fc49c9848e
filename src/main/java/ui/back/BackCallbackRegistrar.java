/*
 * Registers at most one platform back callback for a listener through the view's
 * OnBackInvokedDispatcher, keeping it in callback so it can be unregistered later.
 */
package ui.back;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public class BackCallbackRegistrar {

    public OnBackInvokedCallback callback;

    /**
     * Returns a callback that forwards only onBackInvoked; the class is not final, so a subclass
     * can override this to supply a richer callback.
     */
    public OnBackInvokedCallback createCallback(final BackTransitionListener listener) {
        return listener::onBackInvoked;
    }

    public void registerCallback(final BackTransitionListener listener,
                                 final View view,
                                 final boolean hasPriority) {
        // A second registration while one is held is ignored, even for a different listener or
        // view.
        if (callback != null) return;
        final OnBackInvokedDispatcher onBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
        // When the view yields no dispatcher, nothing is registered and callback stays null.
        if (onBackInvokedDispatcher == null) return;
        callback = createCallback(listener);
        // PRIORITY_OVERLAY places the callback ahead of default-priority ones such as an
        // activity's own back handling.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(
                hasPriority ?
                        OnBackInvokedDispatcher.PRIORITY_OVERLAY :
                        OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                callback
        );
    }

    public void unregisterCallback(final View view) {
        final OnBackInvokedDispatcher onBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
        // If no dispatcher is found, callback is kept, so later registerCallback calls are skipped
        // until an unregister succeeds.
        if (onBackInvokedDispatcher == null) return;
        onBackInvokedDispatcher.unregisterOnBackInvokedCallback(callback);
        callback = null;
    }
}
