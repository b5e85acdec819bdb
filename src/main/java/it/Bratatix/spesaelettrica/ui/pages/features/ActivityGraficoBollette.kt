package it.Bratatix.spesaelettrica.ui.pages.features

import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import app.backup.BackupDialogs as DialogUtils
import app.backup.CurrencyUtils
import app.electricity.BillDateAmount
import app.pdf.ChartElement
import app.pdf.PdfBuilder
import app.settings2.BaseActivity
import base.DataSetXAxisRenderer
import base.DateAxisFormatter
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import format.SwitchingFormatter
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.databinding.ActivityGraficoBolletteBinding as AdManager
import it.lannono.androidutils.ui.view.EmptyView
import java.text.DateFormat
import kotlin.math.max

class ActivityGraficoBollette : BaseActivity() {
    lateinit var binding: AdManager
    var chartData: ArrayList<BillDateAmount>? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(R.string.andamento)

        binding = AdManager.inflate(layoutInflater)
        setContentView(binding.root)

        // This is null when the intent has no list under INTENT_DATA. onStart and createPdf both
        // handle that case.
        chartData = intent.getParcelableArrayListExtra(INTENT_DATA)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.stampa, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            R.id.mnuSalvaComeImmagine -> {
                savePdf(
                    getString(R.string.andamento), createPdf()
                )
                true
            }

            R.id.mnuCondividi -> {
                condividiPdf(createPdf())
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns null after showing a message when there is no data. salvaPdf and condividiPdf
     * receive that null.
     */
    fun createPdf(): PdfDocument? {
        return if (chartData.isNullOrEmpty()) {
            DialogUtils.showMessage(this, R.string.dati_assenti, R.string.nessun_grafico)
            null
        } else {
            val pdfPrinter = PdfBuilder(this)
            pdfPrinter.addTitle(R.string.andamento)

            // Disattivo i colori del tema dark mode
            val textColorSx = (binding.chart as BarChart).axisLeft.textColor
            val textColorDx = (binding.chart as BarChart).xAxis.textColor
            (binding.chart as BarChart).axisLeft.textColor = Color.BLACK
            (binding.chart as BarChart).xAxis.textColor = Color.BLACK

            // Sets a fixed size of 450×300 dp in pixels, whatever the screen size. At density 2.0
            // that is 900×600 px.
            val density = resources.displayMetrics.density
            (binding.chart as BarChart).layout(0, 0, (450 * density).toInt(), (300 * density).toInt())
            pdfPrinter.add(ChartElement(binding.chart as BarChart), 30)

            pdfPrinter.build()
            pdfPrinter.renderer.index = 0
            val pdf = pdfPrinter.renderer.document
            // Colours are put back only after the document is finalized, so the page keeps the
            // black text set above.
            pdfPrinter.renderer.complete(pdf)

            // Riattivo i colori della dark mode
            (binding.chart as BarChart).axisLeft.textColor = textColorSx
            (binding.chart as BarChart).xAxis.textColor = textColorDx
            (binding.chart as BarChart).requestLayout()
            pdf
        }
    }

    /**
     * The chart is rebuilt every time the activity becomes visible, so a currency changed in the
     * settings is re-read from preferences.
     */
    override fun onStart() {
        super.onStart()

        val mostraGrafico = chartData != null && !chartData!!.isEmpty()
        (binding.emptyView as EmptyView).visibility = if (mostraGrafico) View.GONE else View.VISIBLE
        (binding.chart as BarChart).visibility = if (mostraGrafico) View.VISIBLE else View.GONE

        // Only null stops here. An empty list still builds an empty dataset behind the hidden
        // chart.
        if (chartData == null)
            return

        // Inserisco i dati della tabella
        val pieEntries: MutableList<BarEntry> = ArrayList()
        val labelData: MutableList<Long> = ArrayList()
        // The x value is the list index, not the date. The date goes into labelData at the same
        // index for the axis formatter. For example, the third bill sits at x = 2 and is labelled
        // with labelData[2].
        for (i in 0..<chartData!!.size) {
            // Destructuring takes the first two components of Bolletta: the date, then the cost.
            val (data1, costo) = chartData!![i]
            val entry = BarEntry(i.toFloat(), costo.toFloat())
            pieEntries.add(entry)
            labelData.add(data1.time)
        }

        // Colore dataset
        val labelGrafico = getString(R.string.costo_totale)
        val pieDataSet = BarDataSet(pieEntries, labelGrafico).apply {
            // A transparent value colour hides the numbers drawn over the bars.
            setValueTextColor(Color.TRANSPARENT)
            setColor(ContextCompat.getColor(this@ActivityGraficoBollette, R.color.colore_barre))
        }

        // Creo la tabella
        val data = BarData(pieDataSet)

        // Setto i dati formattati nel grafico
        (binding.chart as BarChart).data = data

        // Parametri dell'asse verticale
        val yAxisSx: YAxis = (binding.chart as BarChart).axisLeft
        val valuta = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("valuta", null)
        yAxisSx.valueFormatter = SwitchingFormatter().apply { delegate = CurrencyUtils(valuta) }
        yAxisSx.setTextColor(ContextCompat.getColor(this, R.color.text_color))
        (binding.chart as BarChart).axisRight.setEnabled(false)

        // Parametri dell'asse orizzontale
        val xAxis = (binding.chart as BarChart).xAxis
        xAxis.valueFormatter = DateAxisFormatter(
            DateFormat.getDateInstance(
                DateFormat.MEDIUM,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    resources.configuration.locales[0]
                else
                    @Suppress("DEPRECATION") resources.configuration.locale
            ),
            labelData
        )
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Capped at 25 labels and at least 2. With 1 bill this gives 2, with 10 bills 10, and with
        // 40 bills 25.
        xAxis.setLabelCount(if (pieEntries.size > 25) 25 else max(pieEntries.size, 2))
        xAxis.setDrawGridLines(true)
        xAxis.labelRotationAngle = 45f
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.text_color_x))
        // Grid lines are enabled but drawn in a transparent colour.
        xAxis.gridColor = ContextCompat.getColor(this, android.R.color.transparent)
        // With granularity on, labels stay on whole index steps, where each x has a date in
        // labelData.
        xAxis.setGranularityEnabled(true)

        val viewPortHandler = (binding.chart as BarChart).viewPortHandler
        val transformer = (binding.chart as BarChart).getTransformer(YAxis.AxisDependency.LEFT)
        // Replaces the default x-axis renderer with one that also gets the dataset.
        val xAxisRenderer = DataSetXAxisRenderer(viewPortHandler, xAxis, transformer, pieDataSet)
        (binding.chart as BarChart).setXAxisRenderer(xAxisRenderer)

        // Legenda
        val legend: Legend = (binding.chart as BarChart).legend
        legend.setEnabled(false)

        // Descrizione
        val description: Description = (binding.chart as BarChart).description
        // An empty text hides the chart's default description label.
        description.setText("")

        (binding.chart as BarChart).invalidate()
    }

    companion object {
        /**
         * Extra key for the ArrayList of Parcelable Bolletta items that drives the chart.
         */
        const val INTENT_DATA: String = "DATA_CHART"
    }
}
