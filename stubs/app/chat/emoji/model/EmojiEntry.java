// Stands in for the Emoji model of the app's R8-shrunk copy of vanniktech emoji's internals (its unicode text).
package app.chat.emoji.model;

public class EmojiEntry {
    public final String unicode;

    public EmojiEntry(String unicode) {
        this.unicode = unicode;
    }
}
