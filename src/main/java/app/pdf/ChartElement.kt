/*
 * Prints a laid-out view scaled to the cell width: a 1000 by 500 view in 523 points is 261.5 high,
 * at scale 0.523.
 */
package app.pdf

import android.graphics.Canvas
import android.view.View

/** A laid-out view, drawn scaled to the page width. */
class ChartElement(private val view: View) : Cell() {
    /**
     * Width 0 means not laid out: no height and nothing drawn.
     */
    override fun contentHeight(width: Float) =
        if (view.width == 0) 0f else width * view.height / view.width

    override fun drawContent(canvas: Canvas, left: Float, top: Float, width: Float) {
        if (view.width == 0) return
        canvas.save()
        canvas.translate(left, top)
        val scale = width / view.width
        canvas.scale(scale, scale)
        view.draw(canvas)
        canvas.restore()
    }
}
