/* Stand-in for MPAndroidChart's XAxisRenderer (see ../components/AxisBase.java): draws the x-axis labels. */
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

open class XAxisRenderer(
    protected val viewPortHandler: ViewPortHandler,
    protected val xAxis: XAxis,
    protected val transformer: Transformer,
) {
    /** The x values that get a label: at most the axis' label count, evenly spread. */
    open fun labelValues(): List<Float> {
        val count = transformer.xMax.toInt()
        val step = maxOf(1, (count + xAxis.labelCount - 1) / xAxis.labelCount)
        return (0 until count step step).map { it.toFloat() }
    }

    /**
     * This takes the chart's paint, unlike MPAndroidChart's one-argument renderAxisLabels, which
     * uses the renderer's own paint.
     */
    fun renderAxisLabels(canvas: Canvas, paint: Paint) {
        if (!xAxis.isEnabled) return
        paint.color = xAxis.textColor
        for (x in labelValues()) {
            val px = transformer.pixelX(x)
            val py = viewPortHandler.contentRect.bottom + paint.textSize * 1.5f
            canvas.save()
            canvas.rotate(xAxis.labelRotationAngle, px, py)
            canvas.drawText(xAxis.valueFormatter.formatLabel(x), px, py, paint)
            canvas.restore()
        }
    }
}
