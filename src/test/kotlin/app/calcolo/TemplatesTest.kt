/*
 * Covers saving, loading and exporting the main screen's loads through its options menu. menu
 * feeds an option id to ActivityCalcolo.onOptionsItemSelected and drains the looper, and twoLoads
 * sets up two bands and two filled panels. Models are written as XML files in the Templates folder
 * under filesDir, and the tests wait for them with waitUntil. The tests that save or export first
 * make the user paid with becomePaid; an unpaid export is sent to billing.
 */
package app.calcolo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.TestSupport.app
import app.TestSupport.becomePaid
import app.TestSupport.clickDialog
import app.TestSupport.dialogTexts
import app.TestSupport.idle
import app.TestSupport.latestDialog
import app.TestSupport.nextStarted
import app.TestSupport.saveBands
import app.TestSupport.start
import app.TestSupport.texts
import app.TestSupport.waitUntil
import app.electricity.CostBand
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo
import it.Bratatix.spesaelettrica.ui.pages.various.ActivityBilling
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import ui.CalculatorPanel
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TemplatesTest {

    private fun panel(main: ActivityCalcolo, i: Int) = main.binding.carichiLayout.getChildAt(i) as CalculatorPanel

    private fun menu(main: ActivityCalcolo, id: Int) {
        // RoboMenuItem carries only the id, which is all the screen's handler receives; idle runs
        // any work that the choice posts.
        main.onOptionsItemSelected(RoboMenuItem(id))
        idle()
    }

    /**
     * A getter, so each use builds the path from the current filesDir.
     */
    private val templates get() = File(app.filesDir, "Templates")

    private fun twoLoads(): ActivityCalcolo {
        saveBands(0, CostBand(0.20), CostBand(0.10))
        val main = start(ActivityCalcolo::class.java)
        // Oven is 2000 W for 1 h, which is 2 kWh at 0.20 and gives 0.40. Lamp is 60 W for 5 h in
        // the second band, which is 0.3 kWh at 0.10 and gives 0.03. Together they cost 0.43 a day.
        panel(main, 0).apply { labelInput.setText("Oven"); valueInput.setText("2000"); durationInput.setText("1"); rateInput.setText("1") }
        main.binding.aggiungiCaricoButton.performClick()
        panel(main, 1).apply { labelInput.setText("Lamp"); valueInput.setText("60"); durationInput.setText("5"); rateInput.setText("1"); bandSpinner.setSelection(1) }
        return main
    }

    @Test
    fun aSavedModelLoadsBackTheSameLoadsAndResults() {
        becomePaid()
        val main = twoLoads()
        val before = texts(main.binding.tabellaPeriodi)
        // Id 102 opens the naming dialog, and confirming it writes the model as the name plus
        // .xml.
        menu(main, 102)
        latestDialog()!!.findViewById<EditText>(R.id.nomeEditText).setText("Home")
        clickDialog()
        // The file does not yet exist when the click returns, so the test waits for it.
        waitUntil { File(templates, "Home.xml").exists() }

        main.binding.cancellaTuttoButton.performClick()
        clickDialog()
        // Id 103 lists the saved models, and clicking position 0 loads the only one.
        menu(main, 103)
        (latestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        waitUntil { main.binding.carichiLayout.childCount == 2 }
        assertEquals("Lamp", panel(main, 1).labelInput.text.toString())
        // The loaded model must rebuild both panels and give the same table texts.
        assertEquals(before, texts(main.binding.tabellaPeriodi))
    }

    @Test
    fun savingNeedsABandAndAnUnnamedModelTakesATimestamp() {
        becomePaid()
        val empty = start(ActivityCalcolo::class.java)
        menu(empty, 102)
        // With no band saved, saving is refused with the no-band message.
        assertTrue(app.getString(R.string.nessuna_fascia_configurata) in dialogTexts())

        val main = twoLoads()
        menu(main, 102)
        // When the name is left empty, the file is named after the time, in
        // year-month-day_hour-minute-second form.
        clickDialog()
        waitUntil { templates.list().orEmpty().any { it.endsWith(".xml") } }
        assertTrue(templates.list()!!.toList().toString(), templates.list()!!.any { Regex("\\d{4}-\\d\\d-\\d\\d_\\d\\d-\\d\\d-\\d\\d\\.xml").matches(it) })
    }

    @Test
    fun anUnpaidExportOpensBilling() {
        val main = twoLoads()
        menu(main, 100)
        // Without a license the export leads to the billing screen.
        assertEquals(ActivityBilling::class.java.name, nextStarted(main)!!.component!!.className)
    }

    @Test
    fun aPaidExportWritesTheScreensText() {
        becomePaid()
        val main = twoLoads()
        menu(main, 100)
        val request = nextStarted(main)!!
        // With a license it asks for a target document; the test answers with a cache file and
        // reads back the text written to it.
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.action)
        val target = File(app.cacheDir, "export.txt")
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(target)))
        idle()
        val text = target.readText()
        assertTrue(text, "Oven" in text && "Lamp" in text && app.getString(R.string.costo_annuo) in text)
    }
}
