// Stands in for RecentEmojiManager of the app's R8-shrunk copy of vanniktech emoji's internals (its list and the preferences it is saved to).
package app.emoji.store;

import app.chat.emoji.model.EmojiEntry;
import app.emoji.list.EmojiList;
import app.emoji.recent.EmojiRecord;

public final class RecentEmojiStore {
    public Object emojis = new EmojiList();
    public Object preferences;

    public void add(EmojiEntry emoji) {
        EmojiList list = (EmojiList) this.emojis;
        for (int i = list.items.size() - 1; i >= 0; i--) {
            if (((EmojiRecord) list.items.get(i)).emoji == emoji) {
                list.items.remove(i);
            }
        }
        list.items.add(0, new EmojiRecord(emoji, System.currentTimeMillis()));
    }
}
