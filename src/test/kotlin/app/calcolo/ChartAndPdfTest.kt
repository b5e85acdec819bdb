/*
 * Checks the bills chart and the PDF export for one home with three recent bills. The chart must
 * get one bar per bill. A paid user's save must write a one-page PDF with each amount and their
 * sum, and an unpaid user's save must open billing. PDF output goes through the
 * RecordingPdfDocument shadow.
 */
package app.calcolo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import app.TestSupport.app
import app.TestSupport.becomePaid
import app.TestSupport.idle
import app.TestSupport.latestDialog
import app.TestSupport.nextStarted
import app.TestSupport.start
import app.electricity.Bill
import app.electricity.HomeRecord
import com.github.mikephil.charting.charts.BarChart
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityGraficoBollette
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListaAbitazioni
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListaBollette
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityBilling
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.pdf.RecordingPdfDocument
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingPdfDocument::class])
class ChartAndPdfTest {

    /** A home with bills of 41.50, 52.25 and 63.75 in the last three months, and its bills screen. */
    private fun billsOfAHome(): ActivityListaBollette {
        val homes = start(ActivityListaAbitazioni::class.java)
        val id = homes.gestoreAbitazioni.insertHome("Seaside")
        // Index 0 is dated one month back with 41.50, index 1 two months back with 52.25, and
        // index 2 three months back with 63.75.
        listOf(41.5, 52.25, 63.75).forEachIndexed { i, amount ->
            val date = Calendar.getInstance().apply { add(Calendar.MONTH, -1 - i) }.time
            homes.gestoreAbitazioni.insertBill(Bill(date, amount, null, id))
        }
        // The bills screen finds its home through the ABITAZIONE extra.
        return start(ActivityListaBollette::class.java,
            Intent(app, ActivityListaBollette::class.java).putExtra("ABITAZIONE", HomeRecord(id, "Seaside")))
    }

    private fun savePdf(bills: ActivityListaBollette) {
        // Opens the PDF menu entry, picks the first entry of the list dialog that appears, then
        // runs the looper so the choice takes effect.
        shadowOf(bills).clickMenuItem(R.id.condividi_pdf)
        (latestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        idle()
    }

    @Test
    fun theChartHasOneBarPerBillOfThePeriod() {
        val bills = billsOfAHome()
        shadowOf(bills).clickMenuItem(R.id.mostra_grafico_bollette)
        // The chart screen is started from the intent the bills screen launched.
        val chart = start(ActivityGraficoBollette::class.java, nextStarted(bills)!!)
        val bars = (chart.binding.chart as BarChart).data!!.dataSet.entries
        // Bars run from the oldest bill to the newest: 63.75 three months back, then 52.25, then
        // 41.50.
        assertEquals(listOf(63.75f, 52.25f, 41.5f), bars.map { it.y })
    }

    @Test
    fun aPaidUserSavesTheBillsAsAOnePagePdf() {
        becomePaid()
        val bills = billsOfAHome()
        savePdf(bills)
        val request = nextStarted(bills)!!
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.action)
        val target = File(app.cacheDir, "bills.pdf")
        // The save location is handed back as a file URI in the cache directory, as the document
        // picker would.
        shadowOf(bills).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(target)))
        idle()
        // ISO-8859-1 maps each byte to one character, so the PDF's text can be searched.
        val pdf = target.readBytes().toString(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF"))
        assertEquals(1, Regex("/Type /Page").findAll(pdf).count())
        // 157.50 is the sum 41.50 + 52.25 + 63.75.
        for (amount in listOf("41.50", "52.25", "63.75", "157.50")) assertTrue(pdf, amount in pdf)
    }

    @Test
    fun anUnpaidSaveOpensBilling() {
        val bills = billsOfAHome()
        savePdf(bills)
        assertEquals(ActivityBilling::class.java.name, nextStarted(bills)!!.component!!.className)
    }
}
