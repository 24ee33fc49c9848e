// Stands in for the emoji source handed to the pager adapter in the app's R8-shrunk copy of vanniktech emoji's internals.
package app.chat.emoji.store;

public final class EmojiStore {
}
