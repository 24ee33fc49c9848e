// Stands in for an emoji category of the app's R8-shrunk copy of vanniktech emoji's internals: wraps a category of the installed provider.
package app.chat.emoji;

import com.vanniktech.emoji.Emoji;
import java.util.List;

public final class EmojiCategory {
    public final com.vanniktech.emoji.EmojiCategory category;

    public EmojiCategory(com.vanniktech.emoji.EmojiCategory category) {
        this.category = category;
    }

    public List<Emoji> getEmojis() {
        return this.category.getEmojis();
    }
}
