// Stands in for the private state of vanniktech emoji's com.vanniktech.emoji.EmojiManager (lock,
// categories, emoji map, pattern, provider), which App.kt fills inline as EmojiManager.install
// does; once the pattern is set the real manager is installed with the same provider, so the
// library's views (EmojiTextView, EmojiEditText) find their emoji.
package emoji

import com.vanniktech.emoji.Emoji
import emojidata.EmojiProvider
import java.util.concurrent.locks.ReentrantLock

object EmojiManager {
    val lock: Lazy<ReentrantLock> = lazy { ReentrantLock() }

    var categories: Array<EmojiProvider.Category> = emptyArray()

    var emojiProvider: EmojiProvider? = null

    val emojiMap: MutableMap<String, Emoji> = LinkedHashMap(3000)

    var emojiPattern: Regex? = null
        set(value) {
            field = value
            val provider = emojiProvider
            if (value != null && provider != null) {
                com.vanniktech.emoji.EmojiManager.install(provider)
            }
        }
}
