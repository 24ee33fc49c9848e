// Stands in for the comparison lambda inside vanniktech emoji's EmojiManager.install, which App.kt
// inlines: longer emoji strings first, so a regex alternation tries a sequence before its prefix.
package emoji;

import kotlin.jvm.functions.Function2;

public final class EmojiComparator implements Function2<String, String, Integer> {
    @Override
    public Integer invoke(String first, String second) {
        return Integer.compare(second.length(), first.length());
    }
}
