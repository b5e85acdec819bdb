/*
 * Draws a drawable at a fixed size that ignores the width it is given; without an explicit size,
 * the intrinsic size is used, times scale.
 */
package app.pdf

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** A drawable at its own size ([width] and [height] in points when given) times [scale]. */
class ImageCell(context: Context, @DrawableRes drawableRes: Int, private val width: Float?, private val height: Float?) : Cell() {
    /**
     * Throws if the resource gives no drawable.
     */
    private val drawable: Drawable = ContextCompat.getDrawable(context, drawableRes)!!
    var scale = 1.0

    private fun imageWidth() = ((width ?: drawable.intrinsicWidth.toFloat()) * scale).toFloat()

    override fun contentHeight(width: Float) = ((height ?: drawable.intrinsicHeight.toFloat()) * scale).toFloat()

    override fun drawContent(canvas: Canvas, left: Float, top: Float, width: Float) {
        // Bounds are truncated to whole units: intrinsic 48 by 48 at scale 0.5 gives 24 by 24.
        drawable.setBounds(left.toInt(), top.toInt(), (left + imageWidth()).toInt(), (top + contentHeight(width)).toInt())
        drawable.draw(canvas)
    }
}
