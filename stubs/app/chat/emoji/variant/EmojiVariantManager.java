// Stands in for the variant (skin tone) store of the app's R8-shrunk copy of vanniktech emoji's internals.
package app.chat.emoji.variant;

public final class EmojiVariantManager {
}
