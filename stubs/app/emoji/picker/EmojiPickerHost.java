// Stands in for OnEmojiClickListener of the app's R8-shrunk copy of vanniktech emoji's internals, as an emoji image view holds it.
package app.emoji.picker;

public interface EmojiPickerHost {
}
