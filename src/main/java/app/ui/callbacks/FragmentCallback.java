package app.ui.callbacks;

/**
 * Hands a result back to the emoji panel that asked for it; target is that panel (the emoji
 * fragment or popup window).
 */
public final class FragmentCallback {
    public final Object target;

    public FragmentCallback(Object target) {
        this.target = target;
    }
}
