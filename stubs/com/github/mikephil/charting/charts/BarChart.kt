/*
 * Stand-in for MPAndroidChart's BarChart (see ../components/AxisBase.java): draws one bar per entry, the left axis
 * with its formatted top value, and the x labels through its x-axis renderer.
 */
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class BarChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var data: BarData? = null
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val xAxis = XAxis()
    val legend = Legend()
    val description = Description()
    val viewPortHandler = ViewPortHandler()
    private val transformer = Transformer(viewPortHandler)
    private var xAxisRenderer = XAxisRenderer(viewPortHandler, xAxis, transformer)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 11 * resources.displayMetrics.scaledDensity }

    /**
     * The dependency is ignored and both axes share one transformer, unlike MPAndroidChart, which
     * keeps a separate transformer for each axis.
     */
    fun getTransformer(dependency: YAxis.AxisDependency) = transformer

    fun setXAxisRenderer(renderer: XAxisRenderer) {
        xAxisRenderer = renderer
    }

    /**
     * No legend, right axis or grid lines are drawn here, whatever their settings, unlike
     * MPAndroidChart.
     */
    override fun onDraw(canvas: Canvas) {
        // With no data nothing is drawn, unlike MPAndroidChart, which draws its no-data text.
        val dataSet = data?.dataSet ?: return
        val entries = dataSet.entries
        val yMax = entries.maxOfOrNull { it.y }?.takeIf { it > 0 } ?: 1f
        transformer.xMax = entries.size.toFloat().coerceAtLeast(1f)
        transformer.yMax = yMax
        val maxLabel = axisLeft.valueFormatter.formatLabel(yMax)
        viewPortHandler.contentRect.set(
            paint.measureText(maxLabel) + 8, paint.textSize, width - 8f, height - paint.textSize * 4
        )
        val rect = viewPortHandler.contentRect
        paint.color = axisLeft.textColor
        canvas.drawText(maxLabel, 0f, rect.top + paint.textSize / 2, paint)
        canvas.drawText(axisLeft.valueFormatter.formatLabel(0f), 0f, rect.bottom, paint)
        canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, paint)
        canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, paint)
        paint.color = dataSet.color
        val halfBar = rect.width() / transformer.xMax * 0.35f
        for (entry in entries) {
            val x = transformer.pixelX(entry.x)
            canvas.drawRect(x - halfBar, transformer.pixelY(entry.y), x + halfBar, rect.bottom, paint)
        }
        xAxisRenderer.renderAxisLabels(canvas, paint)
        paint.color = axisLeft.textColor
        canvas.drawText(description.text, rect.right - paint.measureText(description.text), height - 4f, paint)
    }
}
