package v0

import android.graphics.Canvas

import androidx.compose.ui.graphics.AndroidCanvas

/**
 * Access to the Android canvas behind a Compose canvas.
 */
object d_2 {
    /**
     * Throws ClassCastException unless the canvas is an AndroidCanvas.
     */
    fun a(q: androidx.compose.ui.graphics.Canvas): Canvas = (q as AndroidCanvas).a
    /**
     * A single bitmap-less Canvas is created when this object is first used.
     */
    val a: Canvas = Canvas()
}
