// Stands in for a search result of the app's R8-shrunk copy of vanniktech emoji's internals (SearchEmojiResult: the emoji found).
package app.chat.emoji.search;

import app.chat.emoji.model.EmojiEntry;

public final class EmojiSearchHit {
    public final EmojiEntry entry;

    public EmojiSearchHit(EmojiEntry entry) {
        this.entry = entry;
    }
}
