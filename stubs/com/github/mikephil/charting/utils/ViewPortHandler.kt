/* Stand-in for MPAndroidChart's view port and transformer (see ../components/AxisBase.java): the plot area and the value-to-pixel mapping. */
package com.github.mikephil.charting.utils

import android.graphics.RectF

class ViewPortHandler {
    val contentRect = RectF()
}

class Transformer(private val viewPortHandler: ViewPortHandler) {
    var xMax = 1f
    var yMax = 1f

    fun pixelX(x: Float) = viewPortHandler.contentRect.left + (x + 0.5f) / xMax * viewPortHandler.contentRect.width()

    fun pixelY(y: Float) = viewPortHandler.contentRect.bottom - y / yMax * viewPortHandler.contentRect.height()
}
