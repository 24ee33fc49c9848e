// Stands in for the recent-emoji grid page of the app's R8-shrunk copy of vanniktech emoji's internals (its adapter and recent list).
package app.chat.ui;

import app.chat.emoji.recent.RecentEmojis;

public final class EmojiPageView {
    public EmojiArrayAdapter emojiArrayAdapter;
    public RecentEmojis recentEmojis;
}
