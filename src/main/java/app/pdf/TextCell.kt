/*
 * Wraps a text in a StaticLayout with the style's size and weight. The layout is rebuilt for every
 * measure and draw, so height and drawing agree for the same width.
 */
package app.pdf

import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/** Text sizes of a PDF, in points. */
enum class TextStyle(val size: Float, val bold: Boolean) {
    H1(20f, true),
    H4(13f, true),
    NORMAL(11f, false),
}

/** A text, wrapped to its width. */
class TextCell(val text: String) : Cell() {
    private var style = TextStyle.NORMAL

    fun setStyle(style: TextStyle) {
        this.style = style
    }

    private fun layout(width: Float): StaticLayout {
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        paint.textSize = style.size
        paint.typeface = if (style.bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // StaticLayout needs a positive width, so a width under 1 becomes 1.
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, width.toInt().coerceAtLeast(1))
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .build()
    }

    override fun contentHeight(width: Float) = layout(width).height.toFloat()

    override fun drawContent(canvas: Canvas, left: Float, top: Float, width: Float) {
        canvas.save()
        // The layout draws from the origin, so the canvas is moved and then restored.
        canvas.translate(left, top)
        layout(width).draw(canvas)
        canvas.restore()
    }
}
