/*
 * Looks up the bill chart and its empty placeholder once, when the layout is inflated, and keeps
 * them as fields; inflate is the only way to build it, because the constructor is private.
 */
package it.Bratatix.spesaelettrica.databinding

import android.view.LayoutInflater
import android.view.View
import com.github.mikephil.charting.charts.BarChart
import it.Bratatix.spesaelettrica.R
import it.lannono.androidutils.ui.view.EmptyView

/** Views of activity_grafico_bollette. */
class ActivityGraficoBolletteBinding private constructor(val root: View) {
    val chart: BarChart = root.findViewById(R.id.chart)
    val emptyView: EmptyView = root.findViewById(R.id.empty_view)

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityGraficoBolletteBinding(inflater.inflate(R.layout.activity_grafico_bollette, null))
    }
}
