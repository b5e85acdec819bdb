/*
 * Lists a home's bills for a chosen period, with their count, total and average, and lets the user
 * add or edit bills, open a chart, share the list as text or PDF, or print it. The period spinner
 * holds four rolling spans followed by one entry per calendar year, and its position indexes
 * `periods` directly, so the two must stay in the same order. Bills returned from the edit screen
 * are written through HomeRepository, then the dispatcher the spinner listener uses is called
 * again with the current position. The chart, text, PDF and print paths all read
 * adapterListaBollette.bills, so they cover whatever period is currently shown.
 */
package it.Bratatix.spesaelettrica.ui.pages.features

import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.BillAdapter
import app.backup.CurrencyUtils
import app.dispatch.DispatchingFunction1
import app.dispatch3.TaskHolder
import app.electricity.Bill
import app.electricity.BillDateAmount
import app.electricity.BillRecord
import app.electricity.DateRange
import app.electricity.HomeRecord
import app.electricity.HomeRepository
import app.pdf.Border
import app.pdf.ColumnWidths
import app.pdf.ImageCell
import app.pdf.Margins
import app.pdf.Padding
import app.pdf.PdfBuilder
import app.pdf.Row
import app.pdf.Spacer
import app.pdf.Table
import app.pdf.TextCell
import app.pdf.TextStyle
import app.pdf.VerticalCell
import app.settings2.BaseActivity
import app.translator.SpinnerItemListener
import app.ui.handlers.ViewClickHandler
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.databinding.ActivityListaBolletteBinding
import views.setItems
import z1.ZK.PJsdtOFwVnaZv
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale

class ActivityListaBollette : BaseActivity() {
    companion object {
    }

    lateinit var binding: ActivityListaBolletteBinding

    lateinit var gestoreBollette: HomeRepository
    lateinit var currencyUtils: CurrencyUtils
    lateinit var adapterListaBollette: BillAdapter
    /**
     * Null when the launching intent carries no "ABITAZIONE" extra.
     */
    var abitazione: HomeRecord? = null
    /**
     * Filled once in onCreate; its order is the spinner's order, which selectedPeriod relies on.
     */
    val periods = ArrayList<DateRange>()
    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires. A RESULT_OK reply is stored (a new bill, an edited one or
     * a deleted one), then the list and the totals are read again.
     */
    val billLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        // A cancelled screen or a reply without data changes nothing and skips the reload.
        if (result.resultCode == RESULT_OK && data != null) {
            // An unknown action or a missing extra writes nothing, but the reload below still
            // runs.
            when (data.action) {
                "ACTION_NUOVA_BOLLETTA" -> data.getParcelableExtra<Bill>("BOLLETTA")?.let { gestoreBollette.insertBill(it) }
                "ACTION_MODIFICA_BOLLETTA" -> data.getParcelableExtra<BillRecord>("RECORD_BOLLETTA")?.let { gestoreBollette.updateBill(it) }
                "ACTION_CANCELLA_BOLLETTA" -> data.getParcelableExtra<BillRecord>("RECORD_BOLLETTA")?.let { gestoreBollette.deleteBill(it) }
            }
            // Same dispatcher and code as the spinner listener, called with the current position
            // so the shown period is kept after the change.
            DispatchingFunction1(this, 17).invoke(binding.periodoSpinner.selectedItemPosition)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(R.string.lista_bollette)

        binding = ActivityListaBolletteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        gestoreBollette = HomeRepository(this)
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // A missing currency preference is passed on as null to CurrencyUtils.
        currencyUtils = CurrencyUtils(prefs.getString("valuta", null))
        adapterListaBollette = BillAdapter(this, currencyUtils)
        abitazione = intent.getParcelableExtra("ABITAZIONE")

        val layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapterListaBollette

        binding.fab.setOnClickListener(ViewClickHandler(this, 8))

        // Positions 0 to 3 are the rolling spans; prepareNewBill relies on position 0 being the
        // 12-month one.
        periods.add(DateRange.create(12, getString(R.string.ultimi_12_mesi)))
        periods.add(DateRange.create(24, getString(R.string.ultimi_24_mesi)))
        periods.add(DateRange.create(36, getString(R.string.ultimi_36_mesi)))
        periods.add(DateRange.create(48, getString(R.string.ultimi_48_mesi)))

        // One period per calendar year, from the current one back to 2000
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        // With the current year Y this adds Y - 1999 entries after the four rolling spans, newest
        // year first.
        for (year in currentYear downTo 2000) {
            val yearLabel = "$year"
            // Calendar months are zero-based, so 11 is December and 0 is January; only year, month
            // and day are set, so the time of day stays at the current time.
            val end = Calendar.getInstance().apply { set(year, 11, 31) }
            val start = Calendar.getInstance().apply { set(year, 0, 1) }
            // DateRange takes the end date before the start date.
            val interval = DateRange(yearLabel, end.time, start.time)
            periods += interval
        }

        // Labels are mapped from periods in order, so spinner position i always stands for
        // periods[i].
        binding.periodoSpinner.setItems(periods.map { it.label })
        binding.periodoSpinner.onItemSelectedListener =
            SpinnerItemListener(DispatchingFunction1(this, 17))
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
                // Only the bills the adapter currently holds are charted, so the chart covers the
                // selected period.
                val records = adapterListaBollette.bills
                    .map { BillDateAmount(it.bill.date, it.bill.amount) }
                val intent =
                    Intent(this@ActivityListaBollette, ActivityGraficoBollette::class.java)
                intent.putParcelableArrayListExtra("DATA_CHART", ArrayList(records))
                startActivity(intent)
                true
            }

            R.id.condividi_testo -> {
                // Long date style in the device locale, used for every entry of the shared text.
                val sdf: DateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault())
                val records = adapterListaBollette.bills
                // The header is the app name and the list title joined by a constant from another
                // class.
                val sb = StringBuilder(
                    "${getString(R.string.app_name)}${PJsdtOFwVnaZv.Cyj}${
                        getString(
                            R.string.lista_bollette
                        )
                    }"
                )

                sb.append("\n\n")
                for (record in records) {
                    val b = record.bill
                    val data = b.date
                    sb.append(sdf.format(data))
                    sb.append("\n")
                    sb.append(currencyUtils.formatAmount(b.amount))
                    sb.append("\n")
                    val descrizione = b.note
                    // Null or whitespace-only notes are left out, so each entry is date, amount,
                    // an optional note, then a blank line.
                    if (descrizione != null && !descrizione.isBlank()) {
                        sb.append(descrizione).append("\n")
                    }
                    sb.append("\n")
                }

                sb.append("\n\n")
                val numBollette = records.size
                val costoTotale = records.sumOf { it.bill.amount }
                // With no bills the sum is 0.0, so the guard gives 0.0 instead of 0.0/0 = NaN;
                // three bills totalling 150.0 give 50.0, since the divisor is the bill count.
                val mediaMensile = if (costoTotale == 0.0) 0.0 else costoTotale / numBollette
                sb.append(getString(R.string.numero_bollette)).append(" ").append(numBollette).append("\n")
                sb.append(getString(R.string.totale)).append(" ")
                    .append(currencyUtils.formatAmount(costoTotale)).append("\n")
                sb.append(getString(R.string.media)).append(" ")
                    .append(currencyUtils.formatAmount(mediaMensile)).append("\n")

                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, sb.toString())
                intent.type = "text/plain"
                // A null chooser title leaves the system's default title.
                startActivity(Intent.createChooser(intent, null))
                true
            }

            R.id.condividi_pdf -> {
                mostraDialogPdf(getString(R.string.lista_bollette), createPdf())
                true
            }

            R.id.stampa -> {
                printPdf(createPdf())
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    /** A new bill is most likely recent: the period shown goes back to the last 12 months. */
    fun prepareNewBill() {
        binding.periodoSpinner.setSelection(0)
    }

    /**
     * Reads the adapter, so it must run after the adapter has received the bills for the new
     * period.
     */
    fun updateEmptyView() {
        binding.emptyView.visibility =
            if (adapterListaBollette.bills.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Same count, total and average as the shared text, with the same zero guard, written to the
     * summary views.
     */
    fun calcolaTotale() {
        val records = adapterListaBollette.bills
        val bollette = records.size
        val costoTotale = records.sumOf { it.bill.amount }
        val mediaMensile = if (costoTotale == 0.0) 0.0 else costoTotale / bollette

        binding.numeroBolletteTextview.text = bollette.toString()
        binding.totaleTextview.text = currencyUtils.formatAmount(costoTotale)
        binding.mediaTextview.text = currencyUtils.formatAmount(mediaMensile)
    }

    /**
     * Needs a selected spinner item, since the position is used as an index into periods without a
     * check.
     */
    fun selectedPeriod(): DateRange {
        val pos = binding.periodoSpinner.selectedItemPosition
        return periods[pos]
    }

    /**
     * Each bill becomes a row with a bullet icon beside a vertical cell of date, amount in H4
     * style and optional note; a borderless two-column summary table follows.
     */
    fun createPdf(): PdfDocument =
        with(TaskHolder(this, currencyUtils)) {
            val records = adapterListaBollette.bills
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
                // extra must hold a DateFormat, otherwise this cast throws ClassCastException.
                cell.add(TextCell((extra as DateFormat).format(it.bill.date)))
                val importo = TextCell(currencyUtils.formatAmount(it.bill.amount))
                importo.setStyle(TextStyle.H4)
                cell.add(importo)
                val descrizione = it.bill.note
                if (descrizione != null && !descrizione.isBlank()) {
                    cell.add(TextCell(descrizione))
                }
                row.add(cell)
                builder.add(row, 0)
            }

            val size = records.size
            val costoTotale = records.sumOf { it.bill.amount }
            // Same zero guard and per-bill average as calcolaTotale.
            val mediaMensile = if (costoTotale == 0.0) 0.0 else costoTotale / size

            val table = Table(ColumnWidths(intArrayOf(50, 50), 9))
            table.border = Border(Border.NONE)
            // Each addRow spreads the cells buildItems returns for a label resource and its value.
            table.addRow(*TaskHolder.buildItems(this, R.string.numero_bollette, size.toString()))
            table.addRow(*TaskHolder.buildItems(this, R.string.totale, currencyUtils.formatAmount(costoTotale)))
            table.addRow(*TaskHolder.buildItems(this, R.string.media, currencyUtils.formatAmount(mediaMensile)))
            builder.add(table, 50)
            // build() runs only after every row and the table are added; the renderer's document
            // is then passed to complete before being returned.
            builder.build()

            val renderer = builder.renderer
            renderer.index = 0
            val document = renderer.document
            renderer.complete(document)
            document
        }
}
