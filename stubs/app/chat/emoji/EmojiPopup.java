// Stands in for the search dialog's popup in the app's R8-shrunk copy of vanniktech emoji's internals (holds the emoji view's controller).
package app.chat.emoji;

public final class EmojiPopup {
    public final EmojiInputController controller = new EmojiInputController();
}
