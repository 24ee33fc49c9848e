// Stands in for RecentEmojiManager.EmojiList of the app's R8-shrunk copy of vanniktech emoji's internals.
package app.emoji.list;

import java.util.ArrayList;
import java.util.List;

public final class EmojiList {
    public final List<Object> items = new ArrayList<>();
}
