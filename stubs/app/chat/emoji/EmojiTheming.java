// Stands in for EmojiTheming of the app's R8-shrunk copy of vanniktech emoji's internals (the popup's colours).
package app.chat.emoji;

public final class EmojiTheming {
    public int backgroundColor;
    public int primaryColor;
    public int secondaryColor;
    public int dividerColor;
    public int textColor;
    public int textSecondaryColor;
}
