// Stands in for the click-listener holder of the app's R8-shrunk copy of vanniktech emoji's internals (its delegate is the picker's controller).
package app.emoji.core;

import app.emoji.picker.EmojiPickerHost;

public final class EmojiCallback implements EmojiPickerHost {
    public final Object delegate;

    public EmojiCallback(Object delegate) {
        this.delegate = delegate;
    }
}
