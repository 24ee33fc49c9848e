// Stands in for the iOS emoji image set of vanniktech emoji (com.vanniktech:emoji-ios is not served
// at the emoji-android version used, 0.21.0): eight categories of real Unicode emoji (a small
// set), drawn as text by the platform's font instead of from bundled images.
package emojidata

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.vanniktech.emoji.Emoji
import com.vanniktech.emoji.EmojiAndroidProvider
import com.vanniktech.emoji.EmojiCategory
import net.caltario.R

class EmojiProvider : EmojiAndroidProvider {
    private val data: Array<Category> = arrayOf(
        Category("Smileys & People", range(0x1F600, 0x1F64F) + withSkinTones(intArrayOf(0x1F44D, 0x1F44E, 0x1F44B, 0x1F44F))),
        Category("Animals & Nature", range(0x1F400, 0x1F43F)),
        Category("Food & Drink", range(0x1F345, 0x1F37F)),
        Category("Activities", range(0x1F3A0, 0x1F3CA)),
        Category("Travel & Places", range(0x1F680, 0x1F6C5)),
        Category("Objects", range(0x1F4A0, 0x1F4FC)),
        Category("Symbols", listOf(UnicodeEmoji("\u2764\uFE0F")) + range(0x1F493, 0x1F49F)),
        Category("Flags", listOf("US", "GB", "DE", "FR", "IT", "ES", "UA", "JP", "CN", "BR", "IN", "CA", "TR", "PL").map { flag(it) }),
    )

    override val categories: Array<EmojiCategory>
        get() = Array(data.size) { data[it] }

    fun categories(): Array<Category> = data

    override fun release() {
    }

    /**
     * Every category gets the same people icon here, whereas IosEmojiProvider returns a separate
     * icon for each of its categories.
     */
    override fun getIcon(emojiCategory: EmojiCategory): Int = R.drawable.emoji_ios_category_people

    /**
     * Each emoji becomes a TextDrawable of its own characters, where IosEmojiProvider cuts a
     * bitmap out of its bundled sprite sheets.
     */
    override fun getDrawable(emoji: Emoji, context: Context): Drawable = TextDrawable(emoji.unicode)

    class Category(private val name: String, private val list: List<Emoji>) : EmojiCategory {
        override val emojis: List<Emoji>
            get() = list

        override val categoryNames: Map<String, String>
            get() = mapOf("en" to name)

        fun emojis(): List<Emoji> = list
    }

    class UnicodeEmoji(
        override val unicode: String,
        private val baseEmoji: Emoji? = null,
        override val variants: List<Emoji> = emptyList(),
    ) : Emoji {
        override val base: Emoji
            get() = baseEmoji ?: this

        /**
         * No emoji here has a shortcode, unlike IosEmojiProvider's emoji, which carry shortcode
         * names.
         */
        override val shortcodes: List<String>
            get() = emptyList()
    }

    /** Draws the emoji's text with the platform's font. */
    private class TextDrawable(private val text: String) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        override fun draw(canvas: Canvas) {
            val bounds = bounds
            paint.textSize = bounds.height() * 0.8f
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(text, bounds.exactCenterX(), bounds.bottom - bounds.height() * 0.2f, paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    private companion object {
        fun range(first: Int, last: Int): List<Emoji> = (first..last).map { UnicodeEmoji(String(Character.toChars(it))) }

        fun withSkinTones(bases: IntArray): List<Emoji> = bases.map { codePoint ->
            val unicode = String(Character.toChars(codePoint))
            val tones = ArrayList<Emoji>()
            val emoji = UnicodeEmoji(unicode, null, tones)
            for (tone in 0x1F3FB..0x1F3FF) {
                tones.add(UnicodeEmoji(unicode + String(Character.toChars(tone)), emoji))
            }
            emoji
        }

        fun flag(country: String): Emoji {
            val builder = StringBuilder()
            for (c in country) {
                builder.appendCodePoint(0x1F1E6 + (c - 'A'))
            }
            return UnicodeEmoji(builder.toString())
        }
    }
}
