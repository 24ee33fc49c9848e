/*
 * Sets up process-wide state when the application starts, before any activity or service runs. It
 * stores the application context in two shared holders, applies the saved night-mode choice, and
 * on Android 8.0 and later registers three notification channels. It then builds, under the emoji
 * manager's lock, a lookup map from every emoji and variant code to its object, plus one
 * alternation regex that matches any of them. If the saved login flag is set, it finally opens the
 * local box store for the saved user id.
 */
package net.caltario.main

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import app.chat.ChatProtocol
import app.ui.ChatUtils
import app.ui.AppHelpers
import compat.CompatHelper
import emoji.EmojiComparator
import emoji.EmojiManager
import emoji.EmojiSortOrder
import emojidata.EmojiProvider
import app.util.JsonMessages
import java.util.concurrent.locks.ReentrantLock
import java.util.regex.Pattern

class App : Application() {
    override fun onCreate() {
        super.onCreate()

        ChatUtils.appContext = applicationContext
        ChatProtocol.appContext = applicationContext.applicationContext
        // Only a stored value of 1 turns night mode on; the default -1 (no saved choice) and any
        // other value such as 0 or 2 all fall through to MODE_NIGHT_NO.
        if (ChatUtils.appContext.getSharedPreferences("extra", Context.MODE_PRIVATE).getInt(
                "dark_mode",
                -1
            ) != -1
        )
            if (ChatUtils.appContext.getSharedPreferences("extra", Context.MODE_PRIVATE).getInt(
                    "dark_mode",
                    -1
                ) == 1
            )
                AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES)
            else AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO)
        else AppCompatDelegate.setDefaultNightMode(
            AppCompatDelegate.MODE_NIGHT_NO)

        // Each of these three blocks builds one channel through CompatHelper and registers it with
        // the system, and that API exists only from Android 8.0 (API 26), hence the repeated
        // version checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CompatHelper.prepareChannel()
            val channel = CompatHelper.mainChannel()
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CompatHelper.prepareChannel()
            val channel = CompatHelper.callChannel()
            CompatHelper.configureCallChannel(channel)
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CompatHelper.prepareChannel()
            val channel = CompatHelper.otherChannel()
            CompatHelper.configureOtherChannel(channel)
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }

        val emojiProvider = EmojiProvider()
        // Register the provider and build the emoji lookup table and pattern under the manager's lock
        val lock = EmojiManager.lock.value as ReentrantLock
        // The try/finally releases the lock even when the empty-provider check below throws.
        lock.lock()
        try {
            EmojiManager.categories = emojiProvider.categories()
            EmojiManager.emojiProvider = emojiProvider
            val emojiMap = EmojiManager.emojiMap
            emojiMap.clear()
            val unicodes = ArrayList<String>(3000)
            emojiProvider.categories()
            // Indexes exactly the first eight categories, so the provider must supply at least
            // eight; any later categories are not put in the map or the pattern.
            for (i in 0 until 8) {
                val emojis = emojiProvider.categories()[i].emojis()
                for (j in 0 until emojis.size) {
                    val emoji = emojis[j]
                    val unicode = emoji.unicode
                    val variants = emoji.variants
                    // Keys are the code strings, so if two emojis or variants share a code, the
                    // one read later replaces the earlier entry, while the list still holds both
                    // copies.
                    emojiMap[unicode] = emoji
                    unicodes.add(unicode)
                    for (k in 0 until variants.size) {
                        val variant = variants[k]
                        val variantUnicode = variant.unicode
                        emojiMap[variantUnicode] = variant
                        unicodes.add(variantUnicode)
                    }
                }
            }
            // This check also keeps the trimming below valid: with at least one code the builder
            // ends in '|', so deleting its last character cannot fail on an empty builder.
            if (unicodes.isEmpty()) {
                throw IllegalArgumentException("Your EmojiProvider must at least have one category with at least one emoji.")
            }
            // Regex alternation tries branches left to right and takes the first that matches, so
            // this order decides which code wins when one sequence begins another.
            unicodes.sortWith(EmojiSortOrder(0, EmojiComparator()))
            val builder = StringBuilder(12000)
            for (i in 0 until unicodes.size) {
                // Quoting makes each code match literally, so any regex metacharacters inside a
                // code lose their special meaning.
                builder.append(Pattern.quote(unicodes[i]))
                builder.append('|')
            }
            // Drops the trailing '|'; for codes A and B the builder holds "\QA\E|\QB\E|" and the
            // regex becomes "\QA\E|\QB\E".
            val regex = builder.deleteCharAt(builder.length - 1).toString()
            EmojiManager.emojiPattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).toRegex()
        } finally {
            lock.unlock()
        }

        // The box store is opened only for a logged-in session, keyed by the saved "user_id",
        // which falls back to "0" when absent.
        if (ChatUtils.appContext.getSharedPreferences("default", Context.MODE_PRIVATE).getBoolean("logged_new_", false)) {
            AppHelpers.initBoxStore(applicationContext, JsonMessages.prefString(ChatUtils.appContext, "default", Context.MODE_PRIVATE, "user_id", "0"))
        }
    }
}
