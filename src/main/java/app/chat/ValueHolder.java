package app.chat;

import app.handles.Handle;

/**
 * handle stays null until a caller assigns it.
 */
public final class ValueHolder {
    public Handle handle;

    public ValueHolder() {
        super();
    }
}
