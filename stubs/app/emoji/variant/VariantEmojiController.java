// Stands in for VariantEmojiManager of the app's R8-shrunk copy of vanniktech emoji's internals (persists chosen skin-tone variants; nothing is kept
// here).
package app.emoji.variant;

public final class VariantEmojiController {
    public void persist() {
    }
}
