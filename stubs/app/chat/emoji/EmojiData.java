// Stands in for the static emoji tables of the app's R8-shrunk copy of vanniktech emoji's internals (EmojiManager's categories and map): load() reads
// the categories App.onCreate installed into emoji.EmojiManager.
package app.chat.emoji;

import java.util.LinkedHashMap;

public final class EmojiData {
    public static final LinkedHashMap categoryMap = new LinkedHashMap();
    public static EmojiCategory[] categories;

    public static synchronized void load() {
        if (categories != null) {
            return;
        }
        emojidata.EmojiProvider.Category[] installed = emoji.EmojiManager.INSTANCE.getCategories();
        EmojiCategory[] loaded = new EmojiCategory[installed.length];
        for (int i = 0; i < installed.length; i++) {
            loaded[i] = new EmojiCategory(installed[i]);
            categoryMap.put(Integer.valueOf(i), loaded[i]);
        }
        categories = loaded;
    }
}
