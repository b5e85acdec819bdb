/*
 * Draws a bar chart of bill amounts from a list of BillDateAmount received in the intent, and
 * exports that chart to a PDF that is saved or shared from the menu. onCreate only stores the list
 * in chartData. onStart rebuilds the chart each time the activity starts. Bars sit at their list
 * index, and the matching dates go into a parallel list that the axis formatter uses for labels.
 * createPdf borrows the on-screen chart: it forces black axis text and a fixed size, renders the
 * chart, then restores the colours and asks for a new layout.
 */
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
import app.backup.BackupDialogs
import app.backup.CurrencyUtils
import app.electricity.BillDateAmount
import app.pdf.ChartElement
import app.pdf.PdfBuilder
import app.settings2.BaseActivity
import base.DataSetXAxisRenderer
import base.DateAxisFormatter
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import format.SwitchingFormatter
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.databinding.ActivityGraficoBolletteBinding
import java.text.DateFormat
import kotlin.math.max

class ActivityGraficoBollette : BaseActivity() {
    lateinit var binding: ActivityGraficoBolletteBinding
    /**
     * Stays null if the extra is absent; both null and empty lists make createPdf show a message
     * and onStart show the empty view.
     */
    var chartData: ArrayList<BillDateAmount>? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(R.string.andamento)

        binding = ActivityGraficoBolletteBinding.inflate(layoutInflater)
        setContentView(binding.root)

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
     * Returns null after the "no data" dialog, so callers get null whenever there is nothing to
     * print.
     */
    fun createPdf(): PdfDocument? {
        return if (chartData.isNullOrEmpty()) {
            BackupDialogs.showMessage(this, R.string.dati_assenti, R.string.nessun_grafico)
            null
        } else {
            val pdfPrinter = PdfBuilder(this)
            pdfPrinter.addTitle(R.string.andamento)

            // Disattivo i colori del tema dark mode
            val textColorSx = binding.chart.axisLeft.textColor
            val textColorDx = binding.chart.xAxis.textColor
            binding.chart.axisLeft.textColor = Color.BLACK
            binding.chart.xAxis.textColor = Color.BLACK

            val density = resources.displayMetrics.density
            // Sizes the chart at 450×300 dp converted to pixels, so that the PDF does not depend
            // on screen size; for example, density 2 gives 900×600 px.
            binding.chart.layout(0, 0, (450 * density).toInt(), (300 * density).toInt())
            pdfPrinter.add(ChartElement(binding.chart), 30)

            pdfPrinter.build()
            pdfPrinter.renderer.index = 0
            val pdf = pdfPrinter.renderer.document
            pdfPrinter.renderer.complete(pdf)

            // Riattivo i colori della dark mode
            binding.chart.axisLeft.textColor = textColorSx
            binding.chart.xAxis.textColor = textColorDx
            // Undoes the fixed-size layout above so that the chart fits its on-screen bounds
            // again.
            binding.chart.requestLayout()
            pdf
        }
    }

    override fun onStart() {
        super.onStart()

        val mostraGrafico = chartData != null && !chartData!!.isEmpty()
        binding.emptyView.visibility = if (mostraGrafico) View.GONE else View.VISIBLE
        binding.chart.visibility = if (mostraGrafico) View.VISIBLE else View.GONE

        // A non-null empty list still goes on to set up a chart with no entries, which stays
        // hidden.
        if (chartData == null)
            return

        // Inserisco i dati della tabella
        val barEntries: MutableList<BarEntry> = ArrayList()
        val labelData: MutableList<Long> = ArrayList()
        // The x value is the index, so bars are evenly spaced whatever the gap between dates;
        // labelData[i] holds the date shown under bar i.
        for (i in 0..<chartData!!.size) {
            // Destructuring takes the two components of BillDateAmount: the date, then the cost.
            val (date, costo) = chartData!![i]
            val entry = BarEntry(i.toFloat(), costo.toFloat())
            barEntries.add(entry)
            labelData.add(date.time)
        }

        // Colore dataset
        val labelGrafico = getString(R.string.costo_totale)
        val barDataSet = BarDataSet(barEntries, labelGrafico).apply {
            // Makes the per-bar value labels invisible, leaving amounts to the left axis.
            setValueTextColor(Color.TRANSPARENT)
            setColor(ContextCompat.getColor(this@ActivityGraficoBollette, R.color.colore_barre))
        }

        // Creo la tabella
        val data = BarData(barDataSet)

        // Setto i dati formattati nel grafico
        binding.chart.data = data

        // Parametri dell'asse verticale
        val yAxisSx: YAxis = binding.chart.axisLeft
        // The "valuta" preference may be null and is passed to CurrencyUtils unchanged.
        val valuta = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("valuta", null)
        yAxisSx.valueFormatter = SwitchingFormatter().apply { delegate = CurrencyUtils(valuta) }
        yAxisSx.setTextColor(ContextCompat.getColor(this, R.color.text_color))
        binding.chart.axisRight.setEnabled(false)

        // Parametri dell'asse orizzontale
        val xAxis = binding.chart.xAxis
        // The date format follows the first configured locale on API 24+ and the single deprecated
        // locale field on older versions.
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
        // Caps the labels at 25 and sets at least 2: 40 bars give 25, 10 give 10, and 1 or 0 give
        // 2.
        xAxis.setLabelCount(if (barEntries.size > 25) 25 else max(barEntries.size, 2))
        xAxis.setDrawGridLines(true)
        xAxis.labelRotationAngle = 45f
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.text_color_x))
        // Grid lines are enabled but coloured transparent, so they do not show.
        xAxis.gridColor = ContextCompat.getColor(this, android.R.color.transparent)
        xAxis.setGranularityEnabled(true)

        val viewPortHandler = binding.chart.viewPortHandler
        val transformer = binding.chart.getTransformer(YAxis.AxisDependency.LEFT)
        val xAxisRenderer = DataSetXAxisRenderer(viewPortHandler, xAxis, transformer, barDataSet)
        binding.chart.setXAxisRenderer(xAxisRenderer)

        // Legenda
        val legend: Legend = binding.chart.legend
        legend.setEnabled(false)

        // Descrizione
        val description: Description = binding.chart.description
        // An empty description text hides the chart's default description.
        description.setText("")

        // Forces a redraw so that the new data and axis settings appear.
        binding.chart.invalidate()
    }

    companion object {
        /**
         * Extra key for the ArrayList of Parcelable BillDateAmount items that drives the chart.
         */
        const val INTENT_DATA: String = "DATA_CHART"
    }
}
