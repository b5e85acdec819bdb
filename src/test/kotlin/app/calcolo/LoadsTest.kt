/*
 * Tests the loads flow. Picking a built-in load from the list screen fills the selected calculator
 * panel. The bands table reloads when the calculation screen comes back to the front. Custom loads
 * are added with validation, keep their user icon, and are removed from the database after
 * confirmation.
 */
package app.calcolo

import android.app.Activity
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import app.TestSupport.app
import app.TestSupport.clickDialog
import app.TestSupport.dialogTexts
import app.TestSupport.idle
import app.TestSupport.latestDialog
import app.TestSupport.nextStarted
import app.TestSupport.saveBands
import app.TestSupport.start
import app.TestSupport.texts
import app.calcolo.ui.CalcoloActivityHandler
import app.electricity.CostBand
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo
import it.Bratatix.spesaelettrica.ui.pages.features.ActivityListCarichi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.CalculatorPanel

@RunWith(RobolectricTestRunner::class)
class LoadsTest {

    @Test
    fun aPickedBuiltInLoadFillsThePanelAndTheNextReturnShowsChangedBands() {
        saveBands(0, CostBand(0.2))
        // The controller is kept so the lifecycle can be driven step by step.
        val screen = Robolectric.buildActivity(ActivityCalcolo::class.java).setup()
        val main = screen.get()
        main.indiceCaricoSelezionato = 0
        // The popup menu only supplies a real Menu, used to build the item with id 2.
        val menu = androidx.appcompat.widget.PopupMenu(main, main.binding.root).menu
        CalcoloActivityHandler(main, 0).onMenuItemClick(menu.add(0, 2, 2, R.string.carichi_predefiniti))
        val request = nextStarted(main)!!
        assertEquals(ActivityListCarichi::class.java.name, request.component!!.className)

        // Pausing and stopping mimics leaving the screen for the list.
        screen.pause().stop()
        val list = start(ActivityListCarichi::class.java, request)
        // The first load is kept for comparison with the panel afterwards.
        val first = list.carichi[0]
        // A row click sets the result and finishes the list.
        list.binding.list.performItemClick(null, 0, 0)
        assertTrue(list.isFinishing)
        // As on a device, the result arrives after the screen has started again.
        screen.start()
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(list).resultIntent)
        screen.resume()
        idle()
        // The first child of the loads layout is the panel that received the pick.
        val panel = main.binding.carichiLayout.getChildAt(0) as CalculatorPanel
        assertEquals(first.nome, panel.labelInput.text.toString())
        // The power appears in its toString form.
        assertEquals(first.potenza.toString(), panel.valueInput.text.toString())

        // The bands change on another screen; the return from it shows them.
        screen.pause().stop()
        // A second band at 0.18 is saved while the screen is stopped.
        saveBands(0, CostBand(0.2), CostBand(0.18))
        screen.start().resume()
        // The cost table must now show 0.18; on failure the message lists its texts.
        assertTrue(texts(main.binding.costiTablelayout).toString(), texts(main.binding.costiTablelayout).any { "0.18" in it })
        // Reloading the bands leaves the panel's filled-in load untouched.
        assertEquals(first.nome, panel.labelInput.text.toString())
    }

    @Test
    fun aCustomLoadIsAddedWithNameAndPowerAndDeletedAfterConfirmation() {
        val list = start(ActivityListCarichi::class.java)
        val builtIns = list.carichi.size
        fun add(name: String, power: String) {
            list.showAddDialog()
            val dialog = latestDialog()!!
            dialog.findViewById<EditText>(R.id.nomeCaricoEditText).setText(name)
            dialog.findViewById<EditText>(R.id.potenzaEditText).setText(power)
            clickDialog()
        }
        // An empty name is refused with the fill-in-all-fields message, and no load is added.
        add("", "100")
        assertTrue(app.getString(R.string.inserisci_tutti_parametri) in dialogTexts())
        assertEquals(builtIns, list.carichi.size)
        add("Heater", "1500")
        assertEquals(builtIns + 1, list.carichi.size)
        assertEquals("Heater", list.carichi.last().nome)
        // A user's own load keeps its icon when the list is opened again.
        assertEquals(R.drawable.predef_user, start(ActivityListCarichi::class.java).carichi.last().icon)

        // Menu item 2 opens a list dialog; its first entry is chosen, and then the confirmation is
        // accepted.
        shadowOf(list).clickMenuItem(2)
        (latestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        idle()
        clickDialog()
        assertEquals(builtIns, list.carichi.size)
        // The load is gone from the database too.
        assertEquals(builtIns, start(ActivityListCarichi::class.java).carichi.size)
    }
}
