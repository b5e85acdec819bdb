/*
 * Replaces the axis' evenly spaced label positions with the x values of the data set's own bars.
 * It keeps every step-th value so that about labelCount labels are drawn.
 */
package base

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/** Labels the x axis at the bars of [dataSet] only, thinned out to the axis' label count. */
class DataSetXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    transformer: Transformer,
    private val dataSet: BarDataSet,
) : XAxisRenderer(viewPortHandler, xAxis, transformer) {
    override fun labelValues(): List<Float> {
        val values = dataSet.entries.map { it.x }
        // This is ceiling division: 10 bars with labelCount 4 give step (10 + 3) / 4 = 3, so bars
        // 0, 3, 6 and 9 get labels. With no bars the division gives 0, and maxOf raises it to 1.
        val step = maxOf(1, (values.size + xAxis.labelCount - 1) / xAxis.labelCount)
        return values.filterIndexed { i, _ -> i % step == 0 }
    }
}
