/*
 * Exposes a primary color and a TextView extension that fakes bold by stroking the text.
 */
package app.ui.text

import android.graphics.Paint
import android.graphics.Typeface
import android.widget.TextView

private val colorPrimary     = 0xFFFFBD43.toInt()
fun getColorPrimary() = colorPrimary

fun TextView.setTitleBold(strokeWidth: Float = 1f) = apply {
    typeface = Typeface.DEFAULT
    paint.style = Paint.Style.FILL_AND_STROKE
    // A wider stroke thickens the glyphs more, and the default is 1f.
    paint.strokeWidth = strokeWidth
}
