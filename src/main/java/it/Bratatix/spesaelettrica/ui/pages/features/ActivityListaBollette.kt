package it.Bratatix.spesaelettrica.ui.pages.features

import adapter.AdapterListaBollette
import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import currency.CurrencyUtils
import databinding.CarichiBinding
import it.Bratatix.spesaelettrica.R
import listeners.SpinnerItemSelectedListener
import model.Abitazione
import model.GestoreAbitazioni
import model.Periodo
import model.PuntoGrafico
import pdfbuilder.PdfBuilder
import pdfelements.ImageCell
import pdfelements.Row
import pdfelements.Spacer
import pdfelements.Table
import pdfelements.TextElement
import pdfelements.TextStyle
import pdfelements.VerticalCell
import pdfhelper.AbitazioniPdfUtils
import pdflayout.ColumnWidths
import pdfstyle.Border
import pdfstyle.Margins
import pdfstyle.Padding
import views.setItems
import z1.ZK.PJsdtOFwVnaZv
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Lists the bills of one home for the period picked in the spinner, with count, total and average,
 * and shares them as text or PDF or prints them.
 */
class ActivityListaBollette : BaseActivity() {
    companion object {
    }

    lateinit var binding: CarichiBinding

    lateinit var repository: GestoreAbitazioni
    lateinit var currencyUtils: CurrencyUtils
    lateinit var adapterListaBollette: AdapterListaBollette
    var abitazione: Abitazione? = null
    val periods = ArrayList<Periodo>()
    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires. Only a RESULT_OK reply refreshes the totals.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { if (it.resultCode == RESULT_OK) updateTotals() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(R.string.lista_bollette)

        binding = CarichiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        repository = GestoreAbitazioni(this)
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        currencyUtils = CurrencyUtils(prefs.getString("valuta", null))
        adapterListaBollette = AdapterListaBollette(currencyUtils, this)
        // Without the extra this stays null, and getBollette then receives a null id.
        abitazione = intent.getParcelableExtra("ABITAZIONE")

        val layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapterListaBollette

        binding.fab.setOnClickListener {
            val intent = Intent(this, ActivityModificaBolletta::class.java)
            intent.action = "ACTION_NUOVA_BOLLETTA"
            intent.putExtra("ABITAZIONE", abitazione)
            resultLauncher.launch(intent)
        }

        // The rolling periods go first. Every entry is added to periods in the same order the
        // spinner shows, so a spinner position indexes periods directly.
        periods.add(Periodo.ultimiMesi(12, getString(R.string.ultimi_12_mesi)))
        periods.add(Periodo.ultimiMesi(24, getString(R.string.ultimi_24_mesi)))
        periods.add(Periodo.ultimiMesi(36, getString(R.string.ultimi_36_mesi)))
        periods.add(Periodo.ultimiMesi(48, getString(R.string.ultimi_48_mesi)))

        // One period per calendar year, from the current one back to 2000
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        // Years run newest first and include 2000. If the current year is Y, this adds Y - 1999
        // entries.
        for (year in currentYear downTo 2000) {
            val yearLabel = "$year"
            // Calendar months are 0-based: 11 is December and 0 is January. Only year, month and
            // day are set, so both bounds keep the current time of day.
            val end = Calendar.getInstance().apply { set(year, 11, 31) }
            val start = Calendar.getInstance().apply { set(year, 0, 1) }
            // Periodo takes the end date before the start date.
            val interval = Periodo(yearLabel, end.time, start.time)
            periods += interval
        }

        binding.periodoSpinner.setItems(periods.map { it.label })
        // Records are loaded only here, so the list, empty view and totals fill in once the
        // spinner reports a selection.
        binding.periodoSpinner.onItemSelectedListener =
            SpinnerItemSelectedListener {
                val records = adapterListaBollette.records
                // The adapter's own list is replaced in place, so the whole data set is flagged as
                // changed.
                records.clear()
                records.addAll(repository.getBollette(abitazione?.id, selectedPeriod()))
                adapterListaBollette.notifyDataSetChanged()
                updateEmptyView()
                updateTotals()
            }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_lista_bollette, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            R.id.mostra_grafico_bollette -> {
                logAnalytics()
                val records = t2.j.P0(adapterListaBollette.records)
                    .map { PuntoGrafico(it.bolletta.data, it.bolletta.importo) }
                val intent =
                    Intent(this@ActivityListaBollette, ActivityGraficoBollette::class.java)
                intent.putParcelableArrayListExtra("DATA_CHART", ArrayList(records))
                startActivity(intent)
                true
            }

            R.id.condividi_testo -> {
                // Long date style in the device locale.
                val sdf: DateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault())
                val records = adapterListaBollette.records
                val sb = StringBuilder(
                    "${getString(R.string.app_name)}${PJsdtOFwVnaZv.Cyj}${
                        getString(
                            R.string.lista_bollette
                        )
                    }"
                )

                sb.append("\n\n")
                for (record in records) {
                    val b = record.bolletta
                    val data = b.data
                    sb.append(sdf.format(data))
                    sb.append("\n")
                    sb.append(currencyUtils.format(b.importo))
                    sb.append("\n")
                    val descrizione = b.descrizione
                    if (descrizione != null && !descrizione.isBlank()) {
                        sb.append(descrizione).append("\n")
                    }
                    sb.append("\n")
                }

                sb.append("\n\n")
                val numBollette = records.size
                val costoTotale = records.sumOf {
                    val b = it.bolletta
                    b.importo
                }
                // The zero guard avoids 0.0 / 0 (NaN) when there are no bills. This is the mean
                // per bill, not per month: 3 bills totalling 150.0 give 50.0.
                val mediaMensile = if (costoTotale == 0.0) 0.0 else costoTotale / numBollette
                sb.append(getString(R.string.numero_bollette)).append(" ").append(numBollette).append("\n")
                sb.append(getString(R.string.totale)).append(" ")
                    .append(currencyUtils.format(costoTotale)).append("\n")
                sb.append(getString(R.string.media)).append(" ")
                    .append(currencyUtils.format(mediaMensile)).append("\n")

                val i = Intent()
                i.action = Intent.ACTION_SEND
                i.putExtra(Intent.EXTRA_TEXT, sb.toString())
                i.type = "text/plain"
                // A null chooser title leaves the system default.
                startActivity(Intent.createChooser(i, null))
                true
            }

            R.id.condividi_pdf -> {
                // A new document is built on every request, from the records currently shown.
                mostraDialogPdf(getString(R.string.lista_bollette), createPdf())
                true
            }

            R.id.stampa -> {
                stampa(createPdf())
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    override fun onStart() {
        super.onStart()
        checkCanScheduleExactAlarmsPermission()
    }

    override fun onResume() {
        super.onResume()
        logAnalytics()
    }

    fun updateEmptyView() {
        binding.emptyView.visibility =
            if (adapterListaBollette.records.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Same count, total and average rule as the shared text and the PDF, computed from the records
     * the adapter holds.
     */
    fun updateTotals() {
        val records = adapterListaBollette.records
        val bollette = records.size
        val costoTotale = records.sumOf {
            val b = it.bolletta
            b.importo
        }
        val mediaMensile = if (costoTotale == 0.0) 0.0 else costoTotale / bollette

        binding.numeroBolletteTextview.text = bollette.toString()
        binding.totaleTextview.text = currencyUtils.format(costoTotale)
        binding.mediaTextview.text = currencyUtils.format(mediaMensile)
    }

    /**
     * Relies on periods and the spinner entries having the same order.
     */
    fun selectedPeriod(): Periodo {
        val pos = binding.periodoSpinner.selectedItemPosition
        return periods[pos]
    }

    /**
     * One row per bill: an icon column and a text column with relative widths 15:85. A three-row
     * summary table follows the rows.
     */
    fun createPdf(): PdfDocument =
        with(AbitazioniPdfUtils(currencyUtils, this)) {
            val records = adapterListaBollette.records
            val builder = PdfBuilder(this@ActivityListaBollette)
            builder.addTitle(R.string.lista_bollette)
            builder.add(Spacer(20), 0)
            records.forEach {
                val row = Row(ColumnWidths(intArrayOf(15, 85), 9))
                row.padding = Padding(3)
                row.margins = Margins(0, 15)
                val icon = ImageCell(this@ActivityListaBollette, R.drawable.ic_punto, null, null)
                icon.scale = 0.2
                row.add(icon)
                val cell = VerticalCell()
                cell.add(TextElement(dateFormat.format(it.bolletta.data)))
                val importo = TextElement(currencyUtils.format(it.bolletta.importo))
                importo.setStyle(TextStyle.H4)
                cell.add(importo)
                val descrizione = it.bolletta.descrizione
                // As in the text share, a description is added only when it is non-null and not
                // blank.
                if (descrizione != null && !descrizione.isBlank()) {
                    cell.add(TextElement(descrizione))
                }
                row.add(cell)
                builder.add(row, 0)
            }

            val size = records.size
            val costoTotale = records.sumOf {
                val b = it.bolletta
                b.importo
            }
            val mediaMensile = if (costoTotale == 0.0) 0.0 else costoTotale / size

            val table = Table(ColumnWidths(intArrayOf(50, 50), 9))
            table.border = Border(Border.NONE)
            table.addRow(*labelValueCells(R.string.numero_bollette, size.toString()))
            table.addRow(*labelValueCells(R.string.totale, currencyUtils.format(costoTotale)))
            table.addRow(*labelValueCells(R.string.media, currencyUtils.format(mediaMensile)))
            builder.add(table, 50)
            builder.build()

            val renderer = builder.renderer
            renderer.index = 0
            val document = renderer.document
            renderer.complete(document)
            document
        }
}
