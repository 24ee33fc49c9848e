// Stands in for RecentEmojiManager.Data of the app's R8-shrunk copy of vanniktech emoji's internals (an emoji and when it was used).
package app.emoji.recent;

import app.chat.emoji.model.EmojiEntry;

public final class EmojiRecord {
    public final EmojiEntry emoji;
    public final long timestamp;

    public EmojiRecord(EmojiEntry emoji, long timestamp) {
        this.emoji = emoji;
        this.timestamp = timestamp;
    }
}
