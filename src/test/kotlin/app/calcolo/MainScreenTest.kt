/*
 * Drives the main calculation screen and the band form through Robolectric, from the splash start
 * to the cost tables. Bands are either written straight to storage with saveBands or entered
 * through ActivityContainerConfiguraCosti, whose TIPO_FASCE_DA_GESTIRE extra picks plain per-kWh
 * bands (0) or consumption levels with a kWh range (1). ActivityCalcolo reads the stored bands
 * when it starts, so each test saves its bands before starting it. Loads are typed into the
 * CalculatorPanel children of carichiLayout through panel and fill, and the results are read back
 * as text from the screen's tables.
 */
package app.calcolo

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import app.TestSupport.app
import app.calcolo.ui.CalcoloActivityHandler
import app.TestSupport.clickDialog
import app.TestSupport.dialogTexts
import app.TestSupport.idle
import app.TestSupport.latestDialog
import app.TestSupport.nextStarted
import app.TestSupport.prefs
import app.TestSupport.saveBands
import app.TestSupport.screenTexts
import app.TestSupport.start
import app.TestSupport.texts
import app.dispatch3.BillingStatus
import app.dispatch3.TariffBands
import app.electricity.CostBand
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityContainerConfiguraCosti
import it.Bratatix.spesaelettrica.ui.pages.various.ActivitySplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.CalculatorPanel

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * Panels are the children of carichiLayout in screen order, so index 0 is the panel the screen
     * adds by itself.
     */
    private fun panel(main: ActivityCalcolo, i: Int) = main.binding.carichiLayout.getChildAt(i) as CalculatorPanel

    /**
     * Sets the power, the hours and the third field (passed as days), then the spinner position;
     * band is an index into the saved bands, 0 being the first. The tests read the tables right
     * after fill without idling, so the screen recomputes as each field changes.
     */
    private fun fill(panel: CalculatorPanel, watts: String, hours: String, days: String, band: Int = 0) {
        panel.valueInput.setText(watts)
        panel.durationInput.setText(hours)
        panel.rateInput.setText(days)
        panel.bandSpinner.setSelection(band)
    }

    /**
     * All texts of the periods table in order; the values sit at odd positions, and position 3 is
     * the daily cost.
     */
    private fun periods(main: ActivityCalcolo) = texts(main.binding.tabellaPeriodi)

    @Test
    fun theStartEndsOnTheMainScreenOfAFreeUser() {
        // The splash starts the main screen and finishes itself; nextStarted returns the Intent it
        // launched, which then starts the screen so that it gets the same extras.
        val splash = start(ActivitySplash::class.java)
        val next = nextStarted(splash)!!
        assertEquals(ActivityCalcolo::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        // A fresh install holds no license, so the billing state reads as free.
        assertEquals(BillingStatus.STATE_FREE, BillingStatus.getInstance(app).getLicenseStatus())

        val main = start(ActivityCalcolo::class.java, next)
        val shown = screenTexts(main)
        // The three action buttons are found by their label text anywhere on screen, not by id.
        for (button in listOf(R.string.configura_costi, R.string.aggiungi_carico, R.string.cancella_tutto))
            assertTrue(app.getString(button) in shown)
        // Without a band no load can be added.
        assertFalse(main.binding.aggiungiCaricoButton.isEnabled)
    }

    @Test
    fun bandsSavedThroughTheFormShowOnTheMainScreen() {
        // Type 0 manages plain bands that carry only a cost per kWh.
        val form = start(ActivityContainerConfiguraCosti::class.java, Intent(app, ActivityContainerConfiguraCosti::class.java).putExtra("TIPO_FASCE_DA_GESTIRE", 0))
        for (cost in listOf("0.25", "0.18")) {
            // Each b_new press opens a band dialog, and clickDialog confirms it with the cost set,
            // so two bands are added in turn.
            form.findViewById<View>(R.id.b_new).performClick()
            latestDialog()!!.findViewById<EditText>(R.id.fascia_costo_input).setText(cost)
            clickDialog()
        }
        // b_2 saves the list and closes the form, so the activity must be finishing.
        form.findViewById<View>(R.id.b_2).performClick()
        assertTrue(form.isFinishing)

        // The main screen reads the stored bands on start, lists their costs and, now that a band
        // exists, enables adding loads.
        val main = start(ActivityCalcolo::class.java)
        val costs = texts(main.binding.costiTablelayout).joinToString(" ")
        assertTrue(costs, "0.25" in costs && "0.18" in costs)
        assertTrue(main.binding.aggiungiCaricoButton.isEnabled)
        // One empty panel appears by itself.
        assertEquals(1, main.binding.carichiLayout.childCount)
    }

    @Test
    @Config(qualifiers = "it-rIT")
    fun theBandDialogKeepsTheCurrencyInForceUntilTheUserPicksOne() {
        // With the it-IT locale and the stored currency set to Default, the dialog's spinner
        // preselects the locale's symbol, €.
        saveBands(0, CostBand(0.25))
        prefs.edit().putString("valuta", "Default").commit()
        val form = start(ActivityContainerConfiguraCosti::class.java, Intent(app, ActivityContainerConfiguraCosti::class.java).putExtra("TIPO_FASCE_DA_GESTIRE", 0))
        fun openDialog(): Spinner {
            form.findViewById<View>(R.id.b_new).performClick()
            idle()
            return latestDialog()!!.findViewById(R.id.currency_spinner)
        }
        assertEquals("€", openDialog().selectedItem)
        // Cancelling leaves the stored value at Default, while the main screen still prints €,
        // because Default follows the locale.
        clickDialog(AlertDialog.BUTTON_NEGATIVE)
        assertEquals("Default", prefs.getString("valuta", null))
        assertTrue(texts(start(ActivityCalcolo::class.java).binding.costiTablelayout).any { "€" in it })

        // Picking £ writes it to the valuta preference at once, without confirming the dialog.
        val spinner = openDialog()
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == "£" })
        idle()
        assertEquals("£", prefs.getString("valuta", null))
    }

    @Test
    fun aConsumptionLevelThatEndsBeforeItStartsIsRefused() {
        // Type 1 manages consumption levels, whose dialog takes a start and an end in kWh.
        val form = start(ActivityContainerConfiguraCosti::class.java, Intent(app, ActivityContainerConfiguraCosti::class.java).putExtra("TIPO_FASCE_DA_GESTIRE", 1))
        form.findViewById<View>(R.id.b_new).performClick()
        val dialog = latestDialog()!!
        // A start of 100 and an end of 50 put the end before the start.
        dialog.findViewById<EditText>(R.id.fascia_nome_input).setText("100")
        dialog.findViewById<EditText>(R.id.giorni_fascia_input).setText("50")
        dialog.findViewById<EditText>(R.id.fascia_costo_input).setText("0.2")
        clickDialog()
        // Confirming shows a warning dialog instead of saving.
        assertTrue(dialogTexts().toString(), app.getString(R.string.attenzione) in dialogTexts())
        // The rejected level may be neither in storage nor in the form's own list, so the two
        // sizes must add up to 0.
        assertEquals(0, TariffBands(app, 1).bands.size + (form.supportFragmentManager.fragments[0]
            as it.Bratatix.spesaelettrica.ui.pages.features.FragmentConfiguraCosti).fasceManager.bands.size)
    }

    @Test
    fun resetThenSaveLeavesNoBands() {
        saveBands(0, CostBand(0.2), CostBand(0.3))
        val form = start(ActivityContainerConfiguraCosti::class.java, Intent(app, ActivityContainerConfiguraCosti::class.java).putExtra("TIPO_FASCE_DA_GESTIRE", 0))
        // b_1 asks to reset the list; confirming empties the form, and b_2 then saves the empty
        // list over the two stored bands.
        form.findViewById<View>(R.id.b_1).performClick()
        clickDialog()
        form.findViewById<View>(R.id.b_2).performClick()
        assertEquals(0, TariffBands(app, 0).bands.size)
    }

    @Test
    fun twoLoadsOnSimpleBandsCostByDayMonthAndYear() {
        saveBands(0, CostBand(0.20), CostBand(0.10))
        val main = start(ActivityCalcolo::class.java)
        // 1000 W for 2 h a day in band 1 and 500 W for 4 h a day in band 2: 2 kWh at 0.20 and
        // 2 kWh at 0.10 make 4 kWh and 0.60 a day.
        fill(panel(main, 0), "1000", "2", "1", 0)
        main.binding.aggiungiCaricoButton.performClick()
        fill(panel(main, 1), "500", "4", "1", 1)
        val shown = periods(main)
        // The odd positions hold energy and cost per day, week (×7: 28 and 4.20), month (×30: 120
        // and 18.00) and year (×365: 1460 and 219.00). Each text keeps only digits and dots, and a
        // trailing dot is dropped, so units and currency symbols do not affect the comparison.
        assertEquals(listOf("4", "0.60", "28", "4.20", "120", "18.00", "1460", "219.00"),
            shown.filterIndexed { i, _ -> i % 2 == 1 }.map { it.filter { c -> c.isDigit() || c == '.' }.trimEnd('.') })
    }

    @Test
    fun recreatingTheScreenKeepsEachPanelsLoad() {
        saveBands(0, CostBand(0.25), CostBand(0.20))
        // Built with a controller rather than start, so that the same activity can be recreated.
        val screen = Robolectric.buildActivity(ActivityCalcolo::class.java).setup()
        var main = screen.get()
        panel(main, 0).labelInput.setText("Heater")
        fill(panel(main, 0), "1000", "2", "1", 0)
        main.binding.aggiungiCaricoButton.performClick()
        panel(main, 1).labelInput.setText("Lamp")
        fill(panel(main, 1), "200", "5", "1", 1)
        // Heater is 2 kWh at 0.25, which gives 0.50, and Lamp is 1 kWh at 0.20, which gives 0.20,
        // so the day costs 0.70.
        val before = periods(main)
        assertTrue(before.toString(), before[3].startsWith("0.7"))

        // After recreation each panel must keep its label, band choice and values, so the tables
        // come out identical.
        main = screen.recreate().get()
        assertEquals(listOf("Heater", "Lamp"), (0..1).map { panel(main, it).labelInput.text.toString() })
        assertEquals(listOf(0, 1), (0..1).map { panel(main, it).bandSpinner.selectedItemPosition })
        assertEquals(before, periods(main))
    }

    @Test
    fun consumptionLevelsBillEachLevelInTurnAndNotBeyondTheLast() {
        // Type 1 levels: 0-100 kWh at 0.10 and 100-200 kWh at 0.30.
        saveBands(1, CostBand(0, 100, 0.10), CostBand(100, 200, 0.30))
        val main = start(ActivityCalcolo::class.java)
        // The empty panel consumes nothing and costs nothing.
        assertTrue(periods(main).toString(), periods(main)[3].startsWith("0.00"))
        // 1000 W for 5 h over 30 days: 150 kWh, 100 at 0.10 and 50 at 0.30 = 25.
        fill(panel(main, 0), "1000", "5", "30")
        val levels = texts(main.binding.tabellaTotali).joinToString(" ")
        assertTrue(levels, "25" in levels)
        // 300 kWh lie past the last level.
        fill(panel(main, 0), "1000", "10", "30")
        // Past the last level, the bands table shows the not-handled notice.
        assertTrue(app.getString(R.string.totale_non_gestito_dalle_fasce) in texts(main.binding.tabellaFasce))
    }

    @Test
    fun deletingAPanelRecomputesTheCosts() {
        saveBands(0, CostBand(0.20))
        val main = start(ActivityCalcolo::class.java)
        fill(panel(main, 0), "1000", "2", "1")
        main.binding.aggiungiCaricoButton.performClick()
        fill(panel(main, 1), "1000", "3", "1")
        // 2 kWh plus 3 kWh at 0.20 give 1.00 a day.
        assertTrue(periods(main).toString(), "1" in periods(main)[3])
        // The panel's menu button picks the panel; its menu's first item deletes it.
        main.indiceCaricoSelezionato = 1
        // The PopupMenu only supplies a Menu to build the item with and is never shown; the item
        // with id 1 goes straight to the handler, which deletes the selected panel.
        val menu = androidx.appcompat.widget.PopupMenu(main, main.binding.root).menu
        CalcoloActivityHandler(main, 0).onMenuItemClick(menu.add(0, 1, 1, R.string.elimina))
        assertEquals(1, main.binding.carichiLayout.childCount)
        // Deleting resets the selection to -1, and the day cost falls to 2 kWh at 0.20, which is
        // 0.40.
        assertEquals(-1, main.indiceCaricoSelezionato)
        assertTrue(periods(main).toString(), periods(main)[3].startsWith("0.4"))
    }

    @Test
    fun clearAllAsksAndEmptiesThePanels() {
        saveBands(0, CostBand(0.20))
        val main = start(ActivityCalcolo::class.java)
        main.binding.aggiungiCaricoButton.performClick()
        // Clear all asks first; after confirming, the screen keeps one empty panel rather than
        // none.
        main.binding.cancellaTuttoButton.performClick()
        clickDialog()
        assertEquals(1, main.binding.carichiLayout.childCount)
        // Pressing back on the main screen asks before leaving, with the exit_app message.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(app.getString(R.string.exit_app), (latestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text)
    }
}
