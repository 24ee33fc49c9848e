// Stands in for the recent-emoji list of the app's R8-shrunk copy of vanniktech emoji's internals (most recent first).
package app.chat.emoji.recent;

import java.util.ArrayList;

public final class RecentEmojis {
    private final ArrayList emojis = new ArrayList();

    public ArrayList getEmojis() {
        return new ArrayList(this.emojis);
    }

    public void add(Object emoji) {
        this.emojis.remove(emoji);
        this.emojis.add(0, emoji);
    }
}
