/*
 * Copies text to the system clipboard, keeping any style spans as annotations over the same
 * ranges. Text with no spans goes to the clipboard unchanged. For each span, its style is written
 * into a Parcel as tag bytes and values, then Base64-encoded into an Annotation whose key is
 * "androidx.compose.text.SpanStyle".
 */
package app.call

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Parcel
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.util.Base64

class AnnotatedTextClipboard(context: Context): O0.m0_2 {
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    fun copyText(clipText: W0.f_2) {
        // An empty span list skips all encoding, so the clip holds the raw text object.
        val plainText: CharSequence = if (clipText.b().isEmpty()) {
            clipText.x
        } else {
            val spannable = SpannableString(clipText.x)

            val encoder = android.javax.sip.o()
            encoder.x = Parcel.obtain()
            val spans = clipText.b()
            for (index in 0 until spans.size) {
                val span = spans[index] as W0.d_2

                // encode the span style into a fresh parcel, one tag byte before each set attribute
                val style = span.a as W0.A_2
                (encoder.x as Parcel).recycle()
                // Each span gets a new parcel, and the previous one is recycled first, so each
                // annotation holds only that span's bytes.
                encoder.x = Parcel.obtain()
                val unspecifiedColor = v0.t_2.k
                // An attribute equal to the comparison value is skipped entirely, with no tag and
                // no value, so a reader must treat absent tags as unset.
                if (!v0.t_2.c(style.a.b(), unspecifiedColor)) { encoder.y(1); (encoder.x as Parcel).writeLong(style.a.b()) }
                val unspecifiedSize = i1.n_2.c
                if (!i1.n_2.a(style.b, unspecifiedSize)) { encoder.y(2); encoder.A(style.b) }
                if (style.c != null) { encoder.y(3); (encoder.x as Parcel).writeInt(style.c!!.x) }
                // Only the first two cases get their own byte: bits matching 0 write 0, bits
                // matching 1 write 1, and anything else also writes 0.
                if (style.d != null) { encoder.y(4); val bits = style.d!!.a; encoder.y(when {
                    b1.i_2.a(bits, 0) -> 0
                    b1.i_2.a(bits, 1) -> 1
                    else -> 0
                }.toByte()) }
                if (style.e != null) { encoder.y(5); val bits = style.e!!.a; encoder.y(when {
                    b1.j_2.a(bits, 0) -> 0
                    b1.j_2.a(bits, 1) -> 1
                    b1.j_2.a(bits, 2) -> 2
                    b1.j_2.a(bits, 3) -> 3
                    else -> 0
                }.toByte()) }
                if (style.g != null) { encoder.y(6); (encoder.x as Parcel).writeString(style.g) }
                if (!i1.n_2.a(style.h, unspecifiedSize)) { encoder.y(7); encoder.A(style.h) }
                if (style.i != null) { encoder.y(8); encoder.z(style.i!!.a) }
                if (style.j != null) { encoder.y(9); encoder.z(style.j!!.a); encoder.z(style.j!!.b) }
                if (!v0.t_2.c(style.l_2, unspecifiedColor)) { encoder.y(10); (encoder.x as Parcel).writeLong(style.l_2) }
                if (style.m != null) { encoder.y(11); (encoder.x as Parcel).writeInt(style.m!!.a) }
                if (style.n != null) { encoder.y(12); (encoder.x as Parcel).writeLong(style.n!!.a); style.n!!.b.let { size -> encoder.z(u0.c_2.d(size)); encoder.z(u0.c_2.e(size)) }; encoder.z(style.n!!.c) }
                // marshall() gives the parcel's raw bytes, and Base64.DEFAULT turns them into
                // text, inserting line breaks, so they fit in an Annotation value.
                val writeString = Annotation("androidx.compose.text.SpanStyle", Base64.encodeToString((encoder.x as Parcel).marshall(), Base64.DEFAULT))
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the annotation from growing when text is inserted
                // at either edge of the range.
                spannable.setSpan(writeString, span.b, span.c, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spannable
        }
        val clipData = ClipData.newPlainText("plain text", plainText)
        clipboardManager.setPrimaryClip(clipData)
    }

}
