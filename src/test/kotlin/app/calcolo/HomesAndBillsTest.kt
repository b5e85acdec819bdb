/*
 * Drives the homes and bills screens end to end. Homes come in through a name dialog. Bills are
 * added or edited in the editor screen, whose result is handed back by hand, and the count, total
 * and average are checked per period. Renaming and deleting go through the row menu callback, and
 * a deletion must take the home's bills with it.
 */
package app.calcolo

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.widget.EditText
import app.TestSupport.app
import app.TestSupport.clickDialog
import app.TestSupport.dialogTexts
import app.TestSupport.idle
import app.TestSupport.latestDialog
import app.TestSupport.nextStarted
import app.TestSupport.start
import app.adapters.HouseAdapter
import app.dispatch2.DispatchCallback
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListaAbitazioni
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListaBollette
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityModificaBolletta
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HomesAndBillsTest {

    private fun addHome(homes: ActivityListaAbitazioni, name: String) {
        homes.binding.fab.performClick()
        // The add button opens a name dialog; its edit field is filled and then confirmed.
        latestDialog()!!.findViewById<EditText>(R.id.edittext).setText(name)
        clickDialog()
    }

    /** Opens the editor from [launch] (the add button or a bill's row), fills it in and hands its result to the list. */
    private fun editBill(bills: ActivityListaBollette, launch: () -> Unit, date: Calendar?, amount: String) {
        launch()
        // The launch makes the list start the editor; that intent is popped here and used to start
        // the editor.
        val request = nextStarted(bills)!!
        val editor = start(ActivityModificaBolletta::class.java, request)
        if (date != null) {
            editor.binding.dataButton.performClick()
            (latestDialog() as DatePickerDialog).apply {
                // Calendar's zero-based month is the form DatePickerDialog expects.
                updateDate(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH])
                getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
            }
            idle()
        }
        editor.binding.importoEdittext.setText(amount)
        shadowOf(editor).clickMenuItem(R.id.aggiungi_bolletta)
        // A finished editor means the input was accepted, and its result is passed back; an editor
        // still open, as after a refused amount, delivers nothing.
        if (editor.isFinishing) {
            shadowOf(bills).receiveResult(request, Activity.RESULT_OK, shadowOf(editor).resultIntent)
            idle()
        }
    }

    private fun openBills(homes: ActivityListaAbitazioni): ActivityListaBollette {
        // Without measure and layout the RecyclerView creates no rows, so getChildAt(0) would be
        // null.
        homes.binding.recyclerView.measure(0, 0)
        homes.binding.recyclerView.layout(0, 0, 1000, 2000)
        homes.binding.recyclerView.getChildAt(0).performClick()
        return start(ActivityListaBollette::class.java, nextStarted(homes)!!)
    }

    /**
     * Same day of month, n months before today.
     */
    private fun monthsAgo(n: Int) = Calendar.getInstance().apply { add(Calendar.MONTH, -n) }

    /**
     * Bill count, total and average as shown, in that order.
     */
    private fun totals(bills: ActivityListaBollette) =
        listOf(bills.binding.numeroBolletteTextview, bills.binding.totaleTextview, bills.binding.mediaTextview).map { it.text.toString() }

    @Test
    fun aHomesBillsAreCountedTotalledAndAveragedByPeriod() {
        val homes = start(ActivityListaAbitazioni::class.java)
        // A blank name is refused with the fill-in-all-fields message.
        addHome(homes, " ")
        assertTrue(app.getString(R.string.inserisci_tutti_parametri) in dialogTexts())
        addHome(homes, "Seaside")
        assertEquals(listOf("Seaside"), homes.adapterListaAbitazioni.houses.map { it.homeName })

        val bills = openBills(homes)
        // 10 March two years back, so only the period labelled with that year holds it.
        val twoYearsAgo = Calendar.getInstance().apply { set(get(Calendar.YEAR) - 2, Calendar.MARCH, 10) }
        editBill(bills, { bills.binding.fab.performClick() }, monthsAgo(1), "100")
        editBill(bills, { bills.binding.fab.performClick() }, monthsAgo(2), "50")
        editBill(bills, { bills.binding.fab.performClick() }, twoYearsAgo, "30")
        // An amount that is no number is refused and nothing is stored.
        editBill(bills, { bills.binding.fab.performClick() }, monthsAgo(3), "abc")
        assertTrue(app.getString(R.string.err_spesa) in dialogTexts())

        // Period 0 holds the bills from one and two months back: count 2, total 100 + 50 = 150,
        // average 150 / 2 = 75. The 30 falls outside it, and "abc" was never stored.
        bills.binding.periodoSpinner.setSelection(0)
        idle()
        assertEquals("2", totals(bills)[0])
        assertTrue(totals(bills).toString(), totals(bills)[1].contains("150") && totals(bills)[2].contains("75"))
        // The period labelled with that year's number holds only the 30 bill.
        bills.binding.periodoSpinner.setSelection(bills.periods.indexOfFirst { it.label == "${twoYearsAgo[Calendar.YEAR]}" })
        idle()
        assertEquals("1", totals(bills)[0])
        assertTrue(totals(bills)[1].contains("30"))
    }

    @Test
    fun editingABillsAmountChangesTheTotal() {
        val homes = start(ActivityListaAbitazioni::class.java)
        addHome(homes, "Flat")
        val bills = openBills(homes)
        editBill(bills, { bills.binding.fab.performClick() }, monthsAgo(1), "80")
        // Lays out the bills list so its first row exists to be clicked.
        bills.binding.recyclerView.measure(0, 0)
        bills.binding.recyclerView.layout(0, 0, 1000, 2000)
        // A null date leaves the bill's date as loaded, so only the amount changes.
        editBill(bills, { bills.binding.recyclerView.getChildAt(0).performClick() }, null, "95")
        assertEquals("1", totals(bills)[0])
        // The edit replaces the amount: there is still one bill, and the total is 95 rather than
        // 80 + 95 = 175.
        assertTrue(totals(bills)[1], totals(bills)[1].contains("95"))
    }

    @Test
    fun aHomeIsRenamedAndDeletedWithItsBills() {
        val homes = start(ActivityListaAbitazioni::class.java)
        addHome(homes, "Old name")
        val adapter: HouseAdapter = homes.adapterListaAbitazioni
        // The row menu callback is invoked directly; item 2 renames the first home through the
        // same name dialog.
        DispatchCallback(6, adapter, adapter.houses[0]).onMenuItemClick(RoboMenuItem(2))
        latestDialog()!!.findViewById<EditText>(R.id.edittext).setText("New name")
        clickDialog()
        assertEquals("New name", homes.gestoreAbitazioni.getAll()[0].homeName)

        val bills = openBills(homes)
        editBill(bills, { bills.binding.fab.performClick() }, monthsAgo(1), "40")
        // Item 3 asks for confirmation, given here by the positive button, and then deletes the
        // home.
        DispatchCallback(6, adapter, adapter.houses[0]).onMenuItemClick(RoboMenuItem(3))
        clickDialog()
        assertEquals(0, homes.gestoreAbitazioni.getAll().size)
        // Another home is inserted so the reopened list has a row to open, and its bill count must
        // be zero.
        homes.gestoreAbitazioni.insertHome("Another")
        // The deleted home's bill did not stay behind for another home.
        val again = openBills(start(ActivityListaAbitazioni::class.java))
        assertEquals("0", totals(again)[0])
    }
}
